package unnamed;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class FieldTails {
    private FieldTails() {
    }

    public static String appendLastInt(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }

    public static StringBuilder appendLong(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
