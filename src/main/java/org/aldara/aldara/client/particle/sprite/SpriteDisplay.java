package org.aldara.aldara.client.particle.sprite;

import net.minecraft.class_2960;
import net.minecraft.class_3940;
import net.minecraft.class_4002;

import org.aldara.aldara.client.AldaraClient;
import org.aldara.aldara.client.particle.AldaraParticle;
import org.jetbrains.annotations.Nullable;
import org.joml.Quaternionf;

/**
 * Specifies a way to display a particle's sprite. Also allows applying a transformation to the particle as it ages, such as {@linkplain ModelSpriteDisplay a 3D rotation}.
 * @see SpriteDisplayProviders
 * @see SpriteDisplayType
 * @see SpriteDisplayOptions
 */
public interface SpriteDisplay {
    /**
     * Represents a sprite display that displays nothing.
     * @see #init(AldaraParticle)
     */
    SpriteDisplay EMPTY = new SpriteDisplay() {};

    /**
     * Initializes the sprite on a particle (i.e., sets the UV coordinates on the particle's render state)
     * @param particle The particle to initialize the sprite on.
     */
    default void init(AldaraParticle particle) {}

    /**
     * Runs a tick of the sprite display (i.e., updates the UV coordinates on the particle's render state)
     * @param particle The particle to update the sprite on.
     */
    default void tick(AldaraParticle particle) {}

    /**
     * Gets the rotation of a particle based on its ticks.
     * @param age The {@link AldaraParticle#getAge()} of the particle.
     * @param tickDelta The tick delta sent from the particle rendering code.
     * @return Either a {@link Quaternionf rotation quaternion} or {@code null} if no rotation should be applied.
     */
    @Nullable
    default Quaternionf getRotation(int age, float tickDelta) {
        // By default no rotation is applied. Only displays that override this method turn the
        // particle.
        return null;
    }

    /**
     * This is the same layer that the Age and Random displays use when translucent.
     */
    default class_3940.class_11941 getLayer() {
        return class_3940.class_11941.field_62641;
    }

    /**
     * Gets the vanilla {@link class_4002} that matches the given resource location.
     * @param spriteSet The given resource location.
     * @return The vanilla sprite set as a {@link class_4002}.
     */
    @Nullable
    static class_4002 getSpriteSet(class_2960 spriteSet) {
        // Returns whatever the loader holds for this id, which may be null. Callers pass the
        // result on without checking it.
        return AldaraClient.LOADER.getSpriteSet(spriteSet);
    }
}
