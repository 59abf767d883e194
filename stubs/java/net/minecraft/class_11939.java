// Stand-in for the game's particle resources: the sprite set of each particle id, bound to the textures its description in `assets/<ns>/particles/<name>.json` lists.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class class_11939 {
    /** The game's own particles that draw from a sprite set. */
    private static final List<String> SPRITE_PARTICLES = List.of("effect", "campfire_cosy_smoke");

    private final Map<class_2960, class_4090> field_62627 = new LinkedHashMap<>();

    public class_11939() {
        SPRITE_PARTICLES.forEach(name -> field_62627.put(class_2960.method_60656(name), new class_4090()));
    }

    public void reload(class_3300 resources, class_1059 atlas) {
        method_74294(resources).forEach((id, textures) -> method_74293(id, textures, atlas));
    }

    /** Reads every particle description: its id and the texture ids of its `textures` list. */
    public static Map<class_2960, List<class_2960>> method_74294(class_3300 resources) {
        Map<class_2960, List<class_2960>> descriptions = new LinkedHashMap<>();
        resources.list("particles", ".json").forEach((id, file) -> {
            try {
                List<class_2960> textures = new ArrayList<>();
                for (JsonElement texture : JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonArray("textures")) {
                    textures.add(class_2960.method_60654(texture.getAsString()));
                }
                descriptions.put(id, textures);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        return descriptions;
    }

    private void method_74293(class_2960 id, List<class_2960> textures, class_1059 atlas) {
        if (!field_62627.containsKey(id)) {
            System.out.println("particle description without a sprite set ignored: " + id);
            return;
        }
        field_62627.get(id).bind(textures.stream().map(atlas::method_4608).toList());
    }

    /** Each sprite set and its sprites, for the console. */
    public Map<class_2960, List<class_1058>> describe() {
        Map<class_2960, List<class_1058>> sets = new TreeMap<>(java.util.Comparator.comparing(class_2960::toString));
        field_62627.forEach((id, set) -> sets.put(id, set.sprites));
        return sets;
    }

    /** A sprite set whose sprites are bound at each reload. */
    public static class class_4090 implements class_4002 {
        private List<class_1058> sprites = List.of();

        public void bind(List<class_1058> sprites) {
            this.sprites = sprites;
        }

        @Override
        public class_1058 method_18138(int age, int lifetime) {
            return sprites.get(age * (sprites.size() - 1) / Math.max(lifetime, 1));
        }

        @Override
        public class_1058 method_18139(class_5819 random) {
            return sprites.get(random.method_43048(sprites.size()));
        }

        @Override
        public class_1058 method_74304() {
            return sprites.get(0);
        }
    }
}
