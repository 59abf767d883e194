/*
 * Exposes field_62627, the per-id sprite-set map, with class_4002 values where
 * ParticleEngineMixin's shadow types them as class_11939.class_4090.
 */
package org.aldara.aldara.client.mixin;

import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11939;
import net.minecraft.class_2960;
import net.minecraft.class_4002;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(class_11939.class)
public interface ParticleResourcesAccessor {
	@Accessor("field_62627")
	Map<class_2960, class_4002> getSpriteSets();
}
