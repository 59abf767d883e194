/*
 * Sets up the common side of the mod at startup by registering the PARTICLE type, every payload
 * type from AldaraPayloads and every ServerPayloadHandler with Fabric. Both bootstrap calls
 * receive small adapters, so AldaraPayloads and ServerPayloadHandler describe what to register
 * while only this class talks to Fabric's networking API.
 */
package org.aldara.aldara;

import com.mojang.serialization.MapCodec;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2378;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.server.MinecraftServer;

import org.aldara.aldara.loader.Loader;
import org.aldara.aldara.loader.LoaderImpl;
import org.aldara.aldara.network.AldaraPayloads;
import org.aldara.aldara.network.ServerPayloadHandler;
import org.aldara.aldara.particle.AldaraParticleOptions;

public class Aldara implements ModInitializer {
	public static final String MOD_ID = "aldara";
	public static final Loader LOADER = new LoaderImpl();
	/**
	 * Particle type for AldaraParticleOptions; both its map codec and its stream codec are
	 * taken from that class, so encoding changes belong there.
	 */
	public static final class_2396<AldaraParticleOptions> PARTICLE = new class_2396<AldaraParticleOptions>(false) {
		@Override
		public MapCodec<AldaraParticleOptions> method_29138() {
			return AldaraParticleOptions.CODEC;
		}

		@Override
		public class_9139<? super class_9129, AldaraParticleOptions> method_56179() {
			return AldaraParticleOptions.STREAM_CODEC;
		}
	};

	/**
	 * Builds an identifier in the MOD_ID namespace; for example id("spark") yields namespace
	 * "aldara" and path "spark".
	 */
	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onInitialize() {
		// Registers PARTICLE under AldaraParticleOptions.ID; AldaraClient later binds its particle
		// provider to this same PARTICLE instance.
		class_2378.method_10230(class_7923.field_41180, AldaraParticleOptions.ID, PARTICLE);
		// Routes each payload type by direction: S2C goes to the play S2C registry, and any other
		// direction goes to play C2S.
		AldaraPayloads.bootstrap((direction, type, streamCodec) ->
				(direction == AldaraPayloads.Bootstrapper.Direction.S2C ? PayloadTypeRegistry.playS2C() : PayloadTypeRegistry.playC2S()).register(type, streamCodec));
		ServerPayloadHandler.bootstrap(new ServerPayloadHandler.Bootstrapper() {
			@Override
			public <T extends class_8710> void register(class_8710.class_9154<T> type, ServerPayloadHandler<T> handler) {
				// A fresh Context is built for each received payload and forwards server() and
				// player() to Fabric's context, so handlers only see the
				// ServerPayloadHandler.Context interface.
				ServerPlayNetworking.registerGlobalReceiver(type, (payload, context) -> handler.receive(payload, new ServerPayloadHandler.Context() {
					@Override
					public MinecraftServer server() {
						return context.server();
					}

					@Override
					public class_3222 player() {
						return context.player();
					}
				}));
			}
		});
	}
}
