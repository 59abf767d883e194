// Stand-in for the game's int provider types (class_6018).
package net.minecraft;

import com.mojang.serialization.MapCodec;

public interface class_6018<P extends class_6017> {
    /** The constant type (no caller names it). */
    class_6018<class_6016> CONSTANT = () -> class_6016.CODEC;
    class_6018<class_6019> field_29948 = () -> class_6019.CODEC;

    /** The fields that sit beside "type". */
    MapCodec<P> codec();
}
