/*
 * Holds an optional sprite id for the block sprite display, serialized as an optional "sprite" key
 * in data and as one optional id on the network. override lets a more specific options object
 * replace the sprite while keeping the base's sprite when its own is empty.
 */
package org.aldara.aldara.particle.sprite;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.class_2960;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.aldara.aldara.network.codec.AldaraStreamCodecs;

public record BlockSpriteDisplayOptions(Optional<class_2960> sprite) implements SpriteDisplayOptions {
    public static final class_2960 DEFAULT_SPRITE = class_2960.method_60655("missingno", "missing");

    public static final MapCodec<BlockSpriteDisplayOptions> CODEC = RecordCodecBuilder.mapCodec((instance) -> 
        instance.group(
            class_2960.field_25139.optionalFieldOf("sprite").forGetter(BlockSpriteDisplayOptions::sprite)
        ).apply(instance, BlockSpriteDisplayOptions::new)
    );

    /**
     * Maps the single optional-id stream codec onto the record through its constructor and getter,
     * so the wire form is just that optional.
     */
    public static final class_9139<class_9129, BlockSpriteDisplayOptions> STREAM_CODEC = AldaraStreamCodecs.OPTIONAL_RESOURCE_LOCATION.method_56432(
        BlockSpriteDisplayOptions::new, BlockSpriteDisplayOptions::sprite
    ).method_56430();

    @Override
    public SpriteDisplayType<?> getType() {
        return SpriteDisplayTypes.BLOCK;
    }

    public static BlockSpriteDisplayOptions override(BlockSpriteDisplayOptions base, BlockSpriteDisplayOptions override) {
        return new BlockSpriteDisplayOptions(
            override.sprite().or(base::sprite)
        );
    }
}
