// Stand-in for the game's texture manager: textures by location.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1060 {
    private final Map<class_2960, class_1044> textures = new HashMap<>();

    public void register(class_2960 location, class_1044 texture) {
        textures.put(location, texture);
    }

    public class_1044 method_4619(class_2960 location) {
        return textures.get(location);
    }
}
