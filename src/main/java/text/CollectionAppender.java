package text;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class CollectionAppender {
    private CollectionAppender() {
    }

    public static String append(String text1, Object value2) {
        return new StringBuilder().append(text1).append(value2).toString();
    }

    public static String build(StringBuilder builder, String text) {
        builder.append(text);
        return builder.toString();
    }
}
