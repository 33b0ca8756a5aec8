// Stand-in for the game's pack.
package net.minecraft;

import java.io.InputStream;

public interface class_3262 {
    class_7367<InputStream> method_14405(class_3264 type, class_2960 id);
}
