/*
 * Declares a factory that builds a land effect Action from typed options and a random source.
 */
package org.aldara.aldara.client.particle.action;

import net.minecraft.class_5819;

import org.aldara.aldara.particle.action.ActionOptions;

@FunctionalInterface
public interface LandEffectProvider<T extends ActionOptions> {

    Action create(T options, class_5819 random);
}
