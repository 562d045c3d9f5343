package text;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class BuilderHelper {
    private BuilderHelper() {
    }

    public static StringBuilder appendField(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendFlag(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendParts(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }
}
