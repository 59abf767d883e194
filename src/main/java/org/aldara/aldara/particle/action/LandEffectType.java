/*
 * Describes one kind of land-effect action by its id, its data and stream codecs, and the rule
 * that merges two options of that kind.
 */
package org.aldara.aldara.particle.action;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_2960;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.aldara.aldara.particle.Overrider;

public abstract class LandEffectType<T extends ActionOptions> {
    public abstract class_2960 id();
    public abstract MapCodec<T> codec();
    public abstract class_9139<class_9129, T> streamCodec();
    public abstract Overrider<T> overrider();
}
