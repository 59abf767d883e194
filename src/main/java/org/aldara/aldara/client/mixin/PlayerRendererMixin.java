/*
 * Changes how class_1007's method_23205 draws a class_630 by wrapping its call to method_22698.
 * When the class_746 in field_1724 of class_310.method_1551() carries a MODEL_TINT attachment,
 * method_22699 is called instead, with that tint appended as an extra int argument. With no such
 * player or no tint, the wrapped call runs unchanged with its original arguments.
 */
package org.aldara.aldara.client.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1007;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_630;
import net.minecraft.class_746;

import org.aldara.aldara.client.renderattachment.RenderAttachments;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Environment(EnvType.CLIENT)
@Mixin(class_1007.class)
public class PlayerRendererMixin {
    @WrapOperation(method = "method_23205(Lnet/minecraft/class_4587;Lnet/minecraft/class_4597;ILnet/minecraft/class_2960;Lnet/minecraft/class_630;Z)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_630;method_22698(Lnet/minecraft/class_4587;Lnet/minecraft/class_4588;II)V"))
    void aldara$renderHandWithModelTint(class_630 instance, class_4587 poseStack, class_4588 vertexConsumer, int packedLight, int packedOverlay, Operation<Void> original) {
        // The tint is read from this player, not from anything passed to method_23205.
        final class_746 player = class_310.method_1551().field_1724;

        if (player == null) {
            original.call(instance, poseStack, vertexConsumer, packedLight, packedOverlay);
            return;
        }

        final Integer modelTint = RenderAttachments.get(player, RenderAttachments.MODEL_TINT);

        // Null means no tint is attached, so draw as usual.
        if (modelTint == null) {
            original.call(instance, poseStack, vertexConsumer, packedLight, packedOverlay);
            return;
        }

        // Render the hand with the tint attached to the local player
        instance.method_22699(poseStack, vertexConsumer, packedLight, packedOverlay, modelTint);
    }
}
