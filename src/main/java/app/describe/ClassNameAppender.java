package app.describe;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ClassNameAppender {
    private ClassNameAppender() {
    }

    public static StringBuilder appendClassName(Object value, StringBuilder builder, String text, Object value2, Object value3) {
        builder.append(value).append(text).append(value2).append(value3);
        return builder;
    }
}
