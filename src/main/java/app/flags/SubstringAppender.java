package app.flags;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class SubstringAppender {
    private SubstringAppender() {
    }

    public static StringBuilder append(Object value, Object value2, Object value3, Object value4, StringBuilder builder) {
        builder.append(value).append(value2).append(value3).append(value4);
        return builder;
    }

    public static StringBuilder append(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendSwapped(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }
}
