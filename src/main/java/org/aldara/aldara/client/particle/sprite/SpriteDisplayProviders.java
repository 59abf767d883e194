/*
 * Maps each SpriteDisplayType to the factory that builds its display, and registers the four
 * built-in types when the class loads. create looks up the provider through the options' own
 * getType and delegates to it, passing the same options and random source.
 */
package org.aldara.aldara.client.particle.sprite;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.class_5819;

import org.aldara.aldara.particle.sprite.SpriteDisplayOptions;
import org.aldara.aldara.particle.sprite.SpriteDisplayType;
import org.aldara.aldara.particle.sprite.SpriteDisplayTypes;

/**
 * Keeps track of {@link SpriteDisplayProvider SpriteDisplayProviders} for their respective {@link SpriteDisplayType SpriteDisplayTypes},
 * and allows creating displays using any provider.
 */
public class SpriteDisplayProviders {
    /**
     * IdentityHashMap compares keys by reference, so a lookup only matches the exact type instance
     * that was passed to register.
     */
    private static final Map<SpriteDisplayType<?>, SpriteDisplayProvider<?>> MAP = new IdentityHashMap<>();

    static {
        register(SpriteDisplayTypes.AGE, AgeSpriteDisplay::create);
        register(SpriteDisplayTypes.MODEL, ModelSpriteDisplay::create);
        register(SpriteDisplayTypes.BLOCK, BlockSpriteDisplay::create);
        register(SpriteDisplayTypes.RANDOM, RandomSpriteDisplay::create);
    }

    private SpriteDisplayProviders() {}

    /**
     * Registering the same type a second time replaces its earlier provider.
     */
    public static <T extends SpriteDisplayOptions> void register(SpriteDisplayType<T> type, SpriteDisplayProvider<T> provider) {
        MAP.put(type, provider);
    }

    public static <T extends SpriteDisplayOptions> SpriteDisplay create(T options, class_5819 random) {
        @SuppressWarnings("unchecked") // register ensures this is always type-safe
        final var provider = (SpriteDisplayProvider<T>) MAP.get(options.getType());

        return provider.create(options, random);
    }
}
