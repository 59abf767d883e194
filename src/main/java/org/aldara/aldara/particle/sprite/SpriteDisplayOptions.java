package org.aldara.aldara.particle.sprite;

/**
 * The options for a sprite display which determine what set of particles should be taken from.
 */
public interface SpriteDisplayOptions {
    /**
     * Must return the type whose codecs handle this class.
     */
    public SpriteDisplayType<?> getType();
}
