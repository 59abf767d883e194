/*
 * Contract for objects that store values keyed by RenderAttachment.
 */
package org.aldara.aldara.client.renderattachment;

import org.jetbrains.annotations.Nullable;

public interface RenderAttachmentHolder {
    @Nullable <T> T get(RenderAttachment<T> attachment);

    @Nullable <T> T set(RenderAttachment<T> attachment, @Nullable T value);

    void clear();

    void copyTo(RenderAttachmentHolder other);

    /**
     * Casts are unchecked, so a value of the wrong type surfaces only later, as a
     * ClassCastException where get's result is used.
     */
    @SuppressWarnings("unchecked")
    default <T> void setRaw(RenderAttachment<?> attachment, Object value) {
        this.set((RenderAttachment<T>) attachment, (T) value);
    }
}
