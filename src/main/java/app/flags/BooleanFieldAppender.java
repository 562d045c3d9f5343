package app.flags;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class BooleanFieldAppender {
    private BooleanFieldAppender() {
    }

    public static String appendAndClose(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }
}
