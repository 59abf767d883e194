// Stand-in for the game's buffer source: a vertex consumer for a texture.
package net.minecraft;

public class class_4597 {
    public class_4588 buffer(class_2960 texture) {
        return new class_4588(texture);
    }
}
