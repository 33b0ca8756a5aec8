/*
 * Holds two shared singletons: a reader for boolean entries in config/sollib.json, and the RELOAD
 * list that each SRuntimeRegistry joins when constructed. A call to reload walks that list in
 * registration order and hands the same resource manager to every registry. Registries are never
 * removed from the list.
 */
package net.telrania.sollib.api.common;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.telrania.sollib.api.common.data.runtime.SRuntimeRegistry;
import net.minecraft.class_3300;

public class SolRegistries {
    public static final Config CONFIG = new Config();

    public static class Config {
        public boolean get(String entry, boolean fallback) throws IOException {
            Path file = Path.of("config", "sollib.json");
            JsonElement value = Files.exists(file) ? JsonParser.parseString(Files.readString(file)).getAsJsonObject().get(entry) : null;
            if (value == null) return fallback;
            // The file is read and parsed again on every call. A missing file or entry gives the
            // fallback, but a present non-boolean value throws and names the entry: odd set to 1
            // fails rather than reading as true.
            if (!value.getAsJsonPrimitive().isBoolean()) throw new IllegalStateException(entry);
            return value.getAsBoolean();
        }
    }

    public enum Data {
        RELOAD;

        private final List<SRuntimeRegistry<?>> registries = new ArrayList<>();

        public void register(SRuntimeRegistry<?> registry) {
            registries.add(registry);
        }

        public void reload(class_3300 resourceManager) {
            registries.forEach(registry -> registry.reload(resourceManager));
        }
    }
}
