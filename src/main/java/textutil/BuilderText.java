package textutil;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class BuilderText {
    private BuilderText() {
    }

    public static String build(String text, StringBuilder builder) {
        builder.append(text);
        return builder.toString();
    }
}
