package logutil;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LogFormatter {
    private LogFormatter() {
    }

    public static StringBuilder appendId(String text, StringBuilder builder, Object value, String text2) {
        builder.append(text).append(value).append(text2);
        return builder;
    }
}
