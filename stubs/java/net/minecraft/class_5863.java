// Stand-in for the game's float provider (class_5863): a float sampled from a random source.
package net.minecraft;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public abstract class class_5863 {
    private static final class_2960 CONSTANT = class_2960.method_60656("constant");
    private static final class_2960 UNIFORM = class_2960.method_60656("uniform");
    /** The "type" value: "constant" or "uniform", namespace minecraft implied. */
    private static final Codec<class_5864<?>> TYPE_CODEC = class_2960.field_25139.comapFlatMap(
            id -> id.equals(CONSTANT) ? DataResult.success(class_5864.field_29008)
                    : id.equals(UNIFORM) ? DataResult.<class_5864<?>>success(class_5864.field_29009)
                    : DataResult.error(() -> "Unknown float provider type: " + id),
            type -> type == class_5864.field_29008 ? CONSTANT : UNIFORM);
    /** A bare number is a constant; otherwise an object with "type" and that type's fields. */
    public static final Codec<class_5863> field_29007 = Codec.either(Codec.FLOAT,
            TYPE_CODEC.<class_5863>dispatch("type", class_5863::method_33923, class_5864::codec)).xmap(
            either -> either.map(class_5862::method_33908, provider -> provider),
            provider -> provider instanceof class_5862 constant ? Either.left(constant.method_33915()) : Either.right(provider));

    public abstract float method_33920(class_5819 random);

    public abstract float method_33915();

    public abstract float method_33921();

    public abstract class_5864<?> method_33923();
}
