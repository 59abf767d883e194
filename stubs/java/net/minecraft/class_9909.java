// Stand-in for the game's frame graph: passes added in order and run when the frame executes.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_9909 {
    private final List<class_9916> passes = new ArrayList<>();

    public class_9916 method_61911(String name) {
        class_9916 pass = new class_9916(name);
        passes.add(pass);
        return pass;
    }

    public void execute() {
        passes.forEach(pass -> pass.task.run());
    }
}
