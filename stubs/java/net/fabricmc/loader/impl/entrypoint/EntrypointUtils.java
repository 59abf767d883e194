// Stand-in for the Fabric loader's entrypoint invocation: runs the entrypoints each fabric.mod.json lists.
package net.fabricmc.loader.impl.entrypoint;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.function.Consumer;

public final class EntrypointUtils {
    private EntrypointUtils() {
    }

    /** Instantiates every class listed under entrypoints.key in each fabric.mod.json and hands it to action. */
    public static <T> void invoke(String key, Class<T> type, Consumer<? super T> action) {
        ClassLoader loader = EntrypointUtils.class.getClassLoader();
        try {
            for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
                JsonObject mod;
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mod = JsonParser.parseReader(reader).getAsJsonObject();
                }
                JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
                if (entrypoints == null || !entrypoints.has(key)) {
                    continue;
                }
                for (JsonElement name : entrypoints.getAsJsonArray(key)) {
                    Object entrypoint = Class.forName(name.getAsString(), true, loader).getConstructor().newInstance();
                    // The first failure ends the run here, whereas Fabric's loader runs every
                    // entrypoint, gathers the failures and throws one combined exception
                    // afterwards.
                    action.accept(type.cast(entrypoint));
                }
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Could not run the " + key + " entrypoints", e);
        }
    }
}
