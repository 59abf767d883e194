// Stand-in for the game's NBT list tag (class_2499).
package net.minecraft;

import java.util.List;
import java.util.stream.Collectors;

public record class_2499(List<class_2520> items) implements class_2520 {
    @Override
    public String toString() {
        return items.stream().map(Object::toString).collect(Collectors.joining(",", "[", "]"));
    }
}
