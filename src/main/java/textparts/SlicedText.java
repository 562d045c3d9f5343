package textparts;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class SlicedText {
    private SlicedText() {
    }

    public static StringBuilder appendSliced(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }
}
