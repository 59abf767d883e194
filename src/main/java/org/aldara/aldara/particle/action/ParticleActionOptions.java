/*
 * Holds the settings of a particle action, every one optional, so that a partial set can be laid
 * over a fuller one by override. Both codecs carry the fields as Optionals, so a field left out of
 * the data or the stream stays empty rather than taking a value, and override can still fill it
 * from a base.
 */
package org.aldara.aldara.particle.action;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_5863;
import net.minecraft.class_6017;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import org.aldara.aldara.codec.AldaraCodecs;
import org.aldara.aldara.network.codec.AldaraStreamCodecs;
import org.aldara.aldara.particle.AldaraParticleOptions;

public record ParticleActionOptions(Optional<AldaraParticleOptions> options,
                                    Optional<class_6017> count,
                                    Optional<class_5863> x,
                                    Optional<class_5863> y,
                                    Optional<class_5863> z,
                                    Optional<Boolean> force) implements ActionOptions {
    public static final AldaraParticleOptions DEFAULT_OPTIONS = new AldaraParticleOptions(Optional.empty(),
            Optional.empty(),
            List.of(),
            Optional.empty(),
            Optional.empty(),
            -1,
            false,
            Optional.empty(),
            Optional.empty());
    public static final int DEFAULT_COUNT = 1;
    public static final float DEFAULT_OFFSET = 0;
    public static final boolean DEFAULT_FORCE = true;

    /**
     * Deferred so AldaraParticleOptions.CODEC is read on first use, not while this class is
     * initializing.
     */
    public static final MapCodec<ParticleActionOptions> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Codec.lazyInitialized(() -> AldaraParticleOptions.CODEC.codec()).optionalFieldOf("options").forGetter(ParticleActionOptions::options),
            AldaraCodecs.INT_PROVIDER.optionalFieldOf("count").forGetter(ParticleActionOptions::count),
            AldaraCodecs.FLOAT_PROVIDER.optionalFieldOf("x").forGetter(ParticleActionOptions::x),
            AldaraCodecs.FLOAT_PROVIDER.optionalFieldOf("y").forGetter(ParticleActionOptions::y),
            AldaraCodecs.FLOAT_PROVIDER.optionalFieldOf("z").forGetter(ParticleActionOptions::z),
            Codec.BOOL.optionalFieldOf("force").forGetter(ParticleActionOptions::force)
    ).apply(instance, ParticleActionOptions::new));
    /**
     * Each stream codec is paired with the getter whose value it writes, and the decoded values go
     * to the constructor in the same order; the particle options codec is handed over as a
     * supplier rather than read here.
     */
    @SuppressWarnings("unchecked")
    public static final class_9139<class_9129, ParticleActionOptions> STREAM_CODEC = class_9139.method_58025(
            AldaraStreamCodecs.lazyInitialized(() -> class_9135.method_56382(AldaraParticleOptions.STREAM_CODEC)),
            ParticleActionOptions::options,
            AldaraStreamCodecs.OPTIONAL_INT_PROVIDER,
            ParticleActionOptions::count,
            AldaraStreamCodecs.OPTIONAL_FLOAT_PROVIDER,
            ParticleActionOptions::x,
            AldaraStreamCodecs.OPTIONAL_FLOAT_PROVIDER,
            ParticleActionOptions::y,
            AldaraStreamCodecs.OPTIONAL_FLOAT_PROVIDER,
            ParticleActionOptions::z,
            AldaraStreamCodecs.OPTIONAL_BOOL,
            ParticleActionOptions::force,
            ParticleActionOptions::new
    );

    @Override
    public LandEffectType<?> getType() {
        // Returns the registered instance, which ActionTypes.override compares by identity.
        return ActionTypes.PARTICLE;
    }

    /**
     * Takes each field from override when present and from base otherwise, fetching base's
     * Optional only when needed. Example: base count 3 and force false, override count empty and
     * force true; the result has count 3 and force true, and fields empty in both stay empty.
     */
    public static ParticleActionOptions override(ParticleActionOptions base, ParticleActionOptions override) {
        return new ParticleActionOptions(override.options().or(base::options),
                override.count().or(base::count),
                override.x().or(base::x),
                override.y().or(base::y),
                override.z().or(base::z),
                override.force().or(base::force));
    }
}
