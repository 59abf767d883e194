/*
 * Defines the MODEL_TINT key and static helpers that cast a class_1297 or class_10017 to
 * RenderAttachmentHolder to read or write attachments.
 */
package org.aldara.aldara.client.renderattachment;

import net.minecraft.class_10017;
import net.minecraft.class_1297;
import net.minecraft.class_2960;

import org.aldara.aldara.Aldara;
import org.jetbrains.annotations.Nullable;

public class RenderAttachments {
    public static final RenderAttachment<Integer> MODEL_TINT = of("model_tint");

    public static <T> RenderAttachment<T> of(String path) {
        // The anonymous class keeps Object's equals and hashCode, so keys match by identity: two
        // of("model_tint") calls give keys that never match each other, which is why the stored
        // constant must be reused.
        return new RenderAttachment<>() {
            @Override
            public class_2960 location() {
                return Aldara.id(path);
            }
        };
    }

    @Nullable
    public static <T> T get(class_1297 entity, RenderAttachment<T> attachment) {
        return ((RenderAttachmentHolder) entity).get(attachment);
    }

    @Nullable
    public static <T> T get(class_10017 renderState, RenderAttachment<T> attachment) {
        return ((RenderAttachmentHolder) renderState).get(attachment);
    }

    @Nullable
    public static <T> T set(class_1297 entity, RenderAttachment<T> attachment, @Nullable T value) {
        return ((RenderAttachmentHolder) entity).set(attachment, value);
    }
}
