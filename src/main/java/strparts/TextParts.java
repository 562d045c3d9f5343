package strparts;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TextParts {
    private TextParts() {
    }

    public static StringBuilder appendParts(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }
}
