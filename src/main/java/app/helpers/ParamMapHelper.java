package app.helpers;

import json.ParamMap;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ParamMapHelper {
    private ParamMapHelper() {
    }

    /** Puts the value under the key, then hands back the next key as it is given. */
    public static String putAndDecodeNext(int value, ParamMap map, String key, String text) {
        map.put(key, value);
        return text;
    }
}
