// Stand-in for the game's NBT compound tag (class_2487).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public record class_2487(Map<String, class_2520> entries) implements class_2520 {
    public class_2487() {
        // Keys keep their insertion order here; the game's compound tag is backed by a hash map.
        this(new LinkedHashMap<>());
    }

    @Override
    public String toString() {
        return entries.entrySet().stream().map(e -> class_2519.key(e.getKey()) + ":" + e.getValue())
                .collect(Collectors.joining(",", "{", "}"));
    }
}
