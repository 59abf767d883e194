// Stand-in for the game's local player.
package net.minecraft;

public class class_746 extends class_1297 {
    private final class_638 level;
    /**
     * This is a new empty object of the player's own, whereas in the game the player hands back
     * its level's registry access.
     */
    private final class_5455 registries = new class_5455();

    public class_746(class_638 level, double x, double y, double z) {
        super(x, y, z);
        this.level = level;
    }

    public class_638 method_73183() {
        return level;
    }

    public class_5455 method_56673() {
        return registries;
    }
}
