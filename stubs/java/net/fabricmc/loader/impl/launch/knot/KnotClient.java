// Stand-in for the Fabric loader's client launcher: boots Knot and runs the game's main through it.
package net.fabricmc.loader.impl.launch.knot;

import java.lang.reflect.InvocationTargetException;

public final class KnotClient {
    private KnotClient() {
    }

    public static void main(String[] args) throws Throwable {
        ClassLoader knot = Knot.boot();
        Thread.currentThread().setContextClassLoader(knot);
        try {
            Class.forName("net.minecraft.client.main.Main", true, knot)
                .getMethod("main", String[].class)
                .invoke(null, (Object) args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
