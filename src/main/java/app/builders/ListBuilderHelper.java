package app.builders;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ListBuilderHelper {
    private ListBuilderHelper() {
    }

    public static String appendMap(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }
}
