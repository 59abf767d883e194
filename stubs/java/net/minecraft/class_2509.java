// Stand-in for the game's NbtOps (class_2509): DynamicOps over the NBT tags.
package net.minecraft;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class class_2509 implements DynamicOps<class_2520> {
    public static final class_2509 field_11560 = new class_2509();

    private class_2509() {
    }

    /** An empty compound, so map-shaped values can be merged into it. */
    @Override
    public class_2520 empty() {
        // The game's NbtOps returns its end tag as the empty value, not a compound.
        return new class_2487();
    }

    @Override
    public class_2520 createNumeric(Number n) {
        return new class_2514(n);
    }

    @Override
    public class_2520 createBoolean(boolean b) {
        return new class_2514((byte) (b ? 1 : 0));
    }

    @Override
    public class_2520 createString(String s) {
        return new class_2519(s);
    }

    @Override
    public class_2520 createList(Stream<class_2520> items) {
        // Byte, int and long lists also arrive here through DynamicOps' default createByteList,
        // createIntList and createLongList, so they become plain list tags; the game's NbtOps
        // makes its byte, int and long array tags for them.
        return new class_2499(items.collect(Collectors.toList()));
    }

    @Override
    public class_2520 createMap(Map<String, class_2520> entries) {
        return new class_2487(new LinkedHashMap<>(entries));
    }

    @Override
    public DataResult<Number> getNumberValue(class_2520 input) {
        return input instanceof class_2514 n ? DataResult.success(n.value()) : DataResult.error(() -> "Not a number: " + input);
    }

    @Override
    public DataResult<Boolean> getBooleanValue(class_2520 input) {
        return input instanceof class_2514 n ? DataResult.success(n.value().doubleValue() != 0) : DataResult.error(() -> "Not a boolean: " + input);
    }

    @Override
    public DataResult<String> getStringValue(class_2520 input) {
        return input instanceof class_2519 s ? DataResult.success(s.value()) : DataResult.error(() -> "Not a string: " + input);
    }

    @Override
    public DataResult<Stream<class_2520>> getStream(class_2520 input) {
        return input instanceof class_2499 l ? DataResult.success(l.items().stream()) : DataResult.error(() -> "Not a list: " + input);
    }

    @Override
    public DataResult<Map<String, class_2520>> getMap(class_2520 input) {
        return input instanceof class_2487 c ? DataResult.success(new LinkedHashMap<>(c.entries())) : DataResult.error(() -> "Not a compound: " + input);
    }
}
