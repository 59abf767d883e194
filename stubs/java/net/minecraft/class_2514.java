// Stand-in for the game's NBT number tags (class_2514), keeping the boxed type.
package net.minecraft;

public record class_2514(Number value) implements class_2520 {
    @Override
    public String toString() {
        if (value instanceof Byte) return value + "b";
        if (value instanceof Short) return value + "s";
        if (value instanceof Long) return value + "L";
        if (value instanceof Float) return value + "f";
        if (value instanceof Double) return value + "d";
        return value.toString();
    }
}
