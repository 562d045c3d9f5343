package app.media;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ComboLogger {
    private ComboLogger() {
    }

    public static StringBuilder appendAndLogException(String text, String text2, StringBuilder builder, Object value, Object value2) {
        builder.append(text).append(text2).append(value).append(value2);
        return builder;
    }
}
