/*
 * Maps each land-effect type to the provider that builds its Action, and dispatches creation by
 * the type carried in the options. The three built-in types are registered in the static block.
 */
package org.aldara.aldara.client.particle.action;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.class_5819;

import org.aldara.aldara.particle.action.ActionOptions;
import org.aldara.aldara.particle.action.ActionTypes;
import org.aldara.aldara.particle.action.LandEffectType;

public class ActionProviders {
    private ActionProviders() {
    }

    /**
     * Keyed by object identity, so a lookup needs the same type instance that was registered, and
     * registering a type again replaces its provider.
     */
    private static final Map<LandEffectType<?>, ActionProvider<?>> MAP = new IdentityHashMap<>();

    public static <T extends ActionOptions> void register(LandEffectType<T> type, ActionProvider<T> provider) {
        MAP.put(type, provider);
    }

    public static <T extends ActionOptions> Action create(T options, class_5819 random) {
        // An unregistered type yields a null provider, and the call below then throws
        // NullPointerException.
        ActionProvider<T> provider = (ActionProvider<T>) MAP.get(options.getType());
        return provider.create(options, random);
    }

    static {
        register(ActionTypes.PARTICLE, ParticleAction::create);
        register(ActionTypes.REMOVE, RemoveAction::create);
        register(ActionTypes.SOUND, SoundAction::create);
    }
}
