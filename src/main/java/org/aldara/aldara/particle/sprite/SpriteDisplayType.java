/*
 * Describes one sprite display kind by its id, data codec, stream codec and merge function;
 * SpriteDisplayTypes creates these and keys its registry by id().
 */
package org.aldara.aldara.particle.sprite;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_2960;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.aldara.aldara.particle.Overrider;

public abstract class SpriteDisplayType<T extends SpriteDisplayOptions> {
    public abstract class_2960 id();

    public abstract MapCodec<T> codec();

    public abstract class_9139<class_9129, T> streamCodec();

    public abstract Overrider<T> overrider();
}
