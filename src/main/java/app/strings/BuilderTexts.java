package app.strings;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class BuilderTexts {
    private BuilderTexts() {
    }

    public static StringBuilder appendTextWithKey(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
