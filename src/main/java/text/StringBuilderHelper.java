package text;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static StringBuilder appendSplit(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }
}
