/*
 * Typed key for render attachments; T is the stored value type.
 */
package org.aldara.aldara.client.renderattachment;

import net.minecraft.class_2960;

public interface RenderAttachment<T> {
    class_2960 location();
}
