// Stand-in for the game's particle engine: builds particles with the registered providers, ticks them and hands their quads to a frame.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

public class class_702 {
    private final class_11939 field_62618 = new class_11939();
    private final List<class_703> particles = new ArrayList<>();
    private final class_5819 random = class_5819.method_43047();

    public <T extends class_2394> void add(T options, class_638 level, double x, double y, double z, double dx, double dy, double dz) {
        @SuppressWarnings("unchecked")
        class_2396<T> type = (class_2396<T>) options.method_10295();
        class_2960 id = class_7923.field_41180.getId(type);
        class_707<T> provider = ParticleFactoryRegistry.getInstance().provider(type);
        class_703 particle = provider == null ? null : provider.method_3090(options, level, x, y, z, dx, dy, dz, random);
        if (particle == null) {
            // The game's particle engine drops a particle that has no provider without any output;
            // this stub prints a line for it instead.
            System.out.println(String.format(Locale.ROOT, "particle refused: %s at (%.3f, %.3f, %.3f), no provider", id, x, y, z));
            return;
        }
        particles.add(particle);
        System.out.println("particle added: " + id + " " + particle);
    }

    public void tick() {
        for (class_703 particle : List.copyOf(particles)) {
            particle.method_3070();
            if (!particle.isAlive()) {
                particles.remove(particle);
                System.out.println("particle removed: #" + particle.number);
            }
        }
    }

    public List<class_703> particles() {
        return particles;
    }

    public void reload(class_3300 resources, class_1059 atlas) {
        field_62618.reload(resources, atlas);
    }

    public void render(class_4184 camera, float tickDelta) {
        class_11944 state = new class_11944();
        for (class_703 particle : particles) {
            if (particle instanceof class_3940 quad) quad.method_3074(state, camera, tickDelta);
        }
    }

    public class_11939 resources() {
        return field_62618;
    }
}
