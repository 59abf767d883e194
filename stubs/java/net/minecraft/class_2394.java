// Stand-in for the game's particle options: every particle's options name their type.
package net.minecraft;

public interface class_2394 {
    class_2396<?> method_10295();
}
