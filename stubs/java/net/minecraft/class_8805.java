// Stand-in for the game's colour record (class_8805): an ARGB int written as "#AARRGGBB".
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.HexFormat;

public record class_8805(int comp_1971) {
    public static final Codec<class_8805> field_46234 = Codec.STRING.comapFlatMap(text -> {
        if (text.length() != 9 || text.charAt(0) != '#' || !text.chars().skip(1).allMatch(HexFormat::isHexDigit))
            return DataResult.error(() -> "Not a colour of the form #AARRGGBB: " + text);
        return DataResult.success(new class_8805(HexFormat.fromHexDigits(text, 1, 9)));
    }, colour -> String.format("#%08X", colour.comp_1971()));
}
