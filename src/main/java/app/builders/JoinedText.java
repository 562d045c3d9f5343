package app.builders;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class JoinedText {
    private JoinedText() {
    }

    public static StringBuilder appendTo(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }
}
