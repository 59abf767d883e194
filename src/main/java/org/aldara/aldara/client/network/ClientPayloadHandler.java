/*
 * Registers the client's handling of two server payloads through a caller-supplied Bootstrapper.
 * One handler decodes particle options from a string and spawns copies at a position. The other
 * sets or clears a model tint on an entity. Both handlers reach the world and registries only
 * through Context.player().
 */
package org.aldara.aldara.client.network;

import net.minecraft.class_1297;
import net.minecraft.class_2487;
import net.minecraft.class_2509;
import net.minecraft.class_2520;
import net.minecraft.class_2522;
import net.minecraft.class_310;
import net.minecraft.class_6903;
import net.minecraft.class_746;
import net.minecraft.class_8710;

import org.aldara.aldara.client.AldaraClient;
import org.aldara.aldara.client.renderattachment.RenderAttachments;
import org.aldara.aldara.network.payload.ModelTintPayload;
import org.aldara.aldara.network.payload.ParticlePayload;
import org.aldara.aldara.particle.AldaraParticleOptions;

public interface ClientPayloadHandler<T extends class_8710> {
    /**
     * Called with each payload of the type this handler was registered for.
     */
    void receive(T payload, Context context);

    static void bootstrap(Bootstrapper bootstrapper) {
        bootstrapper.register(ParticlePayload.TYPE, (payload, context) -> {
            try {
                // Any parse or decode failure, including getOrThrow on a failed codec result, ends
                // in the catch below, so a malformed payload is logged and spawns nothing.
                class_2487 tag = class_2522.method_67315(payload.string());
                class_6903<class_2520> ops = class_6903.method_46632(class_2509.field_11560, context.player().method_56673());
                AldaraParticleOptions options = AldaraParticleOptions.CODEC.codec().decode(ops, tag).getOrThrow().getFirst();

                // The options are decoded once and reused for every copy, all copies start at the
                // same point with zero speed, and a count of zero or less spawns none.
                for (int i = 0; i < payload.count(); i++) {
                    context.player().method_73183().method_17452(options, true,
                            payload.pos().field_1352, payload.pos().field_1351, payload.pos().field_1350,
                            0, 0, 0);
                }
            } catch (Exception e) {
                AldaraClient.LOGGER.error("Failed to display aldara particle:", e);
            }
        });
        bootstrapper.register(ModelTintPayload.TYPE, (payload, context) -> {
            // An empty colour removes the tint; an unknown entity id changes nothing.
            class_1297 entity = context.player().method_73183().method_8469(payload.entityId());
            if (entity != null) {
                RenderAttachments.set(entity, RenderAttachments.MODEL_TINT, payload.color().isPresent() ? Integer.valueOf(payload.color().getAsInt()) : null);
            }
        });
    }

    @FunctionalInterface
    interface Bootstrapper {
        <T extends class_8710> void register(class_8710.class_9154<T> type, ClientPayloadHandler<T> handler);
    }

    interface Context {
        class_310 client();

        class_746 player();
    }
}
