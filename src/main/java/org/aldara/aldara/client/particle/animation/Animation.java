package org.aldara.aldara.client.particle.animation;

import java.util.function.Function;

import org.aldara.aldara.client.particle.AldaraParticle;

/**
 * Represents the modifications that are done to a particle after its initial spawn. Implementations allow, for example, creating random or spiraling particle movement, by updating the particle as it ages.
 * @see AnimationProviders
 * @see AnimationType
 * @see AnimationOptions
 */
public abstract class Animation {
    /**
     * Represents a no-op animation, that will not alter the particle.
     */
    public static final Function<AldaraParticle, Animation> EMPTY_FACTORY = particle -> new Animation(particle) {};
    /**
     * The particle that is acted upon.
     */
    protected final AldaraParticle particle;

    /**
     * An animation stays bound to the one particle given here for its whole life. Subclasses
     * change that particle from tick and never swap it.
     */
    protected Animation(AldaraParticle particle) {
        this.particle = particle;
    }

    /**
     * Runs a tick of the animation.
     */
    public void tick() {
        // no-op (some subclasses override)
    }
}
