package app.text;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringSplicer {
    private StringSplicer() {
    }

    public static StringBuilder appendSplit(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }
}
