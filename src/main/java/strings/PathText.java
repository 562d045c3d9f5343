package strings;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class PathText {
    private PathText() {
    }

    public static StringBuilder appendParts(String text, StringBuilder builder, Object value, String text2, Object value2) {
        builder.append(text).append(value).append(text2).append(value2);
        return builder;
    }

    public static String finish(String text, StringBuilder builder) {
        builder.append(text);
        return builder.toString();
    }
}
