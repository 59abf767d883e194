// Stand-in for the game's atlas sprite: a named region of one atlas.
package net.minecraft;

public record class_1058(class_2960 atlas, class_2960 name) {
    @Override
    public String toString() {
        return name.toString();
    }
}
