/*
 * Reaches the sprite-set map through two accessor mixins: ParticleEngineAccessor for the engine's
 * resources object, then ParticleResourcesAccessor for its map.
 */
package org.aldara.aldara.client.loader;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4002;

import org.aldara.aldara.client.mixin.ParticleEngineAccessor;
import org.aldara.aldara.client.mixin.ParticleResourcesAccessor;
import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class LoaderClientImpl implements LoaderClient {
	@Override
	public @Nullable class_4002 getSpriteSet(class_2960 location) {
		// An unknown id gives null, while ids added by ParticleEngineMixin give an empty set.
		return ((ParticleResourcesAccessor) ((ParticleEngineAccessor) class_310.method_1551().field_1713).getResourceManager()).getSpriteSets().get(location);
	}
}
