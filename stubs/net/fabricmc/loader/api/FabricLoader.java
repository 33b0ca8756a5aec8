// Stand-in for the mod loader: the loaded mods are those listed in -Dfabric.mods.
package net.fabricmc.loader.api;

import java.util.List;

public class FabricLoader {
    public static FabricLoader getInstance() {
        // Gives a new instance on each call, unlike Fabric, which returns one shared loader.
        return new FabricLoader();
    }

    public boolean isModLoaded(String id) {
        return List.of(System.getProperty("fabric.mods", "").split(",")).contains(id);
    }
}
