package text;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ListJoiner {
    private ListJoiner() {
    }

    public static StringBuilder appendAndAdd(StringBuilder builder, Object value, Object value2, String text, Object value3) {
        builder.append(value).append(value2).append(text).append(value3);
        return builder;
    }

    public static String join(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }
}
