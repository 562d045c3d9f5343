/*
 * Collects string pairs in insertion order; a repeated key overwrites its value.
 */
package app.zip;

import java.util.LinkedHashMap;

public final class ParamMap {

    public final LinkedHashMap entries = new LinkedHashMap();

    public final void addEntry(String key, String value) {
        this.entries.put(key, value);
    }
}
