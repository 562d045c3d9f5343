package format;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class NumberText {
    private NumberText() {
    }

    public static StringBuilder appendInteger(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
