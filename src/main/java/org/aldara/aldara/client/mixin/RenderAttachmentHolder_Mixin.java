/*
 * Adds one HashMap of render attachments to every class_1297 and class_10017 instance, which is
 * what lets the other code cast either class to RenderAttachmentHolder. Values are typed only
 * through the RenderAttachment key used to read them, and copyTo replaces another holder's
 * contents with this one's.
 */
package org.aldara.aldara.client.mixin;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_1297;

import org.aldara.aldara.client.renderattachment.RenderAttachment;
import org.aldara.aldara.client.renderattachment.RenderAttachmentHolder;
import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Environment(EnvType.CLIENT)
@Mixin({class_1297.class, class_10017.class})
public abstract class RenderAttachmentHolder_Mixin implements RenderAttachmentHolder {
    @Unique
    public Map<RenderAttachment<?>, Object> aldara$renderAttachments = new HashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T get(RenderAttachment<T> attachment) {
        return (T) aldara$renderAttachments.get(attachment);
    }

    @Override
    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T set(RenderAttachment<T> attachment, @Nullable T value) {
        // Storing null counts as removal, so set never stores a null value and get's null means
        // absent; the return is the previous value, or null.
        if (value == null) {
            return (T) aldara$renderAttachments.remove(attachment);
        }

        return (T) aldara$renderAttachments.put(attachment, value);
    }

    @Override
    public void clear() {
        this.aldara$renderAttachments.clear();
    }

    @Override
    public void copyTo(RenderAttachmentHolder other) {
        other.clear();

        for (Map.Entry<RenderAttachment<?>, ?> entry : this.aldara$renderAttachments.entrySet()) {
            other.setRaw(entry.getKey(), entry.getValue());
        }
    }
}
