// Stand-in for the game's vertex consumer: prints the colour each model part is drawn with.
package net.minecraft;

public class class_4588 {
    private final class_2960 texture;

    public class_4588(class_2960 texture) {
        this.texture = texture;
    }

    public void draw(String part, int colour) {
        System.out.println(String.format("%s drawn: texture=%s colour=%08x", part, texture, colour));
    }
}
