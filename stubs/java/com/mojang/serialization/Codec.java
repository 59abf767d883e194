// Stand-in for DataFixerUpper's Codec: decodes values from, and encodes them to, any DynamicOps format.
package com.mojang.serialization;

import com.mojang.datafixers.util.Either;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Stream;

public interface Codec<A> {
    Codec<String> STRING = primitive(DynamicOps::getStringValue, DynamicOps::createString);
    Codec<Boolean> BOOL = primitive(DynamicOps::getBooleanValue, DynamicOps::createBoolean);
    Codec<Integer> INT = number(Number::intValue);
    Codec<Float> FLOAT = number(Number::floatValue);
    Codec<Double> DOUBLE = number(Number::doubleValue);
    Codec<Byte> BYTE = number(Number::byteValue);

    /** The value and the rest of the input (here always the input itself). */
    <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input);

    /** Encodes the value; map-shaped codecs add their fields to a map prefix. */
    <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix);

    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
        return encode(input, ops, ops.empty());
    }

    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
        return decode(ops, input).map(Pair::getFirst);
    }

    @SuppressWarnings("unchecked")
    private static <A> Codec<A> primitive(BiFunction<DynamicOps<Object>, Object, DataResult<A>> read,
                                          BiFunction<DynamicOps<Object>, A, Object> write) {
        return new Codec<>() {
            @Override
            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
                return read.apply((DynamicOps<Object>) ops, input).map(a -> Pair.of(a, input));
            }

            @Override
            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
                // Ignores prefix and returns the bare value, whereas DataFixerUpper's primitive
                // codecs merge the value into the prefix with mergeToPrimitive, which fails when
                // the prefix is not empty.
                return DataResult.success((T) write.apply((DynamicOps<Object>) ops, input));
            }
        };
    }

    /** Decodes any number, narrowed as Java does; encodes the boxed value as it is. */
    private static <N extends Number> Codec<N> number(Function<Number, N> narrow) {
        return primitive((ops, input) -> ops.getNumberValue(input).map(narrow), DynamicOps::createNumeric);
    }

    /** Tries {@code first}, then {@code second}. */
    static <F, S> Codec<Either<F, S>> either(Codec<F> first, Codec<S> second) {
        return new Codec<>() {
            @Override
            public <T> DataResult<Pair<Either<F, S>, T>> decode(DynamicOps<T> ops, T input) {
                DataResult<F> left = first.parse(ops, input);
                if (left.isSuccess()) {
                    return left.map(f -> Pair.of(Either.left(f), input));
                }
                DataResult<S> right = second.parse(ops, input);
                if (right.isSuccess()) {
                    return right.map(s -> Pair.of(Either.right(s), input));
                }
                return DataResult.error(() -> "Fits neither form: " + left.message() + "; " + right.message());
            }

            @Override
            public <T> DataResult<T> encode(Either<F, S> input, DynamicOps<T> ops, T prefix) {
                return input.map(f -> first.encode(f, ops, prefix), s -> second.encode(s, ops, prefix));
            }
        };
    }

    /** A list of {@code min} to {@code max} elements. */
    static <E> Codec<List<E>> list(Codec<E> element, int min, int max) {
        Function<List<E>, DataResult<List<E>>> sized = list -> list.size() < min || list.size() > max
                ? DataResult.error(() -> "List must have " + min + " to " + max + " elements: " + list)
                : DataResult.success(list);
        return new Codec<>() {
            @Override
            public <T> DataResult<Pair<List<E>, T>> decode(DynamicOps<T> ops, T input) {
                return ops.getStream(input).flatMap(items -> all(items.map(item -> element.parse(ops, item))))
                        .flatMap(sized).map(list -> Pair.of(list, input));
            }

            @Override
            public <T> DataResult<T> encode(List<E> input, DynamicOps<T> ops, T prefix) {
                // The encoded list ignores prefix here, whereas DataFixerUpper's list codec builds
                // its list onto the prefix.
                return sized.apply(input).flatMap(list -> all(list.stream().map(e -> element.encodeStart(ops, e))))
                        .map(items -> ops.createList(items.stream()));
            }
        };
    }

    /** The values of all results, or the first error (later results are not computed). */
    private static <X> DataResult<List<X>> all(Stream<DataResult<X>> results) {
        List<X> out = new ArrayList<>();
        for (Iterator<DataResult<X>> it = results.iterator(); it.hasNext(); ) {
            DataResult<X> result = it.next();
            // Returns at the first failed element with no partial list, whereas DataFixerUpper's
            // list codec goes on past failed elements, joins their errors and keeps a partial
            // result.
            if (result.isError()) {
                return DataResult.error(result::message);
            }
            out.add(result.getOrThrow());
        }
        return DataResult.success(out);
    }

    /** Decodes both values from the same input; encodes the second into the first's result. */
    static <F, S> Codec<Pair<F, S>> pair(Codec<F> first, Codec<S> second) {
        return new Codec<>() {
            @Override
            public <T> DataResult<Pair<Pair<F, S>, T>> decode(DynamicOps<T> ops, T input) {
                // Both codecs read the whole input here, whereas DataFixerUpper's pair codec hands
                // the second codec the rest that the first one leaves.
                return first.parse(ops, input)
                        .flatMap(f -> second.parse(ops, input).map(s -> Pair.of(Pair.of(f, s), input)));
            }

            @Override
            public <T> DataResult<T> encode(Pair<F, S> input, DynamicOps<T> ops, T prefix) {
                return first.encode(input.getFirst(), ops, prefix)
                        .flatMap(t -> second.encode(input.getSecond(), ops, t));
            }
        };
    }

    /** A value named by a string; a null from {@code fromString} fails the decode. */
    static <E> Codec<E> stringResolver(Function<E, String> toString, Function<String, E> fromString) {
        // Encoding here does not check for a null name from toString, whereas DataFixerUpper's
        // stringResolver fails the encode in that case.
        return STRING.comapFlatMap(name -> {
            E value = fromString.apply(name);
            return value == null ? DataResult.error(() -> "Unknown name: " + name) : DataResult.success(value);
        }, toString);
    }

    /** Builds the codec on first use, once. */
    static <A> Codec<A> lazyInitialized(Supplier<Codec<A>> supplier) {
        return new Codec<>() {
            private Codec<A> codec;

            private synchronized Codec<A> get() {
                if (codec == null) {
                    codec = supplier.get();
                }
                return codec;
            }

            @Override
            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
                return get().decode(ops, input);
            }

            @Override
            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
                return get().encode(input, ops, prefix);
            }
        };
    }

    default Codec<List<A>> listOf() {
        return list(this, 0, Integer.MAX_VALUE);
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return comapFlatMap(a -> DataResult.<S>success(to.apply(a)), from);
    }

    /** Like xmap, but an error from {@code to} is the decode error. */
    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to,
                                      Function<? super S, ? extends A> from) {
        Codec<A> self = this;
        return new Codec<>() {
            @Override
            public <T> DataResult<Pair<S, T>> decode(DynamicOps<T> ops, T input) {
                return self.parse(ops, input).flatMap(a -> to.apply(a).<S>map(s -> s)).map(s -> Pair.of(s, input));
            }

            @Override
            public <T> DataResult<T> encode(S input, DynamicOps<T> ops, T prefix) {
                return self.encode(from.apply(input), ops, prefix);
            }
        };
    }

    /**
     * A map whose {@code typeKey} entry, read with this codec, picks the map codec that reads the
     * same map.
     */
    default <E> Codec<E> dispatch(String typeKey, Function<? super E, ? extends A> type,
                                  Function<? super A, ? extends MapCodec<? extends E>> codec) {
        Codec<A> self = this;
        return new MapCodec<E>() {
            @Override
            public <T> DataResult<E> decode(DynamicOps<T> ops, Map<String, T> input) {
                T key = input.get(typeKey);
                if (key == null) {
                    return DataResult.error(() -> "No key " + typeKey + " in " + input);
                }
                return self.parse(ops, key).flatMap(a -> codec.apply(a).decode(ops, input).<E>map(e -> e));
            }

            @Override
            @SuppressWarnings("unchecked")
            public <T> DataResult<Map<String, T>> encode(E input, DynamicOps<T> ops, Map<String, T> out) {
                A a = type.apply(input);
                MapCodec<E> value = (MapCodec<E>) codec.apply(a);
                return self.encodeStart(ops, a).flatMap(key -> {
                    out.put(typeKey, key);
                    return value.encode(input, ops, out);
                });
            }
        }.codec();
    }

    /** A required field. */
    default MapCodec<A> fieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<>() {
            @Override
            public <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input) {
                T value = input.get(name);
                return value == null ? DataResult.error(() -> "No key " + name + " in " + input) : self.parse(ops, value);
            }

            @Override
            public <T> DataResult<Map<String, T>> encode(A input, DynamicOps<T> ops, Map<String, T> out) {
                return self.encodeStart(ops, input).map(t -> {
                    out.put(name, t);
                    return out;
                });
            }
        };
    }

    /** Empty when absent, an error when present but bad; not written when empty. */
    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        MapCodec<A> field = fieldOf(name);
        return new MapCodec<>() {
            @Override
            public <T> DataResult<Optional<A>> decode(DynamicOps<T> ops, Map<String, T> input) {
                return input.get(name) != null ? field.decode(ops, input).map(Optional::of) : DataResult.success(Optional.empty());
            }

            @Override
            public <T> DataResult<Map<String, T>> encode(Optional<A> input, DynamicOps<T> ops, Map<String, T> out) {
                return input.isPresent() ? field.encode(input.get(), ops, out) : DataResult.success(out);
            }
        };
    }

    /** {@code defaultValue} when absent, an error when present but bad. */
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        MapCodec<A> field = fieldOf(name);
        return new MapCodec<>() {
            @Override
            public <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input) {
                return input.get(name) != null ? field.decode(ops, input) : DataResult.success(defaultValue);
            }

            @Override
            public <T> DataResult<Map<String, T>> encode(A input, DynamicOps<T> ops, Map<String, T> out) {
                // Always writes the field here, whereas DataFixerUpper leaves the field out when
                // the value equals defaultValue.
                return field.encode(input, ops, out);
            }
        };
    }
}
