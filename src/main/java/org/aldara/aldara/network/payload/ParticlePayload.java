/*
 * Carries a string, a count and a position for the server-to-client particle message.
 */
package org.aldara.aldara.network.payload;

import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import org.aldara.aldara.Aldara;

public record ParticlePayload(
        String string,
        int count,
        class_243 pos
) implements class_8710 {
    /**
     * Writes string, count and pos in that order with the three given codecs, and decodes them in
     * the same order into the constructor.
     */
    public static final class_9139<class_2540, ParticlePayload> STREAM_CODEC = class_9139.method_56436(
            class_9135.field_48554,
            ParticlePayload::string,
            class_9135.field_48550,
            ParticlePayload::count,
            class_243.field_52694,
            ParticlePayload::pos,
            ParticlePayload::new
    );

    /**
     * Registered in AldaraPayloads with direction S2C.
     */
    public static final class_8710.class_9154<ParticlePayload> TYPE = new class_9154<>(Aldara.id("particle"));

    /**
     * Returns the shared TYPE so the payload matches the type it was registered under.
     */
    @Override
    public class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
