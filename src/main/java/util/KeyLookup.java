package util;

import java.util.Map;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class KeyLookup {
    private KeyLookup() {
    }

    public static Object find(String text, int split, int length, String head, Map<?, ?> map) {
        return map.get(text);
    }
}
