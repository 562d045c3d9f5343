package params;

import java.util.Map;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class MapReader {
    private MapReader() {
    }

    public static Object read(String text, int split, int length, String head, Map<?, ?> map) {
        return map.get(text);
    }
}
