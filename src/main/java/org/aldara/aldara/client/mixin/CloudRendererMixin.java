/*
 * Runs at the start of the cloud renderer's method_62168 and, before any cloud drawing, calls
 * method_29329 on the level renderer's clouds target with the client's main target from
 * method_1522.
 */
package org.aldara.aldara.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_243;
import net.minecraft.class_276;
import net.minecraft.class_310;
import net.minecraft.class_4063;
import net.minecraft.class_9955;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_9955.class)
public class CloudRendererMixin {
	@Inject(method = "method_62168", at = @At("HEAD"))
	private void aldara$copyDepthBeforeCloudRender(int renderDistance, class_4063 cloudStatus, float partialTick, class_243 cameraPos, long gameTime, float cloudHeight, CallbackInfo ci) {
		class_310 mc = class_310.method_1551();
		class_276 cloudsTarget = mc.field_1769.method_29364();
		// The clouds target can be null, in which case nothing is copied.
		if (cloudsTarget != null) {
			cloudsTarget.method_29329(mc.method_1522());
		}
	}
}
