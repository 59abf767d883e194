/*
 * Holds the sprite set and translucency settings for age-driven sprite display, with each setting
 * left empty when unset. It can be read from map-based data through CODEC or sent over the network
 * through STREAM_CODEC. The override method then merges two option sets field by field.
 */
package org.aldara.aldara.particle.sprite;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.class_2960;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.aldara.aldara.network.codec.AldaraStreamCodecs;

/**
 * DEFAULT_SET and DEFAULT_TRANSLUCENT are never applied inside this record, so an empty field
 * stays empty until some caller fills it.
 */
public record AgeSpriteOptions(Optional<class_2960> set, Optional<Boolean> translucent) implements SpriteDisplayOptions {
	public static final class_2960 DEFAULT_SET = class_2960.method_60656("effect");
	public static final boolean DEFAULT_TRANSLUCENT = false;

	/**
	 * Both keys use optionalFieldOf, so an absent key decodes to Optional.empty rather than
	 * failing.
	 */
	public static final MapCodec<AgeSpriteOptions> CODEC = RecordCodecBuilder.mapCodec(instance ->
			instance.group(
					class_2960.field_25139.optionalFieldOf("set").forGetter(AgeSpriteOptions::set),
					Codec.BOOL.optionalFieldOf("translucent").forGetter(AgeSpriteOptions::translucent)
			).apply(instance, AgeSpriteOptions::new));

	/**
	 * The set is written before the translucent flag, and reading uses that same order.
	 */
	public static final class_9139<class_9129, AgeSpriteOptions> STREAM_CODEC = class_9139.method_56435(AldaraStreamCodecs.OPTIONAL_RESOURCE_LOCATION,
			AgeSpriteOptions::set,
			AldaraStreamCodecs.OPTIONAL_BOOL,
			AgeSpriteOptions::translucent,
			AgeSpriteOptions::new
	);

	@Override
	public SpriteDisplayType<?> getType() {
		return SpriteDisplayTypes.AGE;
	}

	// Values present in override win; missing ones are kept from base.
	public static AgeSpriteOptions override(AgeSpriteOptions base, AgeSpriteOptions override) {
		// Optional.or reads base only when override is empty; if both are empty, the result stays
		// empty.
		return new AgeSpriteOptions(
				override.set.or(base::set),
				override.translucent.or(base::translucent)
		);
	}
}
