/*
 * Sets up the client side by binding the particle provider for Aldara.PARTICLE and attaching each
 * ClientPayloadHandler as a Fabric client global receiver, mirroring the server-side wiring in
 * Aldara.
 */
package org.aldara.aldara.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_8710;

import org.aldara.aldara.Aldara;
import org.aldara.aldara.client.loader.LoaderClient;
import org.aldara.aldara.client.loader.LoaderClientImpl;
import org.aldara.aldara.client.network.ClientPayloadHandler;
import org.aldara.aldara.client.particle.AldaraParticle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AldaraClient implements ClientModInitializer {
	/**
	 * Client-side loader and the shared "Aldara" logger, both created once at class load.
	 */
	public static final LoaderClient LOADER = new LoaderClientImpl();
	public static final Logger LOGGER = LoggerFactory.getLogger("Aldara");

	@Override
	public void onInitializeClient() {
		// Keyed by the PARTICLE instance that Aldara registers in its common initializer.
		ParticleFactoryRegistry.getInstance().register(Aldara.PARTICLE, new AldaraParticle.Provider());
		ClientPayloadHandler.bootstrap(new ClientPayloadHandler.Bootstrapper() {
			@Override
			public <T extends class_8710> void register(class_8710.class_9154<T> type, ClientPayloadHandler<T> handler) {
				// Each received payload gets a new Context that forwards client() and player() to
				// Fabric's context, so handlers depend only on ClientPayloadHandler.Context.
				ClientPlayNetworking.registerGlobalReceiver(type, (payload, context) -> handler.receive(payload, new ClientPayloadHandler.Context() {
					@Override
					public class_310 client() {
						return context.client();
					}

					@Override
					public class_746 player() {
						return context.player();
					}
				}));
			}
		});
	}
}
