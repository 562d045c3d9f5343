package app.textops;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class BuilderText {
    private BuilderText() {
    }

    public static StringBuilder appendDecoded(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }
}
