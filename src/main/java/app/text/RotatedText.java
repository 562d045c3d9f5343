package app.text;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class RotatedText {
    private RotatedText() {
    }

    public static StringBuilder appendRotated(Object value, Object value2, Object value3, Object value4, StringBuilder builder) {
        builder.append(value).append(value2).append(value3).append(value4);
        return builder;
    }
}
