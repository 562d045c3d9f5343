package app.dispatch;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LongFieldAppender {
    private LongFieldAppender() {
    }

    public static StringBuilder append(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }
}
