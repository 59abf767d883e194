/*
 * Common type for the options of a land-effect action, each tied to its type.
 */
package org.aldara.aldara.particle.action;

public interface ActionOptions {
    LandEffectType<?> getType();
}
