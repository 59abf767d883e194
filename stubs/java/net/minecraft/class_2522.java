// Stand-in for the game's SNBT parser (class_2522).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class class_2522 {
    private static final Pattern NUMBER = Pattern.compile("([-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?)([bBsSlLfFdD]?)");

    private final String text;
    private int pos;

    private class_2522(String text) {
        this.text = text;
    }

    /** Parses a compound; throws IllegalArgumentException on bad input or trailing text. */
    public static class_2487 method_67315(String snbt) {
        class_2520 tag = parseValue(snbt);
        if (!(tag instanceof class_2487 compound))
            throw new IllegalArgumentException("Expected a compound, got " + tag + " in: " + snbt);
        return compound;
    }

    /** Parses any tag; throws IllegalArgumentException on bad input or trailing text. */
    public static class_2520 parseValue(String snbt) {
        class_2522 parser = new class_2522(snbt);
        class_2520 tag = parser.value();
        if (parser.skipSpace() < snbt.length()) throw parser.error("Trailing text");
        return tag;
    }

    private class_2520 value() {
        if (skipSpace() >= text.length()) throw error("Expected a value");
        char c = text.charAt(pos);
        if (c == '{') {
            class_2487 compound = new class_2487();
            pos++;
            if (!accept('}')) {
                do {
                    String key = skipSpace() < text.length() && isQuote(text.charAt(pos)) ? quoted() : word();
                    expect(':');
                    compound.entries().put(key, value());
                } while (accept(','));
                expect('}');
            }
            return compound;
        }
        if (c == '[') {
            List<class_2520> items = new ArrayList<>();
            pos++;
            if (!accept(']')) {
                do {
                    items.add(value());
                } while (accept(','));
                expect(']');
            }
            return new class_2499(items);
        }
        if (isQuote(c)) return new class_2519(quoted());
        int start = pos;
        String word = word();
        if (word.equals("true") || word.equals("false")) return new class_2514((byte) (word.equals("true") ? 1 : 0));
        Matcher m = NUMBER.matcher(word);
        if (!m.matches()) return new class_2519(word);
        String n = m.group(1);
        try {
            switch (m.group(2).toLowerCase()) {
                case "b": return new class_2514(Byte.parseByte(n));
                case "s": return new class_2514(Short.parseShort(n));
                case "l": return new class_2514(Long.parseLong(n));
                case "f": return new class_2514(Float.parseFloat(n));
                case "d": return new class_2514(Double.parseDouble(n));
                default: return new class_2514(n.matches("[-+]?\\d+") ? (Number) Integer.parseInt(n) : Double.parseDouble(n));
            }
        } catch (NumberFormatException e) {
            pos = start;
            throw error("Bad number '" + word + "'");
        }
    }

    private static boolean isQuote(char c) {
        return c == '"' || c == '\'';
    }

    private String quoted() {
        char quote = text.charAt(pos++);
        StringBuilder out = new StringBuilder();
        while (pos < text.length()) {
            char c = text.charAt(pos++);
            if (c == quote) return out.toString();
            if (c == '\\') {
                if (pos >= text.length()) break;
                c = text.charAt(pos++);
                if (c != '\\' && !isQuote(c)) {
                    pos -= 2;
                    throw error("Invalid escape '\\" + c + "'");
                }
            }
            out.append(c);
        }
        throw error("Unterminated string");
    }

    private String word() {
        int start = skipSpace();
        while (pos < text.length() && isWordChar(text.charAt(pos))) pos++;
        if (pos == start) throw error(pos < text.length() ? "Unexpected '" + text.charAt(pos) + "'" : "Unexpected end");
        return text.substring(start, pos);
    }

    private static boolean isWordChar(char c) {
        return c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c >= '0' && c <= '9' || "._+-".indexOf(c) >= 0;
    }

    private int skipSpace() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
        return pos;
    }

    private boolean accept(char c) {
        if (skipSpace() < text.length() && text.charAt(pos) == c) {
            pos++;
            return true;
        }
        return false;
    }

    private void expect(char c) {
        if (!accept(c)) throw error("Expected '" + c + "'");
    }

    private IllegalArgumentException error(String what) {
        // The game's reader throws Brigadier's CommandSyntaxException, whose message shows 10
        // characters before the cursor; this one throws IllegalArgumentException and shows up to
        // 30.
        return new IllegalArgumentException(what + " at position " + pos + ": ..."
                + text.substring(Math.max(0, pos - 30), pos) + "<--[HERE]");
    }
}
