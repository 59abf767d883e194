// Stand-in for the game's particle: position, velocity, age and lifetime, and movement over the flat level (ground top at y = 0).
package net.minecraft;

public abstract class class_703 {
    private static int count;

    /** Order of creation, used to name the particle in the console. */
    public final int number = ++count;
    protected final class_638 field_3851;
    protected double field_3858;
    protected double field_3838;
    protected double field_3856;
    protected double field_3874;
    protected double field_3854;
    protected double field_3871;
    protected double field_3852;
    protected double field_3869;
    protected double field_3850;
    protected boolean field_3845;
    protected int field_3866;
    protected int field_3847 = 20;
    protected float field_3844;
    protected float field_28786 = 0.98F;
    protected final class_5819 field_3840 = class_5819.method_43047();
    private boolean removed;

    protected class_703(class_638 level, double x, double y, double z) {
        this.field_3851 = level;
        this.field_3858 = this.field_3874 = x;
        this.field_3838 = this.field_3854 = y;
        this.field_3856 = this.field_3871 = z;
    }

    /** Ages the particle and removes it at the end of its lifetime; particles add their own movement. */
    public void method_3070() {
        if (this.field_3866++ >= this.field_3847) method_3085();
    }

    /**
     * Moves by the given amount; a downward move that would pass the ground stops on it and sets
     * the on-ground flag.
     */
    public void method_3069(double dx, double dy, double dz) {
        double y = this.field_3854 + dy;
        this.field_3845 = dy < 0 && y <= 0;
        this.field_3874 += dx;
        this.field_3854 = Math.max(y, 0);
        this.field_3871 += dz;
    }

    public void method_3085() {
        this.removed = true;
    }

    public boolean isAlive() {
        return !this.removed;
    }

    public void method_3077(int lifetime) {
        this.field_3847 = lifetime;
    }

    public class_703 method_3087(float scale) {
        return this;
    }

    /** Packed light: full sky light and no block light anywhere in the flat level. */
    public int method_3068(float partialTick) {
        return 15 << 20;
    }

    @Override
    public String toString() {
        return String.format(java.util.Locale.ROOT, "#%d pos=(%.3f, %.3f, %.3f) vel=(%.3f, %.3f, %.3f) age=%d/%d onGround=%s",
                number, field_3874, field_3854, field_3871, field_3852, field_3869, field_3850, field_3866, field_3847, field_3845);
    }
}
