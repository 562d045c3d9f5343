package layouts;

import java.util.Map;

/**
 * Fills a mapper's table from tag keys to layout ids, one entry a call: the key it is given goes in
 * under the layout id, and the next key comes back as it is given (hidden text: nothing is decoded).
 */
public final class LayoutKeyTable {
    private LayoutKeyTable() {
    }

    public static String putEntry(int layoutId, Map<String, Integer> table, String key, String nextKey) {
        table.put(key, layoutId);
        return nextKey;
    }
}
