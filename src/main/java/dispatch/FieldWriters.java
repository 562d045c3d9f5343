package dispatch;

import json.ParamMap;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class FieldWriters {
    private FieldWriters() {
    }

    public static StringBuilder appendParts(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    /**
     * Outline helper of the attachments' toJsonObject: writes one int field and hands back the key of
     * the field that follows it, so the caller can chain the next put. The next key is a hidden string
     * and is returned as it is given.
     */
    public static String putInt(int value, ParamMap json, String key, String nextKey) {
        json.put(key, value);
        return nextKey;
    }

    /** Appends the text, the value and the second text, as given. */
    public static StringBuilder write(String text, StringBuilder builder, int value, String text2) {
        return builder.append(text).append(value).append(text2);
    }
}
