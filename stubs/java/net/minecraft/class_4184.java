// Stand-in for the game's camera: a position and a rotation (camera-facing quads take this rotation object).
package net.minecraft;

import org.joml.Quaternionf;

public class class_4184 {
    private final Quaternionf rotation = new Quaternionf();
    private class_243 position = new class_243(0, 0, 0);

    public void moveTo(class_243 position) {
        this.position = position;
    }

    public class_243 method_19326() {
        return position;
    }

    public Quaternionf method_23767() {
        return rotation;
    }
}
