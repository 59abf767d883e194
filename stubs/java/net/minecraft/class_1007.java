// Stand-in for the game's player renderer: draws the first-person arm.
package net.minecraft;

public class class_1007 {
    public void method_23205(class_4587 pose, class_4597 buffers, int light, class_2960 skin, class_630 arm, boolean sleeve) {
        arm.method_22698(pose, buffers.buffer(skin), light, 0);
    }
}
