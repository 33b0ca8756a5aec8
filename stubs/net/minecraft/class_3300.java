// Stand-in for the game's resource manager, over one pack folder.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_3300 implements class_3262 {
    private final Path data;
    private final List<class_2960> ids;

    public class_3300(Path root) throws IOException {
        data = root.resolve("data");
        ids = Files.isDirectory(data) ? Files.walk(data).filter(Files::isRegularFile).map(file -> data.relativize(file).toString().split("/", 2)).map(name -> new class_2960(name[0], name[1])).toList() : List.of();
    }

    public class_7367<InputStream> method_14405(class_3264 type, class_2960 id) {
        Path file = data.resolve(id.method_12836()).resolve(id.method_12832());
        return Files.isRegularFile(file) ? () -> Files.newInputStream(file) : null;
    }

    /**
     * Only this one folder is searched, whereas the game's resource manager searches every active
     * pack.
     */
    public Map<class_2960, class_3298> method_14488(String directory, Predicate<class_2960> filter) {
        Map<class_2960, class_3298> found = new HashMap<>();
        for (class_2960 id : ids) {
            if (id.method_12832().startsWith(directory + "/") && filter.test(id)) found.put(id, new class_3298(this, id));
        }
        return found;
    }
}
