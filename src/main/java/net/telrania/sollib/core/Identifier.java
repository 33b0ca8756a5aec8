/*
 * Builds a resource id from a namespace and a path by constructing it directly.
 */
package net.telrania.sollib.core;

import net.minecraft.class_2960;

public class Identifier {
    public static class_2960 of(String namespace, String path) {
        return new class_2960(namespace, path);
    }
}
