// Stand-in for the game's basic stream codecs (class_9135).
package net.minecraft;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.function.Function;

public final class class_9135 {
    public static final class_9139<ByteBuf, Boolean> field_48547 = class_9139.of(ByteBuf::writeBoolean, ByteBuf::readBoolean);
    public static final class_9139<ByteBuf, Byte> field_48548 = class_9139.of((buf, b) -> buf.writeByte(b), ByteBuf::readByte);
    public static final class_9139<ByteBuf, Integer> field_48550 = class_9139.of(class_9135::writeVarInt, class_9135::readVarInt);
    /** A boolean flag, then a VarInt when present. */
    public static final class_9139<ByteBuf, OptionalInt> field_54890 = class_9139.of((buf, value) -> {
        buf.writeBoolean(value.isPresent());
        if (value.isPresent()) writeVarInt(buf, value.getAsInt());
    }, buf -> buf.readBoolean() ? OptionalInt.of(readVarInt(buf)) : OptionalInt.empty());
    /** VarInt byte length, then UTF-8. */
    public static final class_9139<ByteBuf, String> field_48554 = class_9139.of((buf, value) -> {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeVarInt(buf, bytes.length);
        buf.writeBytes(bytes);
    }, buf -> {
        int length = readVarInt(buf);
        // The game's string codec caps strings at 32767 characters and rejects longer ones on both
        // write and read; this stub only checks that the length fits in the readable bytes.
        if (length < 0 || length > buf.readableBytes()) throw new IllegalStateException("Bad string length " + length);
        return buf.readCharSequence(length, StandardCharsets.UTF_8).toString();
    });

    private class_9135() {
    }

    /** Carries the value as an NBT tag (its SNBT text) encoded with the codec through NbtOps. */
    public static <T> class_9139<ByteBuf, T> method_56368(Codec<T> codec) {
        // The game writes the value as binary NBT under a size limit; this stub sends its SNBT
        // text through the string codec instead.
        return field_48554.method_56432(
                text -> codec.parse(class_2509.field_11560, class_2522.parseValue(text)).getOrThrow(),
                value -> codec.encodeStart(class_2509.field_11560, value).getOrThrow().toString());
    }

    /** A boolean flag, then the value when present. */
    public static <B extends ByteBuf, V> class_9139<B, Optional<V>> method_56382(class_9139<B, V> codec) {
        return class_9139.of((buf, value) -> {
            buf.writeBoolean(value.isPresent());
            value.ifPresent(v -> codec.encode(buf, v));
        }, buf -> buf.readBoolean() ? Optional.of(codec.decode(buf)) : Optional.empty());
    }

    /** A VarInt count, then the items. */
    public static <B extends ByteBuf, V> Function<class_9139<B, V>, class_9139<B, List<V>>> method_56363() {
        return codec -> class_9139.of((buf, list) -> {
            writeVarInt(buf, list.size());
            list.forEach(v -> codec.encode(buf, v));
        }, buf -> {
            int count = readVarInt(buf);
            if (count < 0) throw new IllegalStateException("Negative list size " + count);
            List<V> list = new ArrayList<>();
            for (int i = 0; i < count; i++) list.add(codec.decode(buf));
            return list;
        });
    }

    private static void writeVarInt(ByteBuf buf, int value) {
        while ((value & ~0x7F) != 0) {
            buf.writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        buf.writeByte(value);
    }

    private static int readVarInt(ByteBuf buf) {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            byte b = buf.readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
        throw new IllegalStateException("VarInt too long");
    }
}
