/*
 * Drives data loads by reflectively calling the mixin's static returnLoadResources handler with a
 * resource manager over a pack folder, then inspects a runtime registry. The tests check that a
 * good load fills the registry and a failed load empties it. They also check that nested load
 * conditions stop early and reject bad input. main runs the same path from the command line.
 */
package net.telrania.sollib;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.telrania.sollib.api.common.data.runtime.SRuntimeRegistry;
import net.telrania.sollib.api.common.data.runtime.condition.LoadCondition;
import net.telrania.sollib.mixin.common.data.ReloadableServerResourcesMixin;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_5350;
import org.junit.jupiter.api.Test;

// Also the README's example: main does the game's part of a data load.
class SolLibTest {
    public static void main(String[] args) throws Exception {
        // args[0] is the pack root that holds a data folder, and args[1] is the registry's
        // directory. The registry must exist before the load so that it is registered for reload.
        SRuntimeRegistry<JsonObject> registry = new SRuntimeRegistry<>(args[1], JsonObject.class);
        loadResources(CompletableFuture.completedFuture(new class_5350()), Path.of(args[0])).join();
        registry.entries().forEach((id, entry) -> System.out.println(id + " " + entry));
    }

    static CompletableFuture<?> loadResources(CompletableFuture<class_5350> original, Path pack) throws Exception {
        // The handler is found by its name and parameter types, so a rename or signature change
        // breaks these tests only at run time.
        Method handler = ReloadableServerResourcesMixin.class.getDeclaredMethod("returnLoadResources", CompletableFuture.class, class_3300.class);
        handler.setAccessible(true);
        return (CompletableFuture<?>) handler.invoke(null, original, new class_3300(pack));
    }

    @Test
    void runtimeDataReloadsAfterEachDataLoad() throws Exception {
        SRuntimeRegistry<JsonObject> registry = new SRuntimeRegistry<>("hammers", JsonObject.class);
        loadResources(CompletableFuture.completedFuture(new class_5350()), Path.of("../../example/pack")).join();
        assertEquals(Set.of(new class_2960("mod", "iron"), new class_2960("mod", "giant"), new class_2960("mod", "stone")), registry.entries().keySet());

        // The returned future is not joined, so the next check depends on the clearing having run
        // during the call itself; no-pack has no data folder, so it lists no files.
        loadResources(CompletableFuture.failedFuture(new Exception()), Path.of("no-pack"));
        assertEquals(Set.of(), registry.entries().keySet());
    }

    static boolean check(String condition) {
        return LoadCondition.shouldLoad(JsonParser.parseString(condition).getAsJsonObject());
    }

    @Test
    void loadConditionRules() {
        // The tests' config/sollib.json sets off to false and odd to 1; "unknown" is never reached.
        String absent = "{type: 'dependency', mod: 'absent'}", unknown = "{type: 'unknown'}";
        assertTrue(check("{type: 'or', values: [{type: 'and', values: [{type: 'config', entry: 'odd'}, {type: 'not', value: " + absent + "}]}, " + unknown + "]}"));
        // The config entry off is false and the absent mod is not loaded, so or is false and and
        // must stop there, since an unknown condition on its own throws.
        assertFalse(check("{type: 'and', values: [{type: 'or', values: [{type: 'config', entry: 'off'}, " + absent + "]}, " + unknown + "]}"));
        assertThrows(IllegalArgumentException.class, () -> check("{type: 'or', values: [1]}"));
        assertThrows(IllegalArgumentException.class, () -> check(unknown));
    }
}
