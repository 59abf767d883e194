/*
 * Declares the client lookup of a particle sprite set by identifier, whose result may be null.
 */
package org.aldara.aldara.client.loader;

import net.minecraft.class_2960;
import net.minecraft.class_4002;

import org.jetbrains.annotations.Nullable;

public interface LoaderClient {
	@Nullable class_4002 getSpriteSet(class_2960 location);
}
