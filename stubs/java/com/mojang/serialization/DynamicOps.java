// Stand-in for DataFixerUpper's DynamicOps: builds and reads values of one data format (map keys are strings).
package com.mojang.serialization;

import java.util.Map;
import java.util.stream.Stream;

public interface DynamicOps<T> {
    T empty();

    T createNumeric(Number n);

    T createBoolean(boolean b);

    T createString(String s);

    T createList(Stream<T> items);

    /** Keeps the entries' insertion order. */
    T createMap(Map<String, T> entries);

    DataResult<Number> getNumberValue(T input);

    DataResult<Boolean> getBooleanValue(T input);

    DataResult<String> getStringValue(T input);

    DataResult<Stream<T>> getStream(T input);

    DataResult<Map<String, T>> getMap(T input);
}
