/*
 * Holds optional sprite-set and translucency settings for the age sprite display, with a map codec
 * for data files, a stream codec for the network and a field-by-field merge. Both codecs carry the
 * fields as Optionals, so an absent value stays empty until override fills it from a base; the
 * DEFAULT_ constants are not applied anywhere in this record.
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

public record AgeSpriteDisplayOptions(Optional<class_2960> set, Optional<Boolean> translucent) implements SpriteDisplayOptions {
    public static final class_2960 DEFAULT_SET = class_2960.method_60656("effect");
    public static final boolean DEFAULT_TRANSLUCENT = false;
    
    /**
     * Both keys are optional, so an empty object decodes to two empty fields.
     */
    public static final MapCodec<AgeSpriteDisplayOptions> CODEC = RecordCodecBuilder.mapCodec((instance) -> 
        instance.group(
            class_2960.field_25139.optionalFieldOf("set").forGetter(AgeSpriteDisplayOptions::set),
            Codec.BOOL.optionalFieldOf("translucent").forGetter(AgeSpriteDisplayOptions::translucent)
        ).apply(instance, AgeSpriteDisplayOptions::new)
    );

    public static final class_9139<class_9129, AgeSpriteDisplayOptions> STREAM_CODEC = class_9139.method_56435(
        AldaraStreamCodecs.OPTIONAL_RESOURCE_LOCATION, AgeSpriteDisplayOptions::set,
        AldaraStreamCodecs.OPTIONAL_BOOL, AgeSpriteDisplayOptions::translucent,
        AgeSpriteDisplayOptions::new
    );

    @Override
    public SpriteDisplayType<?> getType() {
        return SpriteDisplayTypes.AGE;
    }

    /**
     * Each field keeps override's value when present and falls back to base's, e.g. base (A, true)
     * with override (empty, false) gives (A, false).
     */
    public static AgeSpriteDisplayOptions override(AgeSpriteDisplayOptions base, AgeSpriteDisplayOptions override) {
        return new AgeSpriteDisplayOptions(
            override.set().or(base::set),
            override.translucent().or(base::translucent)
        );
    }
}
