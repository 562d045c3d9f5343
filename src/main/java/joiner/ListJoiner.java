package joiner;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ListJoiner {
    private ListJoiner() {
    }

    public static StringBuilder appendString(StringBuilder builder, Object value, Object value2, String text) {
        builder.append(value).append(value2).append(text);
        return builder;
    }
}
