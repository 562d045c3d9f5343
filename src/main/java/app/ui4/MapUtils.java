/*
 * Calls a two-argument function with the key and value of each entry of a map, in the map's
 * iteration order.
 */
package app.ui4;

import kotlin.jvm.functions.Function2;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class MapUtils {
    public static final void forEachEntry(AbstractMap forEachEntry, Function2 function2) {
        for (Map.Entry entry : (Set<Map.Entry>) forEachEntry.entrySet()) {
            function2.invoke(entry.getKey(), entry.getValue());
        }
    }
}
