/*
 * Describes one configurable particle: an optional sprite, animation, scale, lifetime, drag and
 * gravity, a list of land effects, plus a color and an emissive flag. CODEC reads it from data and
 * fills in defaults for missing fields. STREAM_CODEC sends it over the network, and override
 * layers one set of options on top of another.
 */
package org.aldara.aldara.particle;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_5863;
import net.minecraft.class_6017;
import net.minecraft.class_8805;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import org.aldara.aldara.Aldara;
import org.aldara.aldara.codec.AldaraCodecs;
import org.aldara.aldara.network.codec.AldaraStreamCodecs;
import org.aldara.aldara.particle.action.ActionOptions;
import org.aldara.aldara.particle.action.ActionTypes;
import org.aldara.aldara.particle.animation.AnimationOptions;
import org.aldara.aldara.particle.animation.AnimationTypes;
import org.aldara.aldara.particle.sprite.SpriteDisplayOptions;
import org.aldara.aldara.particle.sprite.SpriteDisplayTypes;

/**
 * Options for the particle registered as Aldara.PARTICLE. Only color and emissive are always
 * present.
 */
public record AldaraParticleOptions(
        Optional<SpriteDisplayOptions> sprite,
        Optional<AnimationOptions> animation,
        List<ActionOptions> landEffects,
        Optional<class_5863> scale,
        Optional<class_6017> lifetime,
        int color,
        boolean emissive,
        Optional<class_5863> drag,
        Optional<class_5863> gravity
) implements class_2394 {

    public static final class_2960 ID = Aldara.id("particle");

    /**
     * Absent optional fields decode as empty. land_effects defaults to an empty list, color to -1
     * and emissive to false, so those three are never missing after decoding. Color is read
     * through class_8805.field_46234 and stored as the int from comp_1971.
     */
    public static final MapCodec<AldaraParticleOptions> CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(
                    SpriteDisplayTypes.CODEC.optionalFieldOf("sprite").forGetter(AldaraParticleOptions::sprite
                    ),
                    AnimationTypes.CODEC.optionalFieldOf("animation").forGetter(AldaraParticleOptions::animation),
                    ActionTypes.CODEC.listOf().optionalFieldOf("land_effects", List.of()).forGetter(AldaraParticleOptions::landEffects),
                    AldaraCodecs.FLOAT_PROVIDER.optionalFieldOf("scale").forGetter(AldaraParticleOptions::scale),
                    AldaraCodecs.INT_PROVIDER.optionalFieldOf("lifetime").forGetter(AldaraParticleOptions::lifetime),
                    class_8805.field_46234.xmap(class_8805::comp_1971, class_8805::new).optionalFieldOf("color", -1).forGetter(AldaraParticleOptions::color),
                    Codec.BOOL.optionalFieldOf("emissive", false).forGetter(AldaraParticleOptions::emissive),
                    AldaraCodecs.FLOAT_PROVIDER.optionalFieldOf("drag").forGetter(AldaraParticleOptions::drag),
                    AldaraCodecs.FLOAT_PROVIDER.optionalFieldOf("gravity").forGetter(AldaraParticleOptions::gravity)
            ).apply(instance, AldaraParticleOptions::new)
    );

    /**
     * Nine fields, which is why this uses AldaraStreamCodecs.composite. The order must stay in
     * step with the record's components.
     */
    public static final class_9139<class_9129, AldaraParticleOptions> STREAM_CODEC = AldaraStreamCodecs.composite(
            SpriteDisplayTypes.OPTIONAL_STREAM_CODEC, AldaraParticleOptions::sprite,
            AnimationTypes.OPTIONAL_STREAM_CODEC, AldaraParticleOptions::animation,
            ActionTypes.LIST_STREAM_CODEC, AldaraParticleOptions::landEffects,
            AldaraStreamCodecs.OPTIONAL_FLOAT_PROVIDER, AldaraParticleOptions::scale,
            AldaraStreamCodecs.OPTIONAL_INT_PROVIDER, AldaraParticleOptions::lifetime,
            class_9135.field_48550, AldaraParticleOptions::color,
            class_9135.field_48547, AldaraParticleOptions::emissive,
            AldaraStreamCodecs.OPTIONAL_FLOAT_PROVIDER, AldaraParticleOptions::drag,
            AldaraStreamCodecs.OPTIONAL_FLOAT_PROVIDER, AldaraParticleOptions::gravity,
            AldaraParticleOptions::new
    );

    /**
     * Reports Aldara.PARTICLE as the particle type for these options.
     */
    @Override
    public class_2396<?> method_10295() {
        return Aldara.PARTICLE;
    }

    /**
     * Combines two option sets field by field; base supplies a field only when override leaves it
     * empty.
     */
    public static AldaraParticleOptions override(AldaraParticleOptions base, AldaraParticleOptions override) {
        // When both sets have a sprite, SpriteDisplayTypes::override merges them. Land effects are
        // concatenated with base's first, and the other optionals take override's value if
        // present. Color and emissive always come from override, so a base color of 0xFF0000
        // combined with an override whose data omitted color yields -1.
        return new AldaraParticleOptions(
                Overrider.merge(SpriteDisplayTypes::override, base.sprite(), override.sprite()),
                override.animation().or(base::animation),
                Stream.concat(base.landEffects().stream(), override.landEffects().stream()).toList(),
                override.scale().or(base::scale),
                override.lifetime().or(base::lifetime),
                override.color(),
                override.emissive(),
                override.drag().or(base::drag),
                override.gravity().or(base::gravity)
        );
    }
}
