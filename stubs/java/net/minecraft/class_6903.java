// Stand-in for the game's registry-aware ops (class_6903): a DynamicOps delegating to the ops it wraps.
package net.minecraft;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.Map;
import java.util.stream.Stream;

public class class_6903<T> implements DynamicOps<T> {
    private final DynamicOps<T> ops;

    private class_6903(DynamicOps<T> ops) {
        this.ops = ops;
    }

    public static <T> class_6903<T> method_46632(DynamicOps<T> ops, class_5455 registries) {
        // This stub drops the registries argument, unlike the game, whose registry ops use it to
        // look up registry entries while encoding and decoding.
        return new class_6903<>(ops);
    }

    @Override
    public T empty() {
        return ops.empty();
    }

    @Override
    public T createNumeric(Number n) {
        return ops.createNumeric(n);
    }

    @Override
    public T createBoolean(boolean b) {
        return ops.createBoolean(b);
    }

    @Override
    public T createString(String s) {
        return ops.createString(s);
    }

    @Override
    public T createList(Stream<T> items) {
        return ops.createList(items);
    }

    @Override
    public T createMap(Map<String, T> entries) {
        return ops.createMap(entries);
    }

    @Override
    public DataResult<Number> getNumberValue(T input) {
        return ops.getNumberValue(input);
    }

    @Override
    public DataResult<Boolean> getBooleanValue(T input) {
        return ops.getBooleanValue(input);
    }

    @Override
    public DataResult<String> getStringValue(T input) {
        return ops.getStringValue(input);
    }

    @Override
    public DataResult<Stream<T>> getStream(T input) {
        return ops.getStream(input);
    }

    @Override
    public DataResult<Map<String, T>> getMap(T input) {
        return ops.getMap(input);
    }
}
