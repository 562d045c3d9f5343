package maps;

import java.util.Map;

/**
 * Map-filling helper shared by the game bridges' native-call handlers: puts one entry into the
 * result map and hands back the key that the caller keeps using. The texts pass through as they are
 * given.
 */
public final class MapParams {

    private MapParams() {
    }

    /**
     * Puts value under key into map, then returns nextKey unchanged.
     */
    public static String putDecodedEntry(String value, Map<String, Object> map, String key, String nextKey) {
        map.put(key, value);
        return nextKey;
    }
}
