/*
 * Keeps the registry of land-effect action types and the codecs that read and write any action
 * options through it. Both codecs write a type's id first and leave the other fields to the codec
 * stored for that type. The static map is filled by the PARTICLE, REMOVE and SOUND initializers as
 * the class loads, and override merges two options with their type's rule.
 */
package org.aldara.aldara.particle.action;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;

import io.netty.handler.codec.DecoderException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_2960;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import org.aldara.aldara.Aldara;
import org.aldara.aldara.codec.AldaraCodecs;
import org.aldara.aldara.particle.Overrider;

@SuppressWarnings("UnstableApiUsage")
public class ActionTypes {
    /**
     * Must stay above every register call, since static fields initialize in text order; a
     * repeated id replaces the earlier entry.
     */
    private static final Map<class_2960, LandEffectType<?>> MAP = new HashMap<>();

    /**
     * Reads the type key as an id, looks it up, and lets that type's map codec read the other keys
     * of the same object; an unknown id becomes an error result, not an exception.
     */
    public static final Codec<ActionOptions> CODEC = AldaraCodecs.ALDARA_RESOURCE_LOCATION.<LandEffectType<?>>comapFlatMap(id -> MAP.containsKey(id)
                    ? DataResult.success(get(id)) : DataResult.error(() -> "Unknown land effect type: " + id), LandEffectType::id)
            .dispatch("type", ActionOptions::getType, LandEffectType::codec);
    // Writes the type id first, then the options with that type's own stream codec
    public static final class_9139<class_9129, ActionOptions> STREAM_CODEC = new class_9139<>() {
        @Override
        @SuppressWarnings("unchecked")
        public ActionOptions decode(class_9129 buf) {
            // The rest of the bytes can only be read by the type's own codec, so an unknown id
            // throws here, where CODEC returns an error result.
            class_2960 id = class_2960.field_48267.decode(buf);
            if (!MAP.containsKey(id)) throw new DecoderException("Unknown land effect type: " + id);
            return MAP.get(id).streamCodec().decode(buf);
        }

        @Override
        public void encode(class_9129 buf, ActionOptions options) {
            class_2960.field_48267.encode(buf, options.getType().id());
            encode(buf, options, (LandEffectType) options.getType());
        }

        // The raw type at the call binds T to the options' type, so the options can be handed to
        // that type's stream codec.
        private <T extends ActionOptions> void encode(class_9129 buf, T options, LandEffectType<T> type) {
            type.streamCodec().encode(buf, options);
        }
    };
    /**
     * Each element carries its own type id, so one list may mix particle, sound and remove
     * options.
     */
    public static final class_9139<class_9129, List<ActionOptions>> LIST_STREAM_CODEC = STREAM_CODEC.method_56433(class_9135.method_56363());
    /**
     * Declared after STREAM_CODEC, which it wraps; placed above it, it would see null.
     */
    public static final class_9139<class_9129, Optional<ActionOptions>> OPTIONAL_STREAM_CODEC = class_9135.method_56382(STREAM_CODEC);

    private ActionTypes() {
    }

    /**
     * Registering here ties the id under Aldara.id to these codecs and merge rule for the
     * whole run.
     */
    public static final LandEffectType<ParticleActionOptions> PARTICLE = register("particle", ParticleActionOptions.CODEC, ParticleActionOptions.STREAM_CODEC, ParticleActionOptions::override);
    public static final LandEffectType<RemoveActionOptions> REMOVE = register("remove", RemoveActionOptions.CODEC, RemoveActionOptions.STREAM_CODEC, RemoveActionOptions::override);
    public static final LandEffectType<SoundActionOptions> SOUND = register("sound", SoundActionOptions.CODEC, SoundActionOptions.STREAM_CODEC, SoundActionOptions::override);

    private static <T extends ActionOptions> LandEffectType<T> register(String path, MapCodec<T> codec,
                                                                       class_9139<class_9129, T> streamCodec,
                                                                       Overrider<T> overrider) {
        return register(Aldara.id(path), codec, streamCodec, overrider);
    }

    /**
     * Public so types can be added under any id; the returned object is the one getType must
     * return, because override compares types by identity.
     */
    public static <T extends ActionOptions> LandEffectType<T> register(class_2960 id, MapCodec<T> codec,
                                                                       class_9139<class_9129, T> streamCodec,
                                                                       Overrider<T> overrider) {
        LandEffectType<T> type = new LandEffectType<>() {
            @Override
            public MapCodec<T> codec() {
                return codec;
            }

            @Override
            public class_9139<class_9129, T> streamCodec() {
                return streamCodec;
            }

            @Override
            public class_2960 id() {
                return id;
            }

            @Override
            public Overrider<T> overrider() {
                return overrider;
            }
        };
        MAP.put(id, type);
        return type;
    }

    /**
     * Returns null for an unregistered id, as HashMap.get does; CODEC checks containsKey before
     * calling it.
     */
    public static LandEffectType<?> get(class_2960 id) {
        return MAP.get(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ActionOptions> ActionOptions override(ActionOptions base, ActionOptions override) {
        // Options of different types cannot be merged, so the override wins whole; a sound option
        // over a particle option yields the sound option unchanged.
        if (base.getType() != override.getType()) return override;
        // Same type, so both options are passed to that type's merge rule as its T.
        LandEffectType<T> type = (LandEffectType<T>) base.getType();
        return type.overrider().override((T) base, (T) override);
    }
}
