/*
 * Keeps a registry from ids to sprite display types and builds polymorphic codecs on it. The data
 * codec reads a "type" id, looks up its type and hands the rest of the object to that type's map
 * codec; the stream codec writes the id and then the type's own payload. The four built-in types
 * register as static fields, and override merges two options only when they share a type.
 */
package org.aldara.aldara.particle.sprite;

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
import org.aldara.aldara.particle.Overrider;

public class SpriteDisplayTypes {
    /**
     * Declared before every registration constant, since static fields initialize in source order
     * and register writes here.
     */
    private static final Map<class_2960, SpriteDisplayType<?>> MAP = new HashMap<>();
    /**
     * An unknown id becomes a DataResult error rather than the null that get would return;
     * encoding writes the type's id() under "type".
     */
    public static final Codec<SpriteDisplayOptions> CODEC = AldaraCodecs.ALDARA_RESOURCE_LOCATION
        .<SpriteDisplayType<?>>comapFlatMap(id -> MAP.containsKey(id) ? DataResult.success(get(id))
            : DataResult.error(() -> "Unknown sprite display type: " + id), SpriteDisplayType::id)
        .dispatch("type", SpriteDisplayOptions::getType, SpriteDisplayType::codec);
    
    public static final class_9139<class_9129, SpriteDisplayOptions> STREAM_CODEC = new class_9139<class_9129, SpriteDisplayOptions>() {
            @SuppressWarnings("unchecked")
            @Override
            public SpriteDisplayOptions decode(class_9129 buf) {
                // The id is read before the payload, matching encode. An id with no registered
                // type throws a DecoderException.
                class_2960 id = class_2960.field_48267.decode(buf);
                if (!MAP.containsKey(id)) throw new DecoderException("Unknown sprite display type: " + id);
                return MAP.get(id).streamCodec().decode(buf);
            }
            
            @Override
            public void encode(class_9129 buf, SpriteDisplayOptions sprite) {
                class_2960.field_48267.encode(buf, sprite.getType().id());
                // The raw type binds the helper's T to the sprite's type, so its codec accepts the
                // sprite.
                encode(buf, sprite, (SpriteDisplayType) sprite.getType());
            }

            private <T extends SpriteDisplayOptions> void encode(class_9129 buf, T sprite, SpriteDisplayType<T> sprite_type) {
                sprite_type.streamCodec().encode(buf, sprite);
            }
        };

    /**
     * Lifts STREAM_CODEC to Optional values, matching its declared type.
     */
    public static final class_9139<class_9129, Optional<SpriteDisplayOptions>> OPTIONAL_STREAM_CODEC = class_9135.method_56382(STREAM_CODEC);

    private SpriteDisplayTypes() {}

    /**
     * Registered under Aldara.id("age") through the private helper; the other three constants
     * follow the same pattern.
     */
    public static final SpriteDisplayType<AgeSpriteDisplayOptions> AGE =
        register("age", AgeSpriteDisplayOptions.CODEC, AgeSpriteDisplayOptions.STREAM_CODEC, AgeSpriteDisplayOptions::override);

    public static final SpriteDisplayType<BlockSpriteDisplayOptions> BLOCK =
        register("block", BlockSpriteDisplayOptions.CODEC, BlockSpriteDisplayOptions.STREAM_CODEC, BlockSpriteDisplayOptions::override);

    public static final SpriteDisplayType<ModelSpriteDisplayOptions> MODEL =
        register("model", ModelSpriteDisplayOptions.CODEC, ModelSpriteDisplayOptions.STREAM_CODEC, ModelSpriteDisplayOptions::override);

    public static final SpriteDisplayType<RandomSpriteDisplayOptions> RANDOM =
        register("random", RandomSpriteDisplayOptions.CODEC, RandomSpriteDisplayOptions.STREAM_CODEC, RandomSpriteDisplayOptions::override);
    
    /**
     * Resolves short names through Aldara.id.
     */
    private static <T extends SpriteDisplayOptions> SpriteDisplayType<T> register(String id, MapCodec<T> codec, class_9139<class_9129, T> stream_codec, Overrider<T> overrider) {
        return register(Aldara.id(id), codec, stream_codec, overrider);
    }

    /**
     * Each call builds a new anonymous type holding the given parts; registering an id twice
     * replaces the map entry, so lookups return the newer type while the earlier constant still
     * holds the older one.
     */
    public static <T extends SpriteDisplayOptions> SpriteDisplayType<T> register(class_2960 id, MapCodec<T> codec, class_9139<class_9129, T> stream_codec, Overrider<T> overrider) {
        SpriteDisplayType<T> sprite_type = new SpriteDisplayType<T>() {
            public MapCodec<T> codec() { return codec; }
            public class_9139<class_9129, T> streamCodec() { return stream_codec; }
            public class_2960 id() { return id; }
            public Overrider<T> overrider() { return overrider; }
        };
        MAP.put(id, sprite_type);
        return sprite_type;
    }

    /**
     * Returns null for an unregistered id, as HashMap.get does.
     */
    public static SpriteDisplayType<?> get(class_2960 id) {
        return MAP.get(id);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends SpriteDisplayOptions> SpriteDisplayOptions override(SpriteDisplayOptions base, SpriteDisplayOptions override) {
        // Types are compared by identity; with different types the override replaces base
        // entirely, e.g. block options over age options yield the block options unchanged.
        if (base.getType() != override.getType()) return override;

        // Both options share the same type here, so the raw overrider call is safe
        SpriteDisplayType<T> base_type = (SpriteDisplayType<T>)base.getType();
        // The overrider is the static override method passed at registration, e.g.
        // AgeSpriteDisplayOptions::override for AGE, so fields merge one by one.
        return (SpriteDisplayOptions) ((Overrider) base_type.overrider()).override(base, override);
    }
}
