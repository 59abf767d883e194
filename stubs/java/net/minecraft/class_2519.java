// Stand-in for the game's NBT string tag (class_2519).
package net.minecraft;

public record class_2519(String value) implements class_2520 {
    /** A compound key: bare when it is a plain word, quoted otherwise. */
    static String key(String key) {
        return key.matches("[A-Za-z0-9._+-]+") ? key : quote(key);
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    @Override
    public String toString() {
        return quote(value);
    }
}
