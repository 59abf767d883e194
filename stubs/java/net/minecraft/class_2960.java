// Stand-in for the game's resource location (class_2960): a validated namespace:path pair.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import io.netty.buffer.ByteBuf;

public final class class_2960 {
    public static final Codec<class_2960> field_25139 = Codec.STRING.comapFlatMap(text -> {
        try {
            return DataResult.success(method_60654(text));
        } catch (class_151 e) {
            return DataResult.error(e::getMessage);
        }
    }, class_2960::toString);
    public static final class_9139<ByteBuf, class_2960> field_48267 =
            class_9135.field_48554.method_56432(class_2960::method_60654, class_2960::toString);

    private final String namespace;
    private final String path;

    private class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public static class_2960 method_60655(String namespace, String path) {
        check(namespace, path, namespace, "_.-");
        check(namespace, path, path, "/._-");
        return new class_2960(namespace, path);
    }

    public static class_2960 method_60656(String path) {
        return method_60655("minecraft", path);
    }

    /** Parses "namespace:path", or "path" (and ":path") with namespace minecraft. */
    public static class_2960 method_60654(String text) {
        int colon = text.indexOf(':');
        if (colon < 0) return method_60656(text);
        return method_60655(colon == 0 ? "minecraft" : text.substring(0, colon), text.substring(colon + 1));
    }

    private static void check(String namespace, String path, String part, String extra) {
        for (int i = 0; i < part.length(); i++) {
            char c = part.charAt(i);
            if (!(c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || extra.indexOf(c) >= 0))
                throw new class_151("Non [a-z0-9" + extra + "] character '" + c + "' in resource location: "
                        + namespace + ":" + path);
        }
    }

    public String method_12836() {
        return namespace;
    }

    public String method_12832() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2960 id && id.namespace.equals(namespace) && id.path.equals(path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
