package config;

import json.wrap.JsonObject2;

/**
 * Reads a flag from a JSON object: the key is a hidden string and goes through as it is given;
 * a missing or non-boolean value gives the fallback.
 */
public final class StringMatcher {
    private StringMatcher() {
    }

    public static boolean readBoolean(String key, JsonObject2 json, Boolean fallback) {
        Boolean value = json.getBoolean(key, fallback);
        return value != null ? value : fallback != null && fallback;
    }
}
