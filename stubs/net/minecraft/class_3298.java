// Stand-in for the game's resource in a pack.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;

public record class_3298(class_3262 method_45304, class_2960 id) {
    public InputStream method_14482() throws IOException {
        return method_45304.method_14405(class_3264.field_14190, id).get();
    }
}
