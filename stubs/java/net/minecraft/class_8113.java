// Stand-in for the game's display entities; its text display holds a text and whether it is seen through blocks.
package net.minecraft;

public abstract class class_8113 extends class_1297 {
    protected class_8113(double x, double y, double z) {
        super(x, y, z);
    }

    public static class class_8123 extends class_8113 {
        public final String text;
        public final boolean seeThrough;

        public class_8123(double x, double y, double z, String text, boolean seeThrough) {
            super(x, y, z);
            this.text = text;
            this.seeThrough = seeThrough;
        }
    }
}
