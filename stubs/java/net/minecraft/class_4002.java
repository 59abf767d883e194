// Stand-in for the game's sprite set: the sprites a particle picks from by age or at random.
package net.minecraft;

public interface class_4002 {
    class_1058 method_18138(int age, int lifetime);

    class_1058 method_18139(class_5819 random);

    class_1058 method_74304();
}
