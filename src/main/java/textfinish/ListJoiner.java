package textfinish;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ListJoiner {
    private ListJoiner() {
    }

    public static String joinWithSuffix(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder.toString();
    }
}
