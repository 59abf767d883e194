/*
 * Exposes the particle engine's field_62618 resources object, which LoaderClientImpl casts to
 * ParticleResourcesAccessor to reach the sprite sets.
 */
package org.aldara.aldara.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11939;
import net.minecraft.class_702;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(class_702.class)
public interface ParticleEngineAccessor {
	@Accessor("field_62618")
	class_11939 getResourceManager();
}
