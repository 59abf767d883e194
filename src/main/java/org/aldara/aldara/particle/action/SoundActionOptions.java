/*
 * Holds the settings of a sound action as four optional fields, read from data by key and from a
 * stream in declaration order, and merged field by field with override.
 */
package org.aldara.aldara.particle.action;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_5863;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.aldara.aldara.codec.AldaraCodecs;
import org.aldara.aldara.network.codec.AldaraStreamCodecs;

public record SoundActionOptions(Optional<class_2960> sound,
                                 Optional<class_3419> source,
                                 Optional<class_5863> volume,
                                 Optional<class_5863> pitch) implements ActionOptions {
    public static final class_2960 DEFAULT_SOUND = class_2960.method_60656("block.anvil.land");
    public static final class_3419 DEFAULT_SOURCE = class_3419.field_15256;
    public static final float DEFAULT_VOLUME = 1;
    public static final float DEFAULT_PITCH = 1;

    /**
     * Every key may be absent; an absent key gives an empty Optional, not a default, so a later
     * override can still supply it.
     */
    public static final MapCodec<SoundActionOptions> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            class_2960.field_25139.optionalFieldOf("sound").forGetter(SoundActionOptions::sound),
            AldaraCodecs.SOUND_SOURCE.optionalFieldOf("source").forGetter(SoundActionOptions::source),
            AldaraCodecs.FLOAT_PROVIDER.optionalFieldOf("volume").forGetter(SoundActionOptions::volume),
            AldaraCodecs.FLOAT_PROVIDER.optionalFieldOf("pitch").forGetter(SoundActionOptions::pitch)
    ).apply(instance, SoundActionOptions::new));
    /**
     * Each field is sent as an Optional, so an unset field stays unset after the trip; the four
     * codec and getter pairs must stay in the constructor's order.
     */
    @SuppressWarnings("unchecked")
    public static final class_9139<class_9129, SoundActionOptions> STREAM_CODEC = class_9139.method_56905(
            AldaraStreamCodecs.OPTIONAL_RESOURCE_LOCATION,
            SoundActionOptions::sound,
            AldaraStreamCodecs.OPTIONAL_SOUND_SOURCE,
            SoundActionOptions::source,
            AldaraStreamCodecs.OPTIONAL_FLOAT_PROVIDER,
            SoundActionOptions::volume,
            AldaraStreamCodecs.OPTIONAL_FLOAT_PROVIDER,
            SoundActionOptions::pitch,
            SoundActionOptions::new
    );

    @Override
    public LandEffectType<?> getType() {
        return ActionTypes.SOUND;
    }

    /**
     * Same field-wise merge as for particles. Example: override sets only sound and base sets only
     * volume; the result has both, while source and pitch stay empty.
     */
    public static SoundActionOptions override(SoundActionOptions base, SoundActionOptions override) {
        return new SoundActionOptions(override.sound().or(base::sound),
                override.source().or(base::source),
                override.volume().or(base::volume),
                override.pitch().or(base::pitch));
    }
}
