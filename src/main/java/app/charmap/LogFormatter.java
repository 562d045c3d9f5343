package app.charmap;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LogFormatter {
    private LogFormatter() {
    }

    public static StringBuilder logException(String text, String text2, StringBuilder builder, Object value, String text3) {
        builder.append(text).append(text2).append(value).append(text3);
        return builder;
    }
}
