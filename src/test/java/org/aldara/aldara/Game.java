package org.aldara.aldara;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.class_310;
import net.minecraft.client.main.Main;

import org.aldara.aldara.client.particle.AldaraParticle;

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
        String printed = buffer.toString(StandardCharsets.UTF_8);
        out.print(printed);
        return printed;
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
}
