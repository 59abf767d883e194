// Stand-in for the game's random source (class_5819), over java.util.Random.
package net.minecraft;

import java.util.Random;

public class class_5819 {
    private final Random random;

    public class_5819(long seed) {
        this.random = new Random(seed);
    }

    private class_5819() {
        this.random = new Random();
    }

    /** A new, unseeded source. */
    public static class_5819 method_43047() {
        return new class_5819();
    }

    /** Next float in [0, 1). */
    public float method_43057() {
        return random.nextFloat();
    }

    public int method_43048(int bound) {
        return random.nextInt(bound);
    }

    public double method_43058() {
        return random.nextDouble();
    }
}
