/*
 * Supplies Codec instances for this mod's data. The two provider codecs accept either the wrapped
 * codec's full form or a two-element list shorthand, and they write the shorthand back only when
 * the value passes a type check. The sound-source codec maps names to constants, and the
 * resource-location codec fills in a default namespace.
 */
package org.aldara.aldara.codec;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.List;
import java.util.Objects;
import java.util.function.Function;

import net.minecraft.class_151;
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_5863;
import net.minecraft.class_5864;
import net.minecraft.class_5866;
import net.minecraft.class_6017;
import net.minecraft.class_6018;
import net.minecraft.class_6019;

import org.aldara.aldara.Aldara;

public class AldaraCodecs {
    /**
     * Decoding a list such as [2, 5] calls class_6019.method_35017(2, 5). Encoding picks the list
     * form only when method_35012() is class_6018.field_29948, with method_35009 and method_35011
     * as the two entries; every other value goes through class_6017.field_29946.
     */
    public static final Codec<class_6017> INT_PROVIDER = Codec.either(class_6017.field_29946, Codec.list(Codec.INT, 2, 2)).xmap(
            either -> either.map(Function.identity(), list -> class_6019.method_35017(list.get(0), list.get(1))),
            provider -> provider.method_35012() == class_6018.field_29948 ?
                    Either.right(List.of(provider.method_35009(), provider.method_35011())) : Either.left(provider)
    );

    /**
     * Same shape as INT_PROVIDER but with floats: class_5866.method_33934 builds from the list,
     * and class_5864.field_29009 is the type that gets written back as a list.
     */
    public static final Codec<class_5863> FLOAT_PROVIDER = Codec.either(class_5863.field_29007, Codec.list(Codec.FLOAT, 2, 2)).xmap(
            either -> either.map(Function.identity(), list -> class_5866.method_33934(list.get(0), list.get(1))),
            provider -> provider.method_33923() == class_5864.field_29009 ?
                    Either.right(List.of(provider.method_33915(), provider.method_33921())) : Either.left(provider)
    );

    public static final Codec<class_3419> SOUND_SOURCE = Codec.stringResolver(class_3419::method_14840,
            (name) -> {
                // Scans all constants one by one; a name with no match returns null, which
                // stringResolver reports as a decode error.
                for (var source : class_3419.values())
                    if (Objects.equals(source.method_14840(), name)) return source;
                return null;
            }
    );

    // Resource locations without a namespace default to "aldara"
    public static final Codec<class_2960> ALDARA_RESOURCE_LOCATION = Codec.STRING.comapFlatMap(
            string -> {
                try {
                    // Splits at the first colon only, so "a:b:c" gives namespace "a" and path
                    // "b:c".
                    int i = string.indexOf(':');
                    if (i >= 0) {
                        String path = string.substring(i + 1);
                        if (i != 0) {
                            String namespace = string.substring(0, i);
                            return DataResult.success(class_2960.method_60655(namespace, path));
                        } else {
                            // ":bar" has an empty namespace and becomes aldara:bar, the same
                            // as plain "bar".
                            return DataResult.success(class_2960.method_60655(Aldara.MOD_ID, path));
                        }
                    } else {
                        return DataResult.success(class_2960.method_60655(Aldara.MOD_ID, string));
                    }
                } catch (class_151 identifierException) {
                    // A class_151 thrown while building the location becomes an error result
                    // instead of escaping the codec.
                    return DataResult.error(() -> "Not a valid resource location: " + string + " " + identifierException.getMessage());
                }
            },
            class_2960::toString
    );
}
