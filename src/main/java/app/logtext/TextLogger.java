package app.logtext;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TextLogger {
    private TextLogger() {
    }

    public static StringBuilder appendAndLog(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
