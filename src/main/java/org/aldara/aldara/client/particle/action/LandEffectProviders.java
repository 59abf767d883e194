/*
 * Keeps a static registry from land effect types to their providers; create finds the provider by
 * the options' own type and delegates to it.
 */
package org.aldara.aldara.client.particle.action;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.class_5819;

import org.aldara.aldara.particle.action.ActionOptions;
import org.aldara.aldara.particle.action.ActionTypes;
import org.aldara.aldara.particle.action.LandEffectType;

public class LandEffectProviders {

    /**
     * Keyed by identity, so lookup needs the exact type instance that was registered.
     */
    private static final Map<LandEffectType<?>, LandEffectProvider<?>> MAP = new IdentityHashMap<>();

    private LandEffectProviders() {
    }

    public static <T extends ActionOptions> void register(LandEffectType<T> type, LandEffectProvider<T> provider) {
        MAP.put(type, provider);
    }

    public static <T extends ActionOptions> Action create(T options, class_5819 random) {
        // The cast holds because register pairs each type with a provider of the same T; an
        // unregistered type yields null, so the next line throws.
        LandEffectProvider<T> provider = (LandEffectProvider<T>) MAP.get(options.getType());
        return provider.create(options, random);
    }

    static {
        register(ActionTypes.PARTICLE, ParticleAction::create);
        register(ActionTypes.REMOVE, RemoveAction::create);
        register(ActionTypes.SOUND, SoundAction::create);
    }
}
