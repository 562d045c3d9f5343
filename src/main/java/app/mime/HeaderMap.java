/*
 * Collects string pairs in insertion order in a LinkedHashMap. Adding an existing key replaces its
 * value but keeps the key's original position.
 */
package app.mime;

import java.util.LinkedHashMap;

public final class HeaderMap {
    public final LinkedHashMap headers = new LinkedHashMap();

    public final void addEntry(String str, String str2) {
        this.headers.put(str, str2);
    }
}
