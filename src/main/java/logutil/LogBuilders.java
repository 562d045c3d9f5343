package logutil;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LogBuilders {
    private LogBuilders() {
    }

    public static StringBuilder appendValueAndLabel(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
