package formatting;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class FieldAppender {
    private FieldAppender() {
    }

    public static String appendInt(Object value1, Object value2, String text3) {
        return new StringBuilder().append(value1).append(value2).append(text3).toString();
    }

    public static String appendLast(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }
}
