package app.util;

import android.util.ArrayMap;

/**
 * Builds the class-name to short-id tables (ClassIdRegistry, ClassIdTable) one link at a time.
 */
public final class ListHasher {

    private ListHasher() {
    }

    /**
     * Stores {@code name} under {@code id} and hands on the name of {@code next}, which the
     * following call of the chain registers with the next id.
     */
    public static String register(short id, ArrayMap<String, Short> idsByName, String name, Class<?> next) {
        idsByName.put(name, id);
        return next.getName();
    }
}
