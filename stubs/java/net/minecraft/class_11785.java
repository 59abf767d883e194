// Stand-in for the game's submit node collector: prints each text draw call it is given.
package net.minecraft;

public class class_11785 {
    public void method_73478(class_4587 pose, float x, float y, class_5481 text, boolean shadow, class_327.class_6415 mode, int light, int colour, int background, int outline) {
        System.out.println(String.format("text drawn: \"%s\" mode=%s colour=%08x", text.text(), mode, colour));
    }
}
