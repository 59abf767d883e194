// Stand-in for the game's level renderer: the level's targets and the clouds pass of the frame graph.
package net.minecraft;

public class class_761 {
    private final class_9960 field_53081;
    private final class_9955 clouds = new class_9955();

    public class_761(class_276 main) {
        this.field_53081 = new class_9960(main, new class_276("clouds"));
    }

    public class_276 method_29364() {
        return field_53081.field_53096;
    }

    public void method_62204(class_9909 graph, class_4063 status, class_243 cameraPos, long gameTime, float partialTick, int renderDistance, float cloudHeight) {
        class_9916 pass = graph.method_61911("clouds");
        pass.method_61929(() -> {
            System.out.println("clouds pass reads: " + pass.reads);
            clouds.method_62168(renderDistance, status, partialTick, cameraPos, gameTime, cloudHeight);
        });
    }
}
