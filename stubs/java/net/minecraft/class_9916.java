// Stand-in for the game's frame pass: the targets it reads and the work it runs.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_9916 {
    public final String name;
    public final List<class_276> reads = new ArrayList<>();
    Runnable task = () -> { };

    public class_9916(String name) {
        this.name = name;
    }

    public void method_61928(class_276 target) {
        reads.add(target);
    }

    public void method_61929(Runnable task) {
        this.task = task;
    }
}
