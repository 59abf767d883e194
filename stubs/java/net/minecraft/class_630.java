// Stand-in for the game's model part: drawn white, or with a colour.
package net.minecraft;

public class class_630 {
    private final String name;

    public class_630(String name) {
        this.name = name;
    }

    public void method_22698(class_4587 pose, class_4588 consumer, int light, int overlay) {
        method_22699(pose, consumer, light, overlay, -1);
    }

    public void method_22699(class_4587 pose, class_4588 consumer, int light, int overlay, int colour) {
        consumer.draw(name, colour);
    }
}
