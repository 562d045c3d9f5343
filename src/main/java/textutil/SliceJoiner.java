package textutil;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class SliceJoiner {
    private SliceJoiner() {
    }

    public static StringBuilder appendJoined(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }
}
