// Stand-in for the game's plain text contents: a literal text hands itself to the consumer as one run.
package net.minecraft;

import java.util.Optional;

public interface class_8828 {
    record class_2585(String text) implements class_8828 {
        public <T> Optional<T> method_27660(class_5348.class_5246<T> consumer, class_2583 style) {
            return consumer.accept(style, text);
        }
    }
}
