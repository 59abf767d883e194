// Stand-in for the game's ARGB colour helpers (class_9848).
package net.minecraft;

public final class class_9848 {
    public static int method_61320(int argb) {
        return argb >>> 24;
    }

    public static int method_61327(int argb) {
        return argb >> 16 & 255;
    }

    public static int method_61329(int argb) {
        return argb >> 8 & 255;
    }

    public static int method_61331(int argb) {
        return argb & 255;
    }
}
