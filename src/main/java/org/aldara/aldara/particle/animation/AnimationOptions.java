/*
 * Common type for animation options, each tied to its animation type.
 */
package org.aldara.aldara.particle.animation;

public interface AnimationOptions {
    AnimationType<?> getType();
}
