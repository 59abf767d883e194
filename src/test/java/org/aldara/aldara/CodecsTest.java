/*
 * Checks the mod's codecs by parsing SNBT text and encoding values back, and by writing values to
 * a fresh buffer and reading them back. It covers value providers, resource locations, optional
 * stream values and the force provider of directional animations. Each test builds its own inputs,
 * so the tests share no state and need no order, and none of them starts the game through Game.
 */
package org.aldara.aldara;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Optional;

import net.minecraft.class_2509;
import net.minecraft.class_2522;
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_5862;
import net.minecraft.class_5866;
import net.minecraft.class_6016;
import net.minecraft.class_6019;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.aldara.aldara.codec.AldaraCodecs;
import org.aldara.aldara.network.codec.AldaraStreamCodecs;
import org.aldara.aldara.particle.animation.DirectionalAnimationOptions.ForceProvider;
import org.junit.jupiter.api.Test;

class CodecsTest {
    /**
     * Writes the value into an empty buffer and reads it back from the same buffer, so the result
     * is exactly what the stream codec preserves; a value changed by encoding shows up here, as
     * the negative byte case below does.
     */
    private static <T> T roundTrip(class_9139<? super class_9129, T> codec, T value) {
        class_9129 buf = new class_9129();
        codec.encode(buf, value);
        return codec.decode(buf);
    }

    @Test
    void providerListsDecodeAsUniformAndEncodeBackAsLists() {
        // A two-element list parses to the same provider as class_6019.method_35017(2, 5), and the
        // next assertion checks that encoding that provider gives the list back.
        assertEquals(class_6019.method_35017(2, 5), AldaraCodecs.INT_PROVIDER.parse(class_2509.field_11560, class_2522.parseValue("[2,5]")).getOrThrow());
        assertEquals(class_2522.parseValue("[2,5]"), AldaraCodecs.INT_PROVIDER.encodeStart(class_2509.field_11560, class_6019.method_35017(2, 5)).getOrThrow());
        assertEquals(class_2522.parseValue("[0.5f,1.5f]"), AldaraCodecs.FLOAT_PROVIDER.encodeStart(class_2509.field_11560, class_5866.method_33934(0.5F, 1.5F)).getOrThrow());
        // A provider made by class_6016.method_34998(3) encodes to the bare number 3, not to a
        // one-element list.
        assertEquals(class_2522.parseValue("3"), AldaraCodecs.INT_PROVIDER.encodeStart(class_2509.field_11560, class_6016.method_34998(3)).getOrThrow());
        // Lists of three elements for ints, or of one element for floats, are rejected as errors
        // rather than trimmed or padded, so only the two-element list stands for a range.
        assertTrue(AldaraCodecs.INT_PROVIDER.parse(class_2509.field_11560, class_2522.parseValue("[1,2,3]")).isError());
        assertTrue(AldaraCodecs.FLOAT_PROVIDER.parse(class_2509.field_11560, class_2522.parseValue("[1]")).isError());
    }

    @Test
    void resourceLocationsDefaultToTheAldaraNamespace() {
        // A bare path and a path with an empty namespace before the colon both resolve to
        // Aldara.id of that path; an explicit namespace such as ns is kept, and slashes in the
        // path are accepted.
        assertEquals(Aldara.id("bar"), AldaraCodecs.ALDARA_RESOURCE_LOCATION.parse(class_2509.field_11560, class_2522.parseValue("bar")).getOrThrow());
        assertEquals(Aldara.id("bar"), AldaraCodecs.ALDARA_RESOURCE_LOCATION.parse(class_2509.field_11560, class_2522.parseValue("':bar'")).getOrThrow());
        assertEquals(class_2960.method_60655("ns", "a/b"), AldaraCodecs.ALDARA_RESOURCE_LOCATION.parse(class_2509.field_11560, class_2522.parseValue("'ns:a/b'")).getOrThrow());
        // An invalid location gives an error result whose message starts with the text that was
        // given.
        String error = AldaraCodecs.ALDARA_RESOURCE_LOCATION.parse(class_2509.field_11560, class_2522.parseValue("'Bad Name'")).message();
        assertTrue(error.startsWith("Not a valid resource location: Bad Name"), error);
    }

    @Test
    void optionalByteStreamCodecsUseMinusOneForEmpty() {
        // A negative byte comes back empty, because the codec reads negative values as no value
        // (the test name gives -1 as the empty marker); 7 comes back unchanged.
        assertEquals(Optional.empty(), roundTrip(AldaraStreamCodecs.OPTIONAL_NON_NEGATIVE_BYTE, Optional.of((byte) -5)));
        assertEquals(Optional.of((byte) 7), roundTrip(AldaraStreamCodecs.OPTIONAL_NON_NEGATIVE_BYTE, Optional.of((byte) 7)));
        assertEquals(Optional.empty(), roundTrip(AldaraStreamCodecs.OPTIONAL_BOOL, Optional.empty()));
        assertEquals(Optional.of(false), roundTrip(AldaraStreamCodecs.OPTIONAL_BOOL, Optional.of(false)));
        assertEquals(Optional.of(class_3419.field_15246), roundTrip(AldaraStreamCodecs.OPTIONAL_SOUND_SOURCE, Optional.of(class_3419.field_15246)));
        class_9129 buf = new class_9129();
        // A raw byte of 5, not written by the codec, decodes as present and true, so decoding does
        // not require exactly 0 or 1.
        buf.writeByte(5);
        assertEquals(Optional.of(true), AldaraStreamCodecs.OPTIONAL_BOOL.decode(buf));
    }

    @Test
    void forceProvidersReadTheBareAndTheObjectForms() {
        // In the bare form, a single number becomes a constant provider with continuous false.
        assertEquals(new ForceProvider(class_5862.method_33908(0.5F), false), ForceProvider.CODEC.parse(class_2509.field_11560, class_2522.parseValue("0.5")).getOrThrow());
        ForceProvider continuous = new ForceProvider(class_5866.method_33934(1, 2), true);
        // In the object form, value accepts any float provider form, either the two-element list
        // or the full object with type and bounds; both give class_5866.method_33934(1, 2) with
        // continuous true.
        assertEquals(continuous, ForceProvider.CODEC.parse(class_2509.field_11560, class_2522.parseValue("{value:[1,2],continuous:1b}")).getOrThrow());
        assertEquals(continuous, ForceProvider.CODEC.parse(class_2509.field_11560,
                class_2522.parseValue("{type:\"uniform\",min_inclusive:1,max_exclusive:2,continuous:1b}")).getOrThrow());
        // A continuous provider survives encoding followed by parsing. The next assertion shows
        // that a non-continuous one is written as the bare float 2.0f.
        assertEquals(continuous, ForceProvider.CODEC.parse(class_2509.field_11560, ForceProvider.CODEC.encodeStart(class_2509.field_11560, continuous).getOrThrow()).getOrThrow());
        assertEquals(class_2522.parseValue("2.0f"), ForceProvider.CODEC.encodeStart(class_2509.field_11560, new ForceProvider(class_5862.method_33908(2), false)).getOrThrow());
    }
}
