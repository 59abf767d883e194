/*
 * Turns "<item:...>" tags inside plain text into inline icons. visitTransformed emits the text
 * around each match unchanged and replaces each tag with one U+FFFC character, whose style font
 * comes from resolveFont. resolveFont asks spriteExists for an item sprite and otherwise falls
 * back to a block sprite.
 */
package org.aldara.aldara.client;

import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1044;
import net.minecraft.class_1059;
import net.minecraft.class_11719;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5348;

@Environment(EnvType.CLIENT)
public final class ItemIconTransformer {
	/**
	 * Group 1 is a name with an optional namespace, as in "<item:diamond>" or
	 * "<item:minecraft:stone>"; tags with uppercase letters or spaces don't match and stay
	 * literal.
	 */
	public static final Pattern ICON_PATTERN = Pattern.compile("<item:([a-z0-9_.]+(?::[a-z0-9_./]+)?)>");

	private static final class_2960 ITEMS_ATLAS = class_2960.method_60656("items");
	private static final class_2960 BLOCKS_ATLAS = class_2960.method_60656("blocks");

	private ItemIconTransformer() {
	}

	/**
	 * Returns as soon as the output yields a value; for example, "a<item:stone>b" gives three
	 * accepts: "a", the icon character, then "b".
	 */
	public static <T> Optional<T> visitTransformed(String text, class_2583 style, class_5348.class_5246<T> output) {
		Matcher matcher = ICON_PATTERN.matcher(text);
		int lastEnd = 0;
		while (matcher.find()) {
			if (matcher.start() > lastEnd) {
				Optional<T> result = output.accept(style, text.substring(lastEnd, matcher.start()));
				if (result.isPresent()) {
					return result;
				}
			}

			class_2583 iconStyle = style.method_27704(resolveFont(matcher.group(1)));
			Optional<T> result = output.accept(iconStyle, "\uFFFC");
			if (result.isPresent()) {
				return result;
			}

			lastEnd = matcher.end();
		}

		// When nothing matched, lastEnd is still 0 and the whole text is emitted once with the
		// original style.
		if (lastEnd < text.length()) {
			return output.accept(style, text.substring(lastEnd));
		}

		return Optional.empty();
	}

	private static class_11719.class_11720 resolveFont(String name) {
		String namespace = "minecraft";
		String path = name;
		if (name.contains(":")) {
			String[] parts = name.split(":", 2);
			namespace = parts[0];
			path = parts[1];
		}

		// Prefer the item sprite, fall back to the block sprite
		class_2960 itemSprite = class_2960.method_60655(namespace, "item/" + path);
		// Only the item sprite is checked; the block sprite is used unchecked, so an unknown name
		// still yields a block-atlas font.
		if (spriteExists(class_1059.field_64467, itemSprite)) {
			return new class_11719.class_11720(ITEMS_ATLAS, itemSprite);
		}

		class_2960 blockSprite = class_2960.method_60655(namespace, "block/" + path);
		return new class_11719.class_11720(BLOCKS_ATLAS, blockSprite);
	}

	private static boolean spriteExists(class_2960 atlasLocation, class_2960 spriteId) {
		class_1044 texture = class_310.method_1551().method_1531().method_4619(atlasLocation);
		// A texture that isn't a class_1059 atlas counts as absent.
		if (texture instanceof class_1059 atlas) {
			return atlas.method_4608(spriteId) != atlas.method_73023();
		}

		return false;
	}
}
