// Stand-in for the game's resource supplier.
package net.minecraft;

import java.io.IOException;

public interface class_7367<T> {
    T get() throws IOException;
}
