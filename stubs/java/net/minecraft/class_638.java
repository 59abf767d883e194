// Stand-in for the game's client level: a flat level (ground top at y = 0) with its entities, particles and sounds.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class class_638 {
    /** Unforced particles farther than this from the camera are not added. */
    private static final double PARTICLE_DISTANCE = 32;

    public final Map<Integer, class_1297> entities = new LinkedHashMap<>();

    public void addEntity(class_1297 entity) {
        entities.put(entity.method_5628(), entity);
    }

    public class_1297 method_8469(int id) {
        return entities.get(id);
    }

    public void method_17452(class_2394 options, boolean force, double x, double y, double z, double dx, double dy, double dz) {
        class_310 client = class_310.method_1551();
        class_243 camera = client.camera.method_19326();
        double distance = Math.sqrt(Math.pow(x - camera.field_1352, 2) + Math.pow(y - camera.field_1351, 2) + Math.pow(z - camera.field_1350, 2));
        if (!force && distance > PARTICLE_DISTANCE) {
            System.out.println(String.format(Locale.ROOT, "particle refused: %s at (%.3f, %.3f, %.3f), %.1f blocks from the camera",
                    class_7923.field_41180.getId(options.method_10295()), x, y, z, distance));
            return;
        }
        client.field_1713.add(options, this, x, y, z, dx, dy, dz);
    }

    public void method_8406(class_2394 options, double x, double y, double z, double dx, double dy, double dz) {
        method_17452(options, false, x, y, z, dx, dy, dz);
    }

    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 source, float volume, float pitch, boolean delay) {
        // This stub only prints the sound and ignores delay; the game plays it, and with delay set
        // a far sound starts later the farther away it is.
        System.out.println(String.format(Locale.ROOT, "sound played: %s source=%s volume=%.3f pitch=%.3f at (%.3f, %.3f, %.3f)",
                sound.id(), source.method_14840(), volume, pitch, x, y, z));
    }
}
