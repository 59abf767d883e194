/*
 * Holds an optional sprite set, translucency flag and refresh rate for the random sprite display.
 * The data codec reads the keys set, translucent and refresh_rate, and the stream codec sends the
 * same three optionals in component order, using a non-negative byte codec for the rate. override
 * merges instances field by field, so any field left empty falls back to the base.
 */
package org.aldara.aldara.particle.sprite;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.class_2960;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.aldara.aldara.network.codec.AldaraStreamCodecs;

public record RandomSpriteDisplayOptions(Optional<class_2960> set, Optional<Boolean> translucent, Optional<Byte> refreshRate) implements SpriteDisplayOptions {
    public static final class_2960 DEFAULT_SET = class_2960.method_60656("campfire_cosy_smoke");
    public static final boolean DEFAULT_TRANSLUCENT = false;
    /**
     * Zero is the default rate; neither this nor the other defaults is applied by override, so a
     * field stays empty when both sides lack it.
     */
    public static final byte DEFAULT_REFRESH_RATE = 0;

    public static final MapCodec<RandomSpriteDisplayOptions> CODEC = RecordCodecBuilder.mapCodec((instance) -> 
        instance.group(
            class_2960.field_25139.optionalFieldOf("set").forGetter(RandomSpriteDisplayOptions::set),
            Codec.BOOL.optionalFieldOf("translucent").forGetter(RandomSpriteDisplayOptions::translucent),
            Codec.BYTE.optionalFieldOf("refresh_rate").forGetter(RandomSpriteDisplayOptions::refreshRate)
        ).apply(instance, RandomSpriteDisplayOptions::new)
    );
    
    public static final class_9139<class_9129, RandomSpriteDisplayOptions> STREAM_CODEC = class_9139.method_56436(
        AldaraStreamCodecs.OPTIONAL_RESOURCE_LOCATION, RandomSpriteDisplayOptions::set,
        AldaraStreamCodecs.OPTIONAL_BOOL, RandomSpriteDisplayOptions::translucent,
        AldaraStreamCodecs.OPTIONAL_NON_NEGATIVE_BYTE, RandomSpriteDisplayOptions::refreshRate,
        RandomSpriteDisplayOptions::new
    );

    @Override
    public SpriteDisplayType<?> getType() {
        return SpriteDisplayTypes.RANDOM;
    }

    /**
     * E.g. base (S, empty, 4) with override (empty, true, empty) gives (S, true, 4).
     */
    public static RandomSpriteDisplayOptions override(RandomSpriteDisplayOptions base, RandomSpriteDisplayOptions override) {
        return new RandomSpriteDisplayOptions(
            override.set().or(base::set),
            override.translucent().or(base::translucent),
            override.refreshRate().or(base::refreshRate)
        );
    }
}
