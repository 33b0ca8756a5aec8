/*
 * Single-value enum whose makeID builds resource ids in the sollib namespace.
 */
package net.telrania.sollib;

import net.telrania.sollib.core.Identifier;
import net.minecraft.class_2960;

public enum SolLib {
    MOD;

    public class_2960 makeID(String path) {
        return Identifier.of("sollib", path);
    }
}
