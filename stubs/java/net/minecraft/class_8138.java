// Stand-in for the game's display renderers; the text display renderer submits its text in see-through mode when the display is seen through blocks.
package net.minecraft;

public abstract class class_8138 {
    public static class class_8141 extends class_8138 {
        public void method_49056(class_8113.class_8123 display, class_4587 pose, class_11785 collector, int light) {
            collector.method_73478(pose, 0, 0, new class_5481(display.text), false,
                    display.seeThrough ? class_327.class_6415.field_33994 : class_327.class_6415.field_33995, light, -1, 0, 0);
        }
    }
}
