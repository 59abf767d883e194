// Stand-in for the game's level target bundle: the main target and the clouds target (absent when clouds have none).
package net.minecraft;

public class class_9960 {
    public class_276 field_53091;
    public class_276 field_53096;

    public class_9960(class_276 main, class_276 clouds) {
        this.field_53091 = main;
        this.field_53096 = clouds;
    }
}
