package splice;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class SplitText {
    private SplitText() {
    }

    public static StringBuilder appendParts(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }
}
