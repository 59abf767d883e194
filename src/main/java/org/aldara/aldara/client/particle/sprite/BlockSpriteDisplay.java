/*
 * Displays a single fixed sprite, taken from the atlas registered under class_1059.field_5275 by
 * the location in the options or by the default. The class acts as its own class_4002, returning
 * that one sprite from every method whatever the age, lifetime or random source. init hands this
 * object to the particle, and tick is not overridden, so the sprite never changes after init.
 */
package org.aldara.aldara.client.particle.sprite;

import net.minecraft.class_1058;
import net.minecraft.class_1059;
import net.minecraft.class_310;
import net.minecraft.class_3940;
import net.minecraft.class_4002;
import net.minecraft.class_5819;

import org.aldara.aldara.client.particle.AldaraParticle;
import org.aldara.aldara.particle.sprite.BlockSpriteDisplayOptions;

public class BlockSpriteDisplay implements SpriteDisplay, class_4002 {
    private final class_1058 sprite;

    public static BlockSpriteDisplay create(BlockSpriteDisplayOptions options, class_5819 random) {
        // The atlas is fetched through class_310.method_1551() on every create call, and the cast
        // relies on the texture registered there being a class_1059.
        final var atlas = (class_1059) class_310.method_1551().method_1531().method_4619(class_1059.field_5275);

        return new BlockSpriteDisplay(atlas.method_4608(options.sprite().orElse(BlockSpriteDisplayOptions.DEFAULT_SPRITE)));
    }

    private BlockSpriteDisplay(class_1058 sprite) {
        this.sprite = sprite;
    }

    public class_1058 method_74304() {
        return sprite;
    }

    public class_1058 method_18138(int age, int lifetime) {
        return sprite;
    }

    @Override
    public class_1058 method_18139(class_5819 randomSource) {
        return sprite;
    }

    @Override
    public void init(AldaraParticle particle) {
        particle.method_74306(this);
    }

    @Override
    public class_3940.class_11941 getLayer() {
        return class_3940.class_11941.field_62639;
    }
}
