package textutil;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndBuild(String text, StringBuilder builder) {
        builder.append(text);
        return builder.toString();
    }

    public static StringBuilder appendFields(String text, StringBuilder builder, Object value, String text2, Object value2) {
        builder.append(text).append(value).append(text2).append(value2);
        return builder;
    }
}
