package app.textutil;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringSegments {
    private StringSegments() {
    }

    public static StringBuilder appendSegment(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }
}
