package app.rotate;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class RotatedText {
    private RotatedText() {
    }

    public static StringBuilder append(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }
}
