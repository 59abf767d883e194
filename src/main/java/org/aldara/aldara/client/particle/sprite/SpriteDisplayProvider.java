/*
 * Factory that turns typed sprite display options and a random source into a SpriteDisplay.
 */
package org.aldara.aldara.client.particle.sprite;

import net.minecraft.class_5819;

import org.aldara.aldara.particle.sprite.SpriteDisplayOptions;

@FunctionalInterface
public interface SpriteDisplayProvider<T extends SpriteDisplayOptions> {
    SpriteDisplay create(T options, class_5819 random);
}
