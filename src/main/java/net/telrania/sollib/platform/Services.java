/*
 * Exposes the mod loader instance, fetched once when the class loads.
 */
package net.telrania.sollib.platform;

import net.fabricmc.loader.api.FabricLoader;

public class Services {
    public static final FabricLoader PLATFORM = FabricLoader.getInstance();
}
