// Stand-in for the Fabric loader's Knot: the class loader that defines the game and the mods through Mixin.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

/**
 * Loads every class outside the delegated packages itself, from the parent's class bytes passed
 * through Mixin's transformer.
 */
public final class Knot extends ClassLoader {
    private static final String[] DELEGATED = {
        "java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.", "com.llamalad7.mixinextras.",
        "org.objectweb.asm.", "org.slf4j.", "org.apache.logging.", "com.google.", "io.netty.", "org.joml.",
        "org.jetbrains.annotations.", "org.junit.", "org.opentest4j.", "org.apiguardian.",
        "org.apache.maven.surefire.", "net.fabricmc.loader.impl.launch."
    };

    private static Knot loader;
    private static boolean booted;

    static {
        registerAsParallelCapable();
    }

    private Knot(ClassLoader parent) {
        super("knot", parent);
    }

    /** Creates the loader and starts Mixin on the first call; returns the loader. */
    public static synchronized ClassLoader boot() {
        if (booted) {
            return loader;
        }
        loader = new Knot(Knot.class.getClassLoader());
        MixinBootstrap.init();
        // The side here is always the client; Fabric's loader sets it from its environment type,
        // so a dedicated server gets the server side.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        try {
            for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
                JsonElement mixins = readJson(url).get("mixins");
                if (mixins != null) {
                    for (JsonElement config : mixins.getAsJsonArray()) {
                        // Each mixins entry must be a plain string, since getAsString throws on a
                        // JSON object; Fabric's fabric.mod.json format also allows an object entry
                        // naming a config and an environment.
                        Mixins.addConfiguration(config.getAsString());
                    }
                }
            }
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not start Mixin", e);
        }
        MixinExtrasBootstrap.init();
        booted = true;
        return loader;
    }

    static Knot loader() {
        return loader;
    }

    private static JsonObject readJson(URL url) throws IOException {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        for (String prefix : DELEGATED) {
            if (name.startsWith(prefix)) {
                return super.loadClass(name, resolve);
            }
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> type = findLoadedClass(name);
            if (type == null) {
                type = findClass(name);
            }
            if (resolve) {
                resolveClass(type);
            }
            return type;
        }
    }

    /** Defines a class from its transformed bytes, or from what Mixin generates for a name with no bytes. */
    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        byte[] bytes;
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            bytes = in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
        bytes = bytes != null
            ? MixinServiceKnot.transformer.transformClassBytes(name, name, bytes)
            : MixinServiceKnot.transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), name);
        if (bytes == null) {
            throw new ClassNotFoundException(name);
        }
        return defineClass(name, bytes, 0, bytes.length);
    }
}
