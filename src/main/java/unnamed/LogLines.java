package unnamed;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LogLines {
    private LogLines() {
    }

    public static StringBuilder logWithValue(String text, StringBuilder builder, Object value, Object value2) {
        builder.append(text).append(value).append(value2);
        return builder;
    }
}
