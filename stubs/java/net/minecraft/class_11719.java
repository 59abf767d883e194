// Stand-in for the game's font description; one kind draws a single atlas sprite.
package net.minecraft;

public interface class_11719 {
    record class_11720(class_2960 atlas, class_2960 sprite) implements class_11719 {
    }
}
