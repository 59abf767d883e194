/*
 * Holds a per-axis force for a directional animation, and any of x, y and z may be left out. A
 * force pairs a provider with a continuous flag and has three data forms: a bare provider, an
 * object with value and continuous keys, and the provider's own fields with a continuous key
 * beside them. CODEC reads all three and picks the written form by the flag and provider kind; on
 * a stream a force is the provider followed by the flag.
 */
package org.aldara.aldara.particle.animation;

import com.mojang.datafixers.util.Either;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import java.util.Optional;

import net.minecraft.class_5863;
import net.minecraft.class_5864;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import org.aldara.aldara.codec.AldaraCodecs;
import org.aldara.aldara.network.codec.AldaraStreamCodecs;

public record DirectionalAnimationOptions(Optional<ForceProvider> x,
                                          Optional<ForceProvider> y,
                                          Optional<ForceProvider> z) implements AnimationOptions {
    /**
     * Keys x, y and z are each optional; an absent axis stays empty.
     */
    public static final MapCodec<DirectionalAnimationOptions> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            ForceProvider.CODEC.optionalFieldOf("x").forGetter(DirectionalAnimationOptions::x),
            ForceProvider.CODEC.optionalFieldOf("y").forGetter(DirectionalAnimationOptions::y),
            ForceProvider.CODEC.optionalFieldOf("z").forGetter(DirectionalAnimationOptions::z)
    ).apply(instance, DirectionalAnimationOptions::new));

    public static final class_9139<class_9129, DirectionalAnimationOptions> STREAM_CODEC = class_9139.method_56436(
            ForceProvider.OPTIONAL_STREAM_CODEC,
            DirectionalAnimationOptions::x,
            ForceProvider.OPTIONAL_STREAM_CODEC,
            DirectionalAnimationOptions::y,
            ForceProvider.OPTIONAL_STREAM_CODEC,
            DirectionalAnimationOptions::z,
            DirectionalAnimationOptions::new
    );

    @Override
    public AnimationType<?> getType() {
        return AnimationTypes.DIRECTIONAL;
    }

    public record ForceProvider(class_5863 value, boolean continuous) {
        /**
         * A bare provider always reads as not continuous, and CODEC writes only non-continuous
         * forces this way.
         */
        private static final Codec<ForceProvider> NOT_CONTINUOUS_CODEC = AldaraCodecs.FLOAT_PROVIDER.xmap(
                provider -> new ForceProvider(provider, false),
                ForceProvider::value
        );
        private static final Codec<ForceProvider> ALTERNATIVE_CODEC = RecordCodecBuilder.create(instance -> instance.group(
                AldaraCodecs.FLOAT_PROVIDER.fieldOf("value").forGetter(ForceProvider::value),
                Codec.BOOL.fieldOf("continuous").forGetter(ForceProvider::continuous)
        ).apply(instance, ForceProvider::new));
        /**
         * Merges the provider's own fields and a required continuous key into one object; without
         * that key this form fails and reading moves on to the other two.
         */
        private static final Codec<ForceProvider> INLINED_CODEC = Codec.pair(class_5863.field_29007,
                Codec.BOOL.fieldOf("continuous").codec()).xmap(
                pair -> new ForceProvider(pair.getFirst(), pair.getSecond()),
                provider -> Pair.of(provider.value(), provider.continuous)
        );
        // Continuous providers of other types than class_5864.field_29008 and field_29009 are written inlined.
        // The inlined form is read first, since the bare form would also read it and drop its flag.
        public static final Codec<ForceProvider> CODEC = Codec.either(INLINED_CODEC,
                Codec.either(NOT_CONTINUOUS_CODEC, ALTERNATIVE_CODEC).xmap(
                        Either::unwrap,
                        provider -> provider.continuous() ? Either.right(provider) : Either.left(provider)
                )).xmap(
                Either::unwrap,
                provider -> {
                    // Writing trace: continuous with another provider kind goes inlined;
                    // continuous with field_29008 or field_29009 goes to the value and continuous
                    // object; not continuous goes bare.
                    if (provider.continuous() && provider.value().method_33923() != class_5864.field_29008
                            && provider.value.method_33923() != class_5864.field_29009) return Either.left(provider);
                    return Either.right(provider);
                }
        );
        /**
         * Writes the provider, then the flag, and reads them back in the same order.
         */
        public static final class_9139<ByteBuf, ForceProvider> STREAM_CODEC = class_9139.method_56435(
                AldaraStreamCodecs.FLOAT_PROVIDER,
                ForceProvider::value,
                class_9135.field_48547,
                ForceProvider::continuous,
                ForceProvider::new
        );
        public static final class_9139<ByteBuf, Optional<ForceProvider>> OPTIONAL_STREAM_CODEC = class_9135.method_56382(STREAM_CODEC);
    }
}
