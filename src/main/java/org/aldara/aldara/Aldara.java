package org.aldara.aldara;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.aldara.aldara.loader.Loader;
import org.aldara.aldara.loader.LoaderImpl;
import org.aldara.aldara.particle.AldaraParticleOptions;

public class Aldara {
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
	 * Pairs MOD_ID with the given path.
	 */
	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}
}
