/*
 * Holds an optional model id and optional per-axis spin values for the model sprite display. The
 * spins use the AldaraCodecs float provider type and are read from the snake_case keys x_spin,
 * y_spin and z_spin, while the stream codec sends the four optionals in component order. override
 * merges two instances axis by axis, so a child can change one spin and inherit the rest.
 */
package org.aldara.aldara.particle.sprite;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.class_2960;
import net.minecraft.class_5863;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.aldara.aldara.codec.AldaraCodecs;
import org.aldara.aldara.network.codec.AldaraStreamCodecs;

public record ModelSpriteDisplayOptions(Optional<class_2960> model, Optional<class_5863> xSpin, Optional<class_5863> ySpin, Optional<class_5863> zSpin) implements SpriteDisplayOptions {
    public static final class_2960 DEFAULT_MODEL = class_2960.method_60656("item/air");
    
    public static final MapCodec<ModelSpriteDisplayOptions> CODEC = RecordCodecBuilder.mapCodec((instance) -> 
        instance.group(
            class_2960.field_25139.optionalFieldOf("model").forGetter(ModelSpriteDisplayOptions::model),
            AldaraCodecs.FLOAT_PROVIDER.optionalFieldOf("x_spin").forGetter(ModelSpriteDisplayOptions::xSpin),
            AldaraCodecs.FLOAT_PROVIDER.optionalFieldOf("y_spin").forGetter(ModelSpriteDisplayOptions::ySpin),
            AldaraCodecs.FLOAT_PROVIDER.optionalFieldOf("z_spin").forGetter(ModelSpriteDisplayOptions::zSpin)
        ).apply(instance, ModelSpriteDisplayOptions::new)
    );

    /**
     * The codec and getter pairs must follow the constructor's parameter order, since decode
     * passes the four values to it by position.
     */
    public static final class_9139<class_9129, ModelSpriteDisplayOptions> STREAM_CODEC = class_9139.method_56905(
        AldaraStreamCodecs.OPTIONAL_RESOURCE_LOCATION, ModelSpriteDisplayOptions::model,
        AldaraStreamCodecs.OPTIONAL_FLOAT_PROVIDER, ModelSpriteDisplayOptions::xSpin,
        AldaraStreamCodecs.OPTIONAL_FLOAT_PROVIDER, ModelSpriteDisplayOptions::ySpin,
        AldaraStreamCodecs.OPTIONAL_FLOAT_PROVIDER, ModelSpriteDisplayOptions::zSpin,
        ModelSpriteDisplayOptions::new
    );

    /**
     * Not read by this record; an empty spin stays empty through override.
     */
    public static final float DEFAULT_SPIN = 0.5F;

    @Override
    public SpriteDisplayType<?> getType() {
        return SpriteDisplayTypes.MODEL;
    }

    /**
     * For example base (M, xSpin 1, empty, empty) merged with override (empty, empty, 2, empty)
     * gives (M, 1, 2, empty).
     */
    public static ModelSpriteDisplayOptions override(ModelSpriteDisplayOptions base, ModelSpriteDisplayOptions override) {
        return new ModelSpriteDisplayOptions(
            override.model().or(base::model),
            override.xSpin().or(base::xSpin),
            override.ySpin().or(base::ySpin),
            override.zSpin().or(base::zSpin)
        );
    }
}
