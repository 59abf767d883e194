// Stand-in for the game's formatted text: a consumer of styled runs that may stop the visit with a result.
package net.minecraft;

import java.util.Optional;

public interface class_5348 {
    interface class_5246<T> {
        Optional<T> accept(class_2583 style, String text);
    }
}
