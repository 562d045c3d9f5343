package appender;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class CollectionAppender {
    private CollectionAppender() {
    }

    public static String buildString(StringBuilder builder, String text) {
        builder.append(text);
        return builder.toString();
    }
}
