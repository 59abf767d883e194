/*
 * Makes particle description loading in class_11939 treat every id as having a sprite set. When
 * the containsKey check in method_74293 fails, a new empty class_4090 is put into field_62627 and
 * the id is recorded in aldara$unboundSpriteSets. That record is static and shared across
 * instances, and method_74294 empties it at the start of each reload.
 */
package org.aldara.aldara.client.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11939;
import net.minecraft.class_2960;
import net.minecraft.class_3300;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_11939.class)
public class ParticleEngineMixin {
	@Unique private static final Set<class_2960> aldara$unboundSpriteSets = new HashSet<>();

	@Shadow @Final private Map<class_2960, class_11939.class_4090> field_62627;

	@ModifyExpressionValue(method = "method_74293", at = @At(value = "INVOKE", target = "Ljava/util/Map;containsKey(Ljava/lang/Object;)Z"))
	boolean aldara$loadParticleDescription(boolean original, @Local(argsOnly = true) class_2960 resourceLocation) {
		if (original) {
			return true;
		}

		// Register an empty sprite set for particles without one
		field_62627.put(resourceLocation, new class_11939.class_4090());
		aldara$unboundSpriteSets.add(resourceLocation);

		return true;
	}

	@Inject(method = "method_74294", at = @At("HEAD"))
	private static void aldara$reload(class_3300 resourceManager, CallbackInfoReturnable<Map<?, ?>> cir) {
		aldara$unboundSpriteSets.clear();
	}
}
