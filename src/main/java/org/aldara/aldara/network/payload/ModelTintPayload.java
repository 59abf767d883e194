/*
 * Record of an entity id and an optional color; TYPE names it under Aldara.id("model_tint"), and
 * STREAM_CODEC converts it to and from a ByteBuf.
 */
package org.aldara.aldara.network.payload;

import io.netty.buffer.ByteBuf;

import java.util.OptionalInt;

import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import org.aldara.aldara.Aldara;

public record ModelTintPayload(int entityId, OptionalInt color) implements class_8710 {
    public static final class_8710.class_9154<ModelTintPayload> TYPE = new class_8710.class_9154<>(Aldara.id("model_tint"));
    /**
     * Fields are encoded and decoded in this order, entityId then color, and then passed to the
     * constructor.
     */
    public static final class_9139<ByteBuf, ModelTintPayload> STREAM_CODEC = class_9139.method_56435(
            class_9135.field_48550, ModelTintPayload::entityId,
            class_9135.field_54890, ModelTintPayload::color,
            ModelTintPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
