/*
 * Holds the four providers of a spiral animation; unlike the other options none is Optional, as
 * missing keys are filled with defaults when read from data, and the stream always carries all
 * four in order.
 */
package org.aldara.aldara.particle.animation;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_5862;
import net.minecraft.class_5863;
import net.minecraft.class_5866;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.aldara.aldara.codec.AldaraCodecs;
import org.aldara.aldara.network.codec.AldaraStreamCodecs;

public record SpiralAnimationOptions(class_5863 radius,
                                     class_5863 speed,
                                     class_5863 y,
                                     class_5863 angle) implements AnimationOptions {
    /**
     * Defaults when a key is absent: radius from 0.5, speed from 1, y from 0, and angle from
     * method_33934 over 0 and 360.
     */
    public static final MapCodec<SpiralAnimationOptions> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            AldaraCodecs.FLOAT_PROVIDER.optionalFieldOf("radius", class_5862.method_33908(.5F)).forGetter(SpiralAnimationOptions::radius),
            AldaraCodecs.FLOAT_PROVIDER.optionalFieldOf("speed", class_5862.method_33908(1)).forGetter(SpiralAnimationOptions::speed),
            AldaraCodecs.FLOAT_PROVIDER.optionalFieldOf("y", class_5862.method_33908(0)).forGetter(SpiralAnimationOptions::y),
            AldaraCodecs.FLOAT_PROVIDER.optionalFieldOf("angle", class_5866.method_33934(0,360)).forGetter(SpiralAnimationOptions::angle)
    ).apply(instance, SpiralAnimationOptions::new));

    /**
     * Field order here must match the record's components, which the constructor takes in the same
     * order.
     */
    public static final class_9139<class_9129, SpiralAnimationOptions> STREAM_CODEC = class_9139.method_56905(
            AldaraStreamCodecs.FLOAT_PROVIDER,
            SpiralAnimationOptions::radius,
            AldaraStreamCodecs.FLOAT_PROVIDER,
            SpiralAnimationOptions::speed,
            AldaraStreamCodecs.FLOAT_PROVIDER,
            SpiralAnimationOptions::y,
            AldaraStreamCodecs.FLOAT_PROVIDER,
            SpiralAnimationOptions::angle,
            SpiralAnimationOptions::new
    );

    @Override
    public AnimationType<?> getType() {
        return AnimationTypes.SPIRAL;
    }
}
