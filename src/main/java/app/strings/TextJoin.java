package app.strings;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TextJoin {
    private TextJoin() {
    }

    public static StringBuilder appendTwo(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendWithLong(String text, StringBuilder builder, Object value, String text2) {
        builder.append(text).append(value).append(text2);
        return builder;
    }
}
