/*
 * Describes one animation kind by its id and its data and stream codecs; unlike land-effect types
 * it has no merge rule.
 */
package org.aldara.aldara.particle.animation;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_2960;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public abstract class AnimationType<T extends AnimationOptions> {
    public abstract class_2960 id();
    public abstract MapCodec<T> codec();
    public abstract class_9139<class_9129, T> streamCodec();
}
