// Stand-in for the game's constant float provider (class_5862).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public final class class_5862 extends class_5863 {
    static final MapCodec<class_5862> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Codec.FLOAT.fieldOf("value").forGetter(class_5862::method_33915)
    ).apply(instance, class_5862::method_33908));

    private final float value;

    private class_5862(float value) {
        this.value = value;
    }

    public static class_5862 method_33908(float value) {
        return new class_5862(value);
    }

    @Override
    public float method_33920(class_5819 random) {
        return value;
    }

    @Override
    public float method_33915() {
        return value;
    }

    @Override
    public float method_33921() {
        return value;
    }

    @Override
    public class_5864<?> method_33923() {
        return class_5864.field_29008;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_5862 c && Float.compare(c.value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        // The game's constant float provider gives just the number as its text; this stub puts the
        // word constant in front of it.
        return "constant " + value;
    }
}
