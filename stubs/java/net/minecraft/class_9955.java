// Stand-in for the game's cloud renderer: draws the clouds with a depth test against the clouds target's depth.
package net.minecraft;

public class class_9955 {
    public void method_62168(int renderDistance, class_4063 status, float partialTick, class_243 cameraPos, long gameTime, float cloudHeight) {
        class_276 target = class_310.method_1551().field_1769.method_29364();
        System.out.println("clouds drawn: depth test against " + (target == null ? "no clouds target" : target.depth));
    }
}
