// Stand-in for the game's render target: a named target whose depth buffer records what it holds.
package net.minecraft;

public class class_276 {
    public final String name;
    public String depth = "cleared";

    public class_276(String name) {
        this.name = name;
    }

    /** Copies the other target's depth into this one. */
    public void method_29329(class_276 other) {
        this.depth = other.depth;
    }

    @Override
    public String toString() {
        return name;
    }
}
