// Stand-in for the game's resource manager: the `assets` of the class path, then of each resource-pack folder (a later one wins).
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class class_3300 {
    private final List<Path> roots = new ArrayList<>();

    public class_3300(List<Path> packs) {
        try {
            for (URL url : Collections.list(class_3300.class.getClassLoader().getResources("assets"))) {
                if (url.getProtocol().equals("jar")) {
                    try {
                        FileSystems.newFileSystem(url.toURI(), Map.of());
                    } catch (FileSystemAlreadyExistsException ignored) {
                    }
                }
                roots.add(Path.of(url.toURI()));
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        packs.forEach(pack -> roots.add(pack.resolve("assets")));
    }

    /**
     * Every `assets/<ns>/<folder>/...<suffix>` file, by id `ns:<path below folder, suffix cut>`.
     */
    public Map<class_2960, Path> list(String folder, String suffix) {
        // The ids here drop the folder and the suffix, unlike the game's resource listing, whose
        // ids keep the whole path below the namespace, such as textures/block/stone.png.
        Map<class_2960, Path> found = new LinkedHashMap<>();
        for (Path assets : roots) {
            if (!Files.isDirectory(assets)) continue;
            try (Stream<Path> namespaces = Files.list(assets)) {
                for (Path namespace : namespaces.toList()) {
                    Path dir = namespace.resolve(folder);
                    if (!Files.isDirectory(dir)) continue;
                    try (Stream<Path> files = Files.walk(dir)) {
                        files.filter(file -> file.toString().endsWith(suffix)).sorted().forEach(file -> {
                            String path = dir.relativize(file).toString().replace('\\', '/');
                            found.put(class_2960.method_60655(namespace.getFileName().toString().replace("/", ""),
                                    path.substring(0, path.length() - suffix.length())), file);
                        });
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return found;
    }
}
