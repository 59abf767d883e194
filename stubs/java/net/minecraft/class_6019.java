// Stand-in for the game's uniform int provider (class_6019): both bounds inclusive.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public final class class_6019 extends class_6017 {
    /**
     * Neither this codec nor method_35017 checks the bounds in this stub, unlike the game, which
     * rejects a max_inclusive below min_inclusive.
     */
    static final MapCodec<class_6019> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Codec.INT.fieldOf("min_inclusive").forGetter(class_6019::method_35009),
            Codec.INT.fieldOf("max_inclusive").forGetter(class_6019::method_35011)
    ).apply(instance, class_6019::method_35017));

    private final int min;
    private final int max;

    private class_6019(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public static class_6019 method_35017(int min, int max) {
        return new class_6019(min, max);
    }

    /** Gives min when max is not above it. */
    @Override
    public int method_35008(class_5819 random) {
        return max <= min ? min : min + random.method_43048(max - min + 1);
    }

    @Override
    public int method_35009() {
        return min;
    }

    @Override
    public int method_35011() {
        return max;
    }

    @Override
    public class_6018<?> method_35012() {
        return class_6018.field_29948;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_6019 u && u.min == min && u.max == max;
    }

    @Override
    public int hashCode() {
        return 31 * min + max;
    }

    @Override
    public String toString() {
        return "uniform[" + min + ", " + max + "]";
    }
}
