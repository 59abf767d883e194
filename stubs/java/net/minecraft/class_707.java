// Stand-in for the game's particle provider: builds a particle from its options.
package net.minecraft;

public interface class_707<T extends class_2394> {
    class_703 method_3090(T options, class_638 level, double x, double y, double z, double speedX, double speedY, double speedZ, class_5819 random);
}
