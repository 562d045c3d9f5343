package app.flags;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TextSlicer {
    private TextSlicer() {
    }

    public static StringBuilder appendSlices(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }
}
