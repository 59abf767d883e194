package org.aldara.aldara.client.particle.animation;

import net.minecraft.class_5819;

import org.aldara.aldara.client.particle.AldaraParticle;
import org.aldara.aldara.particle.animation.AnimationOptions;

/**
 * A provider that consumes a given {@link T} to create a matching {@link Animation}.
 * @see Animation
 * @param <T> The type into which the animation options parameter must be cast in order to create the animation.
 */
public interface AnimationProvider<T extends AnimationOptions> {
    /**
     * Creates an animation from options and a particle.
     * @param particle The particle this animation will be applied to.
     * @param options The options that define the animation to be created.
     * @param random A {@link class_5819} instance to use for the result.
     * @return The created animation.
     */
    Animation create(AldaraParticle particle, T options, class_5819 random);
}
