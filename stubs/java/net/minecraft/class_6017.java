// Stand-in for the game's int provider (class_6017): an int sampled from a random source.
package net.minecraft;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public abstract class class_6017 {
    private static final class_2960 CONSTANT = class_2960.method_60656("constant");
    private static final class_2960 UNIFORM = class_2960.method_60656("uniform");
    /** The "type" value: "constant" or "uniform", namespace minecraft implied. */
    private static final Codec<class_6018<?>> TYPE_CODEC = class_2960.field_25139.comapFlatMap(
            id -> id.equals(CONSTANT) ? DataResult.success(class_6018.CONSTANT)
                    : id.equals(UNIFORM) ? DataResult.<class_6018<?>>success(class_6018.field_29948)
                    : DataResult.error(() -> "Unknown int provider type: " + id),
            type -> type == class_6018.CONSTANT ? CONSTANT : UNIFORM);
    /** A bare number is a constant; otherwise an object with "type" and that type's fields. */
    public static final Codec<class_6017> field_29946 = Codec.either(Codec.INT,
            TYPE_CODEC.<class_6017>dispatch("type", class_6017::method_35012, class_6018::codec)).xmap(
            either -> either.map(class_6016::method_34998, provider -> provider),
            provider -> provider instanceof class_6016 constant ? Either.left(constant.method_35009()) : Either.right(provider));

    public abstract int method_35008(class_5819 random);

    public abstract int method_35009();

    public abstract int method_35011();

    public abstract class_6018<?> method_35012();
}
