// Stand-in for the game client: the flat level with the local player and the camera, the particle engine, textures and resources, ticks and one frame's rendering.
package net.minecraft;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class class_310 {
    private static class_310 instance;

    public final class_638 level = new class_638();
    public final class_746 field_1724 = new class_746(level, 0, 0, 0);
    public final class_702 field_1713 = new class_702();
    public final class_4184 camera = new class_4184();
    private final class_276 mainTarget = new class_276("main");
    public final class_761 field_1769 = new class_761(mainTarget);
    private final class_1060 textures = new class_1060();
    private final class_3300 resources;
    /** The render states extracted by the last frame, one an entity. */
    public final List<class_10017> renderStates = new ArrayList<>();
    private long gameTime;

    public class_310(List<Path> packs) {
        instance = this;
        level.addEntity(field_1724);
        camera.moveTo(new class_243(field_1724.x, field_1724.y, field_1724.z));
        resources = new class_3300(packs);
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_276 method_1522() {
        return mainTarget;
    }

    public class_1060 method_1531() {
        return textures;
    }

    /** Stitches the atlases and reloads the particle resources, printing each sprite set. */
    public void reload() {
        textures.register(class_1059.field_5275, new class_1059(class_1059.field_5275, resources, "block", "block/"));
        textures.register(class_1059.field_64467, new class_1059(class_1059.field_64467, resources, "item", "item/"));
        class_1059 particles = new class_1059(class_1059.PARTICLES, resources, "particle", "");
        textures.register(class_1059.PARTICLES, particles);
        field_1713.reload(resources, particles);
        field_1713.resources().describe().forEach((id, sprites) -> System.out.println("sprite set " + id + ": " + sprites));
    }

    public void tick() {
        gameTime++;
        field_1713.tick();
    }

    /** One frame: particles, the first-person arm, entities, then the clouds pass. */
    public void render() {
        float tickDelta = 1.0F;
        int light = 15 << 20;
        mainTarget.depth = "level depth";
        field_1769.method_29364().depth = "cleared";
        field_1713.render(camera, tickDelta);
        new class_1007().method_23205(new class_4587(), new class_4597(), light, class_2960.method_60656("entity/player/wide/steve"), new class_630("first-person arm"), false);
        renderStates.clear();
        for (class_1297 entity : level.entities.values()) {
            class_10017 state = new class_10017();
            new class_897().method_62354(entity, state, tickDelta);
            renderStates.add(state);
            if (entity instanceof class_8113.class_8123 display) {
                new class_8138.class_8141().method_49056(display, new class_4587(), new class_11785(), light);
            }
        }
        class_9909 graph = new class_9909();
        field_1769.method_62204(graph, class_4063.FANCY, camera.method_19326(), gameTime, tickDelta, 12, 192.33F);
        graph.execute();
    }
}
