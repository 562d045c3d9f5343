package app.format;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class SliceAppender {
    private SliceAppender() {
    }

    public static StringBuilder append(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }
}
