/*
 * Decides whether a piece of data should load by reading an optional companion ".sol" JSON file
 * beside it and evaluating its "load_condition" object. The resource-based shouldLoad finds and
 * parses that file, then hands the condition to the JSON shouldLoad, which dispatches on "type"
 * and recurses for "not", "and" and "or". A missing file, a missing condition or a read error all
 * count as a pass.
 */
package net.telrania.sollib.api.common.data.runtime.condition;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;

import net.telrania.sollib.SolLib;
import net.telrania.sollib.api.common.SolRegistries;
import net.telrania.sollib.api.common.data.runtime.SRuntimeRegistry;
import net.telrania.sollib.core.Identifier;
import net.telrania.sollib.platform.Services;
import net.minecraft.class_2960;
import net.minecraft.class_3262;
import net.minecraft.class_3264;
import net.minecraft.class_3518;
import net.minecraft.class_7367;

public class LoadCondition {
    /**
     * Check the value of an entry in the SolLib config.
     * 
     * - "entry" (string; required): id of the entry in the SolLib config to check. Example: "enable_giant_hammer".
     * If the entry is not set, or it cannot be read, the condition passes.
     * 
     */
    public static final class_2960 CONFIG = SolLib.MOD.makeID("config");
    
    /**
     * Any exception here, such as a missing "entry", makes the condition pass rather than fail.
     */
    public static boolean configMatches(JsonObject json) {
        try {
            return SolRegistries.CONFIG.get(class_3518.method_15265(json, "entry"), true);
        } catch (Exception e) {
            return true;
        }
    }
    public static boolean shouldLoad(class_2960 id, class_3262 pack, class_3264 type) {
        // The companion id keeps the first component of id and appends ".sol" to the second.
        class_2960 configId = Identifier.of(id.method_12836(), id.method_12832() + ".sol");
        class_7367<InputStream> supplier = pack.method_14405(type, configId);
        // A null supplier means the pack has no companion file, so the data loads unconditionally.
        if (supplier == null) return true;
        try (InputStream in = supplier.get()) {
            JsonObject configJson = SRuntimeRegistry.GSON.fromJson(new String(in.readAllBytes()), JsonObject.class);
            if (!configJson.has("load_condition")) return true;
            return shouldLoad(class_3518.method_15296(configJson, "load_condition"));
        } catch (Exception e) {
            // Exceptions thrown while evaluating the condition are also caught here, so a
            // malformed condition is logged but never blocks loading.
            SRuntimeRegistry.LOG.error("Error while reading load condition for data " + id + "\n" + e);
            return true;
        }
        
    }
    public static boolean shouldLoad(JsonObject condition) {
        // A condition without "type" throws here; only the resource-based caller turns that into a
        // pass.
        final String type = condition.get("type").getAsString();
        return switch (type) {
            case "config" -> configMatches(condition);
            case "dependency" -> Services.PLATFORM.isModLoaded(class_3518.method_15265(condition, "mod"));
            case "not" -> !shouldLoad(class_3518.method_15296(condition, "value"));
            // Stops at the first failing child, so an empty "values" array yields true; "or" below
            // yields false when empty.
            case "and" -> {
                for (JsonElement c : class_3518.method_15261(condition, "values")) {
                    // Non-object entries throw instead of being skipped.
                    if (!(c instanceof JsonObject o)) {
                        throw new IllegalArgumentException("Unknown condition object: " + c);
                    }
                    if (!shouldLoad(o)) {
                        yield false;
                    }
                }
                yield true;
            }
            case "or" -> {
                for (JsonElement c : class_3518.method_15261(condition, "values")) {
                    if (!(c instanceof JsonObject o)) {
                        throw new IllegalArgumentException("Unknown condition object: " + c);
                    }
                    if (shouldLoad(o)) {
                        yield true;
                    }
                }
                yield false;
            }
            default -> throw new IllegalArgumentException("Unknown condition type: " + type);
        };
    }
}
