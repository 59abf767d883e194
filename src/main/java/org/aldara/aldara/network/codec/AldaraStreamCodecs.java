/*
 * Builds stream codecs for network buffers. The provider codecs reuse the Codec forms from
 * AldaraCodecs, and several optionals pack presence into one byte where -1 means empty. composite
 * chains nine codecs in a fixed order, and lazyInitialized defers building a codec until its first
 * use.
 */
package org.aldara.aldara.network.codec;

import com.mojang.datafixers.util.Function9;

import io.netty.buffer.ByteBuf;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_5863;
import net.minecraft.class_6017;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import org.aldara.aldara.codec.AldaraCodecs;

public class AldaraStreamCodecs {
    /**
     * Wraps the Codec with class_9135.method_56368 so the list shorthand and the full form carry
     * over to the wire; the optional variants add presence through class_9135.method_56382.
     */
    public static final class_9139<ByteBuf, class_6017> INT_PROVIDER = class_9135.method_56368(AldaraCodecs.INT_PROVIDER);
    public static final class_9139<ByteBuf, Optional<class_6017>> OPTIONAL_INT_PROVIDER = class_9135.method_56382(INT_PROVIDER);
    public static final class_9139<ByteBuf, class_5863> FLOAT_PROVIDER = class_9135.method_56368(AldaraCodecs.FLOAT_PROVIDER);
    public static final class_9139<ByteBuf, Optional<class_5863>> OPTIONAL_FLOAT_PROVIDER = class_9135.method_56382(FLOAT_PROVIDER);

    /**
     * Empty encodes as -1 and any negative byte decodes as empty, so only 0 to 127 survive a round
     * trip; Optional.of((byte) -5) would come back empty.
     */
    public static final class_9139<ByteBuf, Optional<Byte>> OPTIONAL_NON_NEGATIVE_BYTE = class_9135.field_48548.method_56432(
            b -> b < 0 ? Optional.empty() : Optional.of(b), (optional) -> optional.orElse((byte) -1)
    );

    public static final class_9139<ByteBuf, Optional<class_2960>> OPTIONAL_RESOURCE_LOCATION = class_9135.method_56382(class_2960.field_48267);

    /**
     * Sends the constant's ordinal as a byte and reads it back by indexing values(), so both sides
     * need the same constant order; -1 stands for empty.
     */
    public static final class_9139<ByteBuf, Optional<class_3419>> OPTIONAL_SOUND_SOURCE = class_9135.field_48548.method_56432(
            b -> b < 0 ? Optional.empty() : Optional.of(class_3419.values()[b]), (optional) -> optional.map(s -> (byte) s.ordinal()).orElse((byte) -1)
    );

    /**
     * Encodes false as 0, true as 1 and empty as -1; on decode any positive byte, not just 1,
     * reads as true.
     */
    public static final class_9139<ByteBuf, Optional<Boolean>> OPTIONAL_BOOL = class_9135.field_48548.method_56432(
            (b) -> b < 0 ? Optional.empty() : b == 0 ? Optional.of(false) : Optional.of(true),
            (optional) -> optional.map(bl -> bl ? (byte) 1 : (byte) 0).orElse((byte)-1)
    );

    /**
     * Nine-field form of a record stream codec: each fromN extracts one field for encoding, and to
     * rebuilds the value from the nine decoded fields.
     */
    public static <B, C, T1, T2, T3, T4, T5, T6, T7, T8, T9> class_9139<B, C> composite(
            class_9139<? super B, T1> streamCodec1,
            Function<C, T1> from1,
            class_9139<? super B, T2> streamCodec2,
            Function<C, T2> from2,
            class_9139<? super B, T3> streamCodec3,
            Function<C, T3> from3,
            class_9139<? super B, T4> streamCodec4,
            Function<C, T4> from4,
            class_9139<? super B, T5> streamCodec5,
            Function<C, T5> from5,
            class_9139<? super B, T6> streamCodec6,
            Function<C, T6> from6,
            class_9139<? super B, T7> streamCodec7,
            Function<C, T7> from7,
            class_9139<? super B, T8> streamCodec8,
            Function<C, T8> from8,
            class_9139<? super B, T9> streamCodec9,
            Function<C, T9> from9,
            Function9<T1, T2, T3, T4, T5, T6, T7, T8, T9, C> to
    ) {
        return new class_9139<B, C>() {
            @Override
            public C decode(B b) {
                // Fields are read in argument order, which must match the order encode writes
                // them, since the buffer carries no field markers.
                T1 value1 = streamCodec1.decode(b);
                T2 value2 = streamCodec2.decode(b);
                T3 value3 = streamCodec3.decode(b);
                T4 value4 = streamCodec4.decode(b);
                T5 value5 = streamCodec5.decode(b);
                T6 value6 = streamCodec6.decode(b);
                T7 value7 = streamCodec7.decode(b);
                T8 value8 = streamCodec8.decode(b);
                T9 value9 = streamCodec9.decode(b);
                return to.apply(value1, value2, value3, value4, value5, value6, value7, value8, value9);
            }

            @Override
            public void encode(B b, C value) {
                streamCodec1.encode(b, from1.apply(value));
                streamCodec2.encode(b, from2.apply(value));
                streamCodec3.encode(b, from3.apply(value));
                streamCodec4.encode(b, from4.apply(value));
                streamCodec5.encode(b, from5.apply(value));
                streamCodec6.encode(b, from6.apply(value));
                streamCodec7.encode(b, from7.apply(value));
                streamCodec8.encode(b, from8.apply(value));
                streamCodec9.encode(b, from9.apply(value));
            }
        };
    }

    /**
     * The supplier runs on the first decode or encode, and its result is kept in wrapped, so a
     * codec can refer to one that is not yet initialized when this one is created.
     */
    public static <B, C> class_9139<B, C> lazyInitialized(Supplier<class_9139<B, C>> supplier) {
        return new class_9139<B, C>() {
            class_9139<B, C> wrapped = null;

            @Override
            public C decode(B buf) {
                if (wrapped == null)
                    wrapped = supplier.get();
                return wrapped.decode(buf);
            }

            @Override
            public void encode(B buf, C c) {
                if (wrapped == null)
                    wrapped = supplier.get();
                wrapped.encode(buf, c);
            }
        };
    }
}
