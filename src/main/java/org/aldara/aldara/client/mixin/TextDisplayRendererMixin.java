/*
 * Wraps the text submit call in text display rendering. In field_33994 mode the text is submitted
 * twice, first in that mode at half alpha and then in field_33995 mode with the original color.
 * Every other mode passes through unchanged.
 */
package org.aldara.aldara.client.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11785;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_5481;
import net.minecraft.class_8138;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Environment(EnvType.CLIENT)
@Mixin(class_8138.class_8141.class)
public class TextDisplayRendererMixin {
	@WrapOperation(method = "method_49056", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_11785;method_73478(Lnet/minecraft/class_4587;FFLnet/minecraft/class_5481;ZLnet/minecraft/class_327$class_6415;IIII)V"))
	private void aldara$submitTextWithDepth(class_11785 instance, class_4587 poseStack, float x, float y, class_5481 text, boolean shadow, class_327.class_6415 displayMode, int light, int color, int backgroundColor, int outlineColor, Operation<Void> original) {
		if (displayMode == class_327.class_6415.field_33994) {
			// Render the back layer (occluded)
			int alpha = (color >> 24) & 0xFF;
			// Integer halving of the top byte keeps the RGB bits: 0xFF112233 has alpha 255, which
			// halves to 127, giving 0x7F112233; an alpha of 1 drops to 0.
			int reducedColor = (alpha / 2 << 24) | (color & 0x00FFFFFF);
			original.call(instance, poseStack, x, y, text, shadow, class_327.class_6415.field_33994, light, reducedColor, backgroundColor, outlineColor);

			// Render the front layer (visible)
			original.call(instance, poseStack, x, y, text, shadow, class_327.class_6415.field_33995, light, color, backgroundColor, outlineColor);

			// Returning here stops the pass-through submit below from running as a third draw.
			return;
		}

		original.call(instance, poseStack, x, y, text, shadow, displayMode, light, color, backgroundColor, outlineColor);
	}
}
