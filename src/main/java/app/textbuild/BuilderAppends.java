package app.textbuild;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class BuilderAppends {
    private BuilderAppends() {
    }

    public static StringBuilder appendBoolean(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendSplit(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }
}
