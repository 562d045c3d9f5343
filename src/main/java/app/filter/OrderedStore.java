/*
 * Holds one static LinkedHashMap shared by all callers, which keeps entries in insertion order.
 */
package app.filter;

import java.util.LinkedHashMap;

public final class OrderedStore {
    public static final LinkedHashMap entries = new LinkedHashMap();
}
