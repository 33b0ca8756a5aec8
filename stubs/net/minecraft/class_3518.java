// Stand-in for the game's JSON member helpers.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class class_3518 {
    /**
     * A missing member throws NullPointerException here; the game's helper throws
     * JsonSyntaxException.
     */
    public static String method_15265(JsonObject json, String name) {
        return json.get(name).getAsString();
    }

    public static JsonObject method_15296(JsonObject json, String name) {
        return json.getAsJsonObject(name);
    }

    public static JsonArray method_15261(JsonObject json, String name) {
        return json.getAsJsonArray(name);
    }
}
