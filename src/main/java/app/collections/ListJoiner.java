package app.collections;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ListJoiner {
    private ListJoiner() {
    }

    public static String join(Object value1, Object value2, Object value3, Object value4, Object value5, Object value6) {
        return new StringBuilder().append(value1).append(value2).append(value3).append(value4).append(value5).append(value6).toString();
    }

    public static String join(Object value, StringBuilder builder, Object value2, Object value3, Object value4, Object value5) {
        builder.append(value).append(value2).append(value3).append(value4).append(value5);
        return builder.toString();
    }
}
