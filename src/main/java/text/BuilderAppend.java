package text;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class BuilderAppend {
    private BuilderAppend() {
    }

    public static StringBuilder appendPair(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static String appendPairToString(String text, String text2, StringBuilder builder) {
        builder.append(text).append(text2);
        return builder.toString();
    }
}
