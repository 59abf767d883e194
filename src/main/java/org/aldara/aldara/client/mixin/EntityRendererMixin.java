/*
 * Hands render attachments from a class_1297 to the class_10017 built from it by hooking the
 * return of class_897's method_62354, so the copy runs after that method has filled the state.
 */
package org.aldara.aldara.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_1297;
import net.minecraft.class_897;

import org.aldara.aldara.client.renderattachment.RenderAttachmentHolder;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_897.class)
public class EntityRendererMixin {

    @Inject(method = "method_62354(Lnet/minecraft/class_1297;Lnet/minecraft/class_10017;F)V", at = @At("RETURN"))
    void aldara$extractRenderState(class_1297 entity, class_10017 renderState, float tickDelta, CallbackInfo ci) {
        ((RenderAttachmentHolder) entity).copyTo((RenderAttachmentHolder) renderState);
    }
}
