// Stand-in for the game's particle type: the map codec that commands decode its options with and the stream codec of the particle packet.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_2396<T extends class_2394> {
    /** Whether the particles ignore the particle limit; the stand-in has none. */
    protected class_2396(boolean overrideLimiter) {
    }

    public abstract MapCodec<T> method_29138();

    public abstract class_9139<? super class_9129, T> method_56179();
}
