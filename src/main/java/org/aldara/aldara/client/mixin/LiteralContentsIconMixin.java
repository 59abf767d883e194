/*
 * Replaces the accept call inside literal text contents' visit method so that styled text can show
 * inline item icons through ItemIconTransformer.
 */
package org.aldara.aldara.client.mixin;

import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2583;
import net.minecraft.class_5348;
import net.minecraft.class_8828;

import org.aldara.aldara.client.ItemIconTransformer;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Environment(EnvType.CLIENT)
@Mixin(class_8828.class_2585.class)
public class LiteralContentsIconMixin {
	@Redirect(method = "method_27660", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_5348$class_5246;accept(Lnet/minecraft/class_2583;Ljava/lang/String;)Ljava/util/Optional;"))
	private <T> Optional<T> aldara$transformAccept(class_5348.class_5246<T> consumer, class_2583 style, String text) {
		// Cheap substring check first; text containing "<item:" that the full pattern rejects
		// still goes through the transformer, which then emits it unchanged in one piece.
		if (!text.contains("<item:")) {
			return consumer.accept(style, text);
		}

		return ItemIconTransformer.visitTransformed(text, style, consumer);
	}
}
