// Stand-in for the game's uniform float provider (class_5866): min inclusive, max exclusive.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public final class class_5866 extends class_5863 {
    /**
     * Neither this codec nor method_33934 checks the bounds in this stub, unlike the game, which
     * rejects a max_exclusive not above min_inclusive.
     */
    static final MapCodec<class_5866> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Codec.FLOAT.fieldOf("min_inclusive").forGetter(class_5866::method_33915),
            Codec.FLOAT.fieldOf("max_exclusive").forGetter(class_5866::method_33921)
    ).apply(instance, class_5866::method_33934));

    private final float min;
    private final float max;

    private class_5866(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public static class_5866 method_33934(float min, float max) {
        return new class_5866(min, max);
    }

    @Override
    public float method_33920(class_5819 random) {
        return min + random.method_43057() * (max - min);
    }

    @Override
    public float method_33915() {
        return min;
    }

    @Override
    public float method_33921() {
        return max;
    }

    @Override
    public class_5864<?> method_33923() {
        return class_5864.field_29009;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_5866 u && Float.compare(u.min, min) == 0 && Float.compare(u.max, max) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Float.hashCode(min) + Float.hashCode(max);
    }

    @Override
    public String toString() {
        return "uniform[" + min + ", " + max + "]";
    }
}
