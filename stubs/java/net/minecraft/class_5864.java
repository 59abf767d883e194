// Stand-in for the game's float provider types (class_5864).
package net.minecraft;

import com.mojang.serialization.MapCodec;

public interface class_5864<P extends class_5863> {
    class_5864<class_5862> field_29008 = () -> class_5862.CODEC;
    class_5864<class_5866> field_29009 = () -> class_5866.CODEC;

    /** The fields that sit beside "type". */
    MapCodec<P> codec();
}
