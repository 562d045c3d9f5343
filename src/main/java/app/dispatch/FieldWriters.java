package app.dispatch;

import json.ParamMap;

/**
 * Outline helper of the attachments' toJsonObject: writes one int field and hands back the key of
 * the field that follows it, so the caller can chain the next put. The next key is a hidden string
 * and is returned as it is given.
 */
public final class FieldWriters {
    private FieldWriters() {
    }

    public static String putInt(int value, ParamMap json, String key, String nextKey) {
        json.put(key, value);
        return nextKey;
    }
}
