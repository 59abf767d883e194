/*
 * Turns decoded action options and a random source into a runnable Action.
 */
package org.aldara.aldara.client.particle.action;

import net.minecraft.class_5819;

import org.aldara.aldara.particle.action.ActionOptions;

@FunctionalInterface
public interface ActionProvider<T extends ActionOptions> {
    Action create(T options, class_5819 random);
}
