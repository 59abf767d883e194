// Stand-in for the game's constant int provider (class_6016).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public final class class_6016 extends class_6017 {
    static final MapCodec<class_6016> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Codec.INT.fieldOf("value").forGetter(class_6016::method_35009)
    ).apply(instance, class_6016::method_34998));

    private final int value;

    private class_6016(int value) {
        this.value = value;
    }

    public static class_6016 method_34998(int value) {
        return new class_6016(value);
    }

    @Override
    public int method_35008(class_5819 random) {
        return value;
    }

    @Override
    public int method_35009() {
        return value;
    }

    @Override
    public int method_35011() {
        return value;
    }

    @Override
    public class_6018<?> method_35012() {
        return class_6018.CONSTANT;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_6016 c && c.value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    /**
     * The game's constant int provider gives just the number as its text; this stub puts the word
     * constant in front of it.
     */
    @Override
    public String toString() {
        return "constant " + value;
    }
}
