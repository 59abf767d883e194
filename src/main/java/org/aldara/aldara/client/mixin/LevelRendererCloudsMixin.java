/*
 * Hooks the level renderer's cloud pass setup in method_62204, just before the frame pass receives
 * its Runnable through method_61929, and adds the target bundle's field_53091 to that pass via
 * method_61928.
 */
package org.aldara.aldara.client.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_243;
import net.minecraft.class_4063;
import net.minecraft.class_761;
import net.minecraft.class_9909;
import net.minecraft.class_9916;
import net.minecraft.class_9960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_761.class)
public class LevelRendererCloudsMixin {
	@Shadow private class_9960 field_53081;

	@Inject(method = "method_62204", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_9916;method_61929(Ljava/lang/Runnable;)V"))
	private void aldara$addCloudsDepthDependency(class_9909 frameGraphBuilder, class_4063 cloudStatus, class_243 cameraPos, long gameTime, float partialTick, int renderDistance, float cloudHeight, CallbackInfo ci, @Local class_9916 framePass) {
		// Only when the bundle's field_53096 is set; otherwise the pass stays as built. Injecting
		// before method_61929 attaches the resource while the pass is still being set up.
		if (this.field_53081.field_53096 != null) {
			framePass.method_61928(this.field_53081.field_53091);
		}
	}
}
