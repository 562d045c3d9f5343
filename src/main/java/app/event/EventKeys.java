package app.event;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class EventKeys {
    private EventKeys() {
    }

    public static String resolve(String text) {
        return text;
    }

    /** Puts the value under key into the sink and gives back the next key as it is given. */
    public static String putAndDecode(String value, app.keyvalue.KeyValueSink sink, String key, String nextKey) {
        sink.put(key, value);
        return nextKey;
    }
}
