// Stand-in for Fabric API's particle factory registry: the provider that builds the particles of each type.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_707;

public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();

    private final Map<class_2396<?>, class_707<?>> providers = new IdentityHashMap<>();

    private ParticleFactoryRegistry() {
    }

    public static ParticleFactoryRegistry getInstance() {
        return INSTANCE;
    }

    public <T extends class_2394> void register(class_2396<T> type, class_707<T> provider) {
        providers.put(type, provider);
    }

    /**
     * The provider the particle engine builds particles of this type with, or null.
     */
    @SuppressWarnings("unchecked")
    public <T extends class_2394> class_707<T> provider(class_2396<T> type) {
        return (class_707<T>) providers.get(type);
    }
}
