// Stand-in for the game's particle quad render state: the quads of one frame, printed one a line.
package net.minecraft;

public class class_11944 {
    public void add(String quad) {
        System.out.println(quad);
    }
}
