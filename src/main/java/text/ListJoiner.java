package text;

import java.util.List;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ListJoiner {
    private ListJoiner() {
    }

    public static StringBuilder appendAndAdd(StringBuilder builder, Object value, Object value2, String text, Object value3) {
        builder.append(value).append(value2).append(text).append(value3);
        return builder;
    }

    /** Appends the value, adds the finished entry to the list and hands back the separator. */
    public static String appendAndAdd(StringBuilder builder, Object value, List<String> result, String separator) {
        builder.append(value);
        result.add(builder.toString());
        return separator;
    }

    public static String join(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }
}
