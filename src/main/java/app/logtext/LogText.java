package app.logtext;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LogText {
    private LogText() {
    }

    public static String build(String text, StringBuilder builder, Object value) {
        builder.append(text).append(value);
        return builder.toString();
    }
}
