/*
 * Registers the mod's network payloads through a caller-supplied Bootstrapper, which decides where
 * each type and stream codec actually go. Both payloads are sent server to client, so each pair is
 * registered with Direction.S2C.
 */
package org.aldara.aldara.network;

import net.minecraft.class_8710;
import net.minecraft.class_9139;

import org.aldara.aldara.network.payload.ModelTintPayload;
import org.aldara.aldara.network.payload.ParticlePayload;

public class AldaraPayloads {
    public static void bootstrap(Bootstrapper bootstrapper) {
        bootstrapper.register(Bootstrapper.Direction.S2C, ParticlePayload.TYPE, ParticlePayload.STREAM_CODEC);
        bootstrapper.register(Bootstrapper.Direction.S2C, ModelTintPayload.TYPE, ModelTintPayload.STREAM_CODEC);
    }

    @FunctionalInterface
    public interface Bootstrapper {
        void register(Direction direction, class_8710.class_9154 type, class_9139 streamCodec);

        enum Direction {
            S2C,
            C2S
        }
    }
}
