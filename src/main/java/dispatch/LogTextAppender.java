package dispatch;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LogTextAppender {
    private LogTextAppender() {
    }

    public static StringBuilder appendInts(String text, StringBuilder builder, Object value, String text2, Object value2) {
        builder.append(text).append(value).append(text2).append(value2);
        return builder;
    }
}
