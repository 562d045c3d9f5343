package textparts;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TextParts {
    private TextParts() {
    }

    public static StringBuilder appendSwapped(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    /** Puts the flag under key into the sink and gives back the next key as it is given. */
    public static String putFlag(boolean flag, app.keyvalue.KeyValueSink sink, String key, String nextKey) {
        sink.put(key, String.valueOf(flag));
        return nextKey;
    }
}
