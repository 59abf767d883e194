// Stand-in for the game's texture atlas: the sprites made from one folder of textures, and a missing sprite for any other name.
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;

public class class_1059 extends class_1044 {
    public static final class_2960 field_5275 = class_2960.method_60656("textures/atlas/blocks.png");
    public static final class_2960 field_64467 = class_2960.method_60656("textures/atlas/items.png");
    public static final class_2960 PARTICLES = class_2960.method_60656("textures/atlas/particles.png");

    private final Map<class_2960, class_1058> sprites = new TreeMap<>(java.util.Comparator.comparing(class_2960::toString));
    private final class_1058 missing;

    /**
     * Stitches every `textures/<folder>/*.png` of the resources, naming each sprite
     * `ns:<prefix><file name>`.
     */
    public class_1059(class_2960 location, class_3300 resources, String folder, String prefix) {
        this.missing = new class_1058(location, class_2960.method_60656("missingno"));
        resources.list("textures/" + folder, ".png").keySet().forEach(id -> {
            class_2960 name = class_2960.method_60655(id.method_12836(), prefix + id.method_12832());
            sprites.put(name, new class_1058(location, name));
        });
    }

    public class_1058 method_4608(class_2960 id) {
        return sprites.getOrDefault(id, missing);
    }

    public class_1058 method_73023() {
        return missing;
    }
}
