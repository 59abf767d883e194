// Stand-in for the game's single-quad particle: size, sprite and colour, drawn as one quad facing the camera or turned by a rotation.
package net.minecraft;

import java.util.Locale;

import org.joml.Quaternionf;

public abstract class class_3940 extends class_703 {
    /**
     * In this stub every particle starts at 0.1; the game starts each one at a random size from
     * 0.1 up to 0.2.
     */
    protected float field_17867 = 0.1F;
    protected class_1058 field_62632;
    protected float field_62633 = 1.0F;
    protected float field_62634 = 1.0F;
    protected float field_62635 = 1.0F;
    protected float field_62636 = 1.0F;

    protected class_3940(class_638 level, double x, double y, double z, class_1058 sprite) {
        super(level, x, y, z);
        this.field_62632 = sprite;
    }

    @Override
    public class_703 method_3087(float scale) {
        this.field_17867 *= scale;
        return super.method_3087(scale);
    }

    public float method_18132(float tickDelta) {
        return this.field_17867;
    }

    public void method_74306(class_4002 set) {
        method_74307(set.method_18138(this.field_3866, this.field_3847));
    }

    public void method_74307(class_1058 sprite) {
        this.field_62632 = sprite;
    }

    public abstract class_11941 method_74255();

    /** Adds a quad facing the camera (the camera's own rotation). */
    public void method_3074(class_11944 renderState, class_4184 camera, float tickDelta) {
        method_60373(renderState, camera, camera.method_23767(), tickDelta);
    }

    public void method_60373(class_11944 renderState, class_4184 camera, Quaternionf rotation, float tickDelta) {
        // This stub keeps world coordinates, while the game subtracts the camera position before
        // building the quad.
        double x = this.field_3858 + (this.field_3874 - this.field_3858) * tickDelta;
        double y = this.field_3838 + (this.field_3854 - this.field_3838) * tickDelta;
        double z = this.field_3856 + (this.field_3871 - this.field_3856) * tickDelta;
        int colour = Math.round(field_62636 * 255) << 24 | Math.round(field_62633 * 255) << 16 | Math.round(field_62634 * 255) << 8 | Math.round(field_62635 * 255);
        // This stub records one text line, where the game writes four vertices.
        renderState.add(String.format(Locale.ROOT, "quad #%d pos=(%.3f, %.3f, %.3f) size=%.3f %s layer=%s light=%d sprite=%s colour=%08x",
                number, x, y, z, method_18132(tickDelta),
                rotation == camera.method_23767() ? "camera-facing" : String.format(Locale.ROOT, "rotation=(%.3f, %.3f, %.3f, %.3f)", rotation.x, rotation.y, rotation.z, rotation.w),
                method_74255(), method_3068(tickDelta), field_62632, colour));
    }

    @Override
    public String toString() {
        return super.toString() + " sprite=" + field_62632 + String.format(Locale.ROOT, " colour=(%.3f, %.3f, %.3f, %.3f)", field_62633, field_62634, field_62635, field_62636);
    }

    /** Render layers of single-quad particles. */
    public enum class_11941 {
        field_62639("blocks-atlas"),
        field_62640("opaque"),
        field_62641("translucent");

        private final String label;

        class_11941(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }
}
