package logging;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LogAppender {
    private LogAppender() {
    }

    public static StringBuilder appendAndLog(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }
}
