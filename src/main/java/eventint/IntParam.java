package eventint;

import app.keyvalue.KeyValueSink;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class IntParam {
    private IntParam() {
    }

    /**
     * Puts value under key into the event and hands back the next key as it is given.
     */
    public static String put(Object value, KeyValueSink builder, Object key, String text) {
        builder.put(String.valueOf(key), String.valueOf(value));
        return text;
    }
}
