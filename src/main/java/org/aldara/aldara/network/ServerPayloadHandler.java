/*
 * Defines a typed handler for incoming payloads and the Context it receives, which gives the
 * server and the player. The Bootstrapper's generic register ties a handler to a payload type of
 * the same T.
 */
package org.aldara.aldara.network;

import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public interface ServerPayloadHandler<T extends class_8710> {
    void receive(T payload, Context context);

    static void bootstrap(Bootstrapper bootstrapper) {

    }

    @FunctionalInterface
    interface Bootstrapper {
        <T extends class_8710> void register(class_8710.class_9154<T> type, ServerPayloadHandler<T> handler);
    }

    interface Context {
        MinecraftServer server();

        class_3222 player();
    }
}
