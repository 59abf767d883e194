/*
 * Shows a randomly picked sprite from a sprite set; the set, translucency and refresh rate fall
 * back to defaults when absent. create returns one of two private subclasses chosen by the refresh
 * rate. Constant picks a sprite only in init, while Refreshed also picks a new one periodically
 * during tick. Both choose between the same two render layers by the translucent flag.
 */
package org.aldara.aldara.client.particle.sprite;

import net.minecraft.class_3940;
import net.minecraft.class_4002;
import net.minecraft.class_5819;

import org.aldara.aldara.client.particle.AldaraParticle;
import org.aldara.aldara.particle.sprite.RandomSpriteDisplayOptions;

public class RandomSpriteDisplay implements SpriteDisplay {
    public static RandomSpriteDisplay create(RandomSpriteDisplayOptions options, class_5819 random) {
        final var set = SpriteDisplay.getSpriteSet(options.set().orElse(RandomSpriteDisplayOptions.DEFAULT_SET));
        final var translucent = options.translucent().orElse(RandomSpriteDisplayOptions.DEFAULT_TRANSLUCENT);

        // a non-positive refresh rate keeps the first picked sprite
        byte refreshRate = options.refreshRate().orElse(RandomSpriteDisplayOptions.DEFAULT_REFRESH_RATE);

        // The byte is widened to int for Refreshed. For example, a rate of 0 or -3 yields
        // Constant, and 4 yields Refreshed.
        return refreshRate > 0 ? new Refreshed(set, translucent, refreshRate) : new Constant(set, translucent);
    }

    /**
     * Keeps the default no-op tick, so the sprite chosen in init stays for the particle's whole
     * life.
     */
    private static class Constant extends RandomSpriteDisplay {
        private final class_4002 set;
        private final boolean translucent;

        public Constant(class_4002 set, boolean translucent) {
            this.set = set;
            this.translucent = translucent;
        }

        @Override
        public void init(AldaraParticle particle) {
            particle.pickSprite(set);
        }

        @Override
        public class_3940.class_11941 getLayer() {
            return translucent ? class_3940.class_11941.field_62641 : class_3940.class_11941.field_62640;
        }
    }

    private static class Refreshed extends RandomSpriteDisplay {
        private final class_4002 set;
        private final boolean translucent;
        /**
         * Always positive, because create builds Refreshed only for a rate above zero, so the
         * modulo in tick never divides by zero.
         */
        private final int refreshRate;

        public Refreshed(class_4002 set, boolean translucent, int refreshRate) {
            this.set = set;
            this.translucent = translucent;
            this.refreshRate = refreshRate;
        }

        @Override
        public void init(AldaraParticle particle) {
            particle.pickSprite(set);
        }

        @Override
        public void tick(AldaraParticle particle) {
            // A new sprite is picked on the last age of each window of refreshRate ticks. With a
            // rate of 4, ages 3, 7, 11 and so on re-pick; with a rate of 1, every tick re-picks
            // because any age % 1 equals 0.
            if (particle.getAge() % refreshRate == refreshRate - 1) {
                particle.pickSprite(set);
            }
        }

        @Override
        public class_3940.class_11941 getLayer() {
            return translucent ? class_3940.class_11941.field_62641 : class_3940.class_11941.field_62640;
        }
    }
}
