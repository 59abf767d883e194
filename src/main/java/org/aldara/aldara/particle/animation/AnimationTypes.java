/*
 * Keeps the registry of animation types and the codecs that write any animation options as a type
 * id followed by that type's own fields. The static map is filled by the SPIRAL and DIRECTIONAL
 * initializers while the class loads, and both codecs look ids up in it when reading.
 */
package org.aldara.aldara.particle.animation;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;

import io.netty.handler.codec.DecoderException;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_2960;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import org.aldara.aldara.Aldara;
import org.aldara.aldara.codec.AldaraCodecs;

public class AnimationTypes {
    /**
     * Declared before every register call, since static fields initialize in text order and an
     * earlier call would find no map yet.
     */
    private static final Map<class_2960, AnimationType<?>> MAP = new HashMap<>();

    /**
     * Dispatches on the type key; an id that is not registered yields an error result, while a
     * known id hands the other keys to that type's map codec.
     */
    public static final Codec<AnimationOptions> CODEC = AldaraCodecs.ALDARA_RESOURCE_LOCATION.<AnimationType<?>>comapFlatMap(id -> MAP.containsKey(id)
                    ? DataResult.success(get(id)) : DataResult.error(() -> "Unknown animation type: " + id), AnimationType::id)
            .dispatch("type", AnimationOptions::getType, AnimationType::codec);
    // Writes the type id first, then the options with that type's own stream codec
    public static final class_9139<class_9129, AnimationOptions> STREAM_CODEC = new class_9139<>() {
        @Override
        @SuppressWarnings("unchecked")
        public AnimationOptions decode(class_9129 buf) {
            // The stream path throws instead, because decode must return options or fail and the
            // remaining bytes can only be read by the type's codec.
            class_2960 id = class_2960.field_48267.decode(buf);
            if (!MAP.containsKey(id)) throw new DecoderException("Unknown animation type: " + id);
            return MAP.get(id).streamCodec().decode(buf);
        }

        @Override
        public void encode(class_9129 buf, AnimationOptions options) {
            class_2960.field_48267.encode(buf, options.getType().id());
            encode(buf, options, (AnimationType) options.getType());
        }

        // The raw type at the call binds T to the options' type, so the options can be passed to
        // that type's stream codec.
        private <T extends AnimationOptions> void encode(class_9129 buf, T options, AnimationType<T> type) {
            type.streamCodec().encode(buf, options);
        }
    };
    /**
     * Placed after STREAM_CODEC, which it wraps and which would still be null above it.
     */
    public static final class_9139<class_9129, Optional<AnimationOptions>> OPTIONAL_STREAM_CODEC = class_9135.method_56382(STREAM_CODEC);

    private AnimationTypes() {
    }

    public static final AnimationType<SpiralAnimationOptions> SPIRAL = register("spiral", SpiralAnimationOptions.CODEC, SpiralAnimationOptions.STREAM_CODEC);
    public static final AnimationType<DirectionalAnimationOptions> DIRECTIONAL = register("directional", DirectionalAnimationOptions.CODEC, DirectionalAnimationOptions.STREAM_CODEC);

    private static <T extends AnimationOptions> AnimationType<T> register(String path, MapCodec<T> codec,
                                                                       class_9139<class_9129, T> streamCodec) {
        return register(Aldara.id(path), codec, streamCodec);
    }

    /**
     * A repeated id replaces the earlier map entry; the returned object is what getType of the new
     * options must return.
     */
    public static <T extends AnimationOptions> AnimationType<T> register(class_2960 id,
                                                                         MapCodec<T> codec,
                                                                         class_9139<class_9129, T> streamCodec) {
        AnimationType<T> type = new AnimationType<>() {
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
        };
        MAP.put(id, type);
        return type;
    }

    /**
     * Returns null for an id that was never registered.
     */
    public static AnimationType<?> get(class_2960 id) {
        return MAP.get(id);
    }
}
