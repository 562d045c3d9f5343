package helpers;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LineAppender {
    private LineAppender() {
    }

    public static StringBuilder appendLine(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
