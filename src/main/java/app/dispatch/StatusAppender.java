package app.dispatch;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StatusAppender {
    private StatusAppender() {
    }

    public static StringBuilder appendAndLog(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
