// Stand-in for the game's text style: the font a run is drawn with.
package net.minecraft;

public record class_2583(class_11719 font) {
    public static final class_2583 EMPTY = new class_2583(null);

    public class_2583 method_27704(class_11719 font) {
        return new class_2583(font);
    }
}
