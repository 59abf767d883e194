package org.aldara.aldara;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.class_2396;
import net.minecraft.class_2509;
import net.minecraft.class_2522;
import net.minecraft.class_310;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;

import com.mojang.serialization.DataResult;

import org.aldara.aldara.client.particle.AldaraParticle;
import org.aldara.aldara.particle.AldaraParticleOptions;

/**
 * Starts the game stand-in once, the way the README starts it (with the example resource pack),
 * and runs console lines, returning what they printed.
 */
public final class Game {
    private Game() {
    }

    public static synchronized String run(String... lines) {
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        PrintStream capture = new PrintStream(buffer, true, StandardCharsets.UTF_8);
        System.setOut(capture);
        System.setErr(capture);
        try {
            if (class_310.method_1551() == null) Main.start("example-pack");
            for (String line : lines) Main.run(line);
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return buffer.toString(StandardCharsets.UTF_8);
    }

    public static class_310 client() {
        run();
        return class_310.method_1551();
    }

    /** Removes every particle, then runs `/particle aldara:particle<snbt> x y z` and returns the one particle it added. */
    public static AldaraParticle spawn(String snbt, double x, double y, double z) {
        client().field_1713.particles().clear();
        run("/particle aldara:particle" + snbt + " " + x + " " + y + " " + z);
        return (AldaraParticle) client().field_1713.particles().get(0);
    }

    /** Decodes SNBT options with the map codec of the registered particle type, as `/particle` does. */
    @SuppressWarnings("unchecked")
    public static DataResult<AldaraParticleOptions> options(String snbt) {
        client();
        return ((class_2396<AldaraParticleOptions>) class_7923.field_41180.get(AldaraParticleOptions.ID)).method_29138().codec()
                .parse(class_2509.field_11560, class_2522.method_67315(snbt));
    }

    public static int count(String text, String part) {
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }
}
