package app.fields;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LastFieldAppender {
    private LastFieldAppender() {
    }

    public static StringBuilder append(Object value, StringBuilder builder, Object value2, String text) {
        builder.append(value).append(value2).append(text);
        return builder;
    }
}
