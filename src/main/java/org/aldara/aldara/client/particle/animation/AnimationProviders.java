package org.aldara.aldara.client.particle.animation;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.class_5819;

import org.aldara.aldara.client.particle.AldaraParticle;
import org.aldara.aldara.particle.animation.AnimationOptions;
import org.aldara.aldara.particle.animation.AnimationType;
import org.aldara.aldara.particle.animation.AnimationTypes;

/**
 * Keeps track of {@link AnimationProvider AnimationProviders} for their respective {@link AnimationType AnimationTypes}, and allows creating animations using any provider.
 */
public class AnimationProviders {
    /**
     * A map used to store providers in, based on their respective animation types.
     * <p>Maps {@link AnimationType AnimationTypes} to their respective {@link AnimationProvider AnimationProviders}.
     */
    private static final Map<AnimationType<?>, AnimationProvider<?>> MAP = new IdentityHashMap<>();

    static {
        register(AnimationTypes.SPIRAL, SpiralAnimation::create);
        register(AnimationTypes.DIRECTIONAL, DirectionalAnimation::create);
    }

    private AnimationProviders() {}

    /**
     * Registering a type again replaces its earlier provider. Keys are compared by identity, so
     * only the exact type instance registered here will match in create.
     */
    public static <T extends AnimationOptions> void register(AnimationType<T> type, AnimationProvider<T> provider) {
        MAP.put(type, provider);
    }

    /**
     * If no provider was registered for the options' type, the lookup returns null and the create
     * call below throws a NullPointerException.
     */
    public static <T extends AnimationOptions> Animation create(AldaraParticle particle, T options, class_5819 random) {
        @SuppressWarnings("unchecked") // register ensures this is always type-safe
        final var provider = (AnimationProvider<T>) MAP.get(options.getType());

        return provider.create(particle, options, random);
    }
}
