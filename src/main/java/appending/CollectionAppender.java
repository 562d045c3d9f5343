package appending;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class CollectionAppender {
    private CollectionAppender() {
    }

    public static StringBuilder appendBoxedBoolean(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
