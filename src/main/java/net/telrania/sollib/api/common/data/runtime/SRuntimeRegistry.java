/*
 * Loads the JSON files in one data folder into objects of a given type, keyed by resource id. The
 * constructor registers the instance with the shared RELOAD list, so entries stays empty until the
 * first reload, and each reload rebuilds the map from scratch.
 */
package net.telrania.sollib.api.common.data.runtime;

import com.google.gson.Gson;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import net.telrania.sollib.api.common.SolRegistries;
import net.telrania.sollib.api.common.data.runtime.condition.LoadCondition;
import net.telrania.sollib.core.Identifier;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3300;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SRuntimeRegistry<T> {
    public static final Gson GSON = new Gson();
    public static final Logger LOG = LoggerFactory.getLogger("sollib");
    private final String directory;
    private final Class<T> type;
    private final Map<class_2960, T> entries = new HashMap<>();

    public SRuntimeRegistry(String directory, Class<T> type) {
        this.directory = directory;
        this.type = type;
        SolRegistries.Data.RELOAD.register(this);
    }

    public void reload(class_3300 resourceManager) {
        // The map is cleared first, so a file removed since the last load disappears and a file
        // that fails to parse leaves no entry.
        entries.clear();
        resourceManager.method_14488(directory, id -> id.method_12832().endsWith(".json")).forEach((file, resource) -> {
            if (!LoadCondition.shouldLoad(file, resource.method_45304(), class_3264.field_14190)) return;
            String path = file.method_12832();
            // This drops the folder prefix and the .json suffix, so file mod:hammers/iron.json in
            // directory hammers becomes mod:iron.
            class_2960 id = Identifier.of(file.method_12836(), path.substring(directory.length() + 1, path.length() - 5));
            try (InputStream in = resource.method_14482()) {
                entries.put(id, GSON.fromJson(new String(in.readAllBytes()), type));
            } catch (Exception e) {
                LOG.error("Error while reading data " + file + "\n" + e);
            }
        });
    }

    public Map<class_2960, T> entries() {
        return entries;
    }
}
