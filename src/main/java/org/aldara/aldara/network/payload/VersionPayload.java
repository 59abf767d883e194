/*
 * Record of a single version string; TYPE names it under Aldara.id("version"), and STREAM_CODEC
 * adapts class_9135.field_48554 through method_56432, with the constructor and version() as the
 * two mapping functions.
 */
package org.aldara.aldara.network.payload;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import org.aldara.aldara.Aldara;

public record VersionPayload(String version) implements class_8710 {
    public static final class_8710.class_9154<VersionPayload> TYPE = new class_8710.class_9154<>(Aldara.id("version"));
    public static final class_9139<ByteBuf, VersionPayload> STREAM_CODEC = class_9135.field_48554.method_56432(VersionPayload::new, VersionPayload::version);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
