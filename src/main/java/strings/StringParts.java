package strings;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringParts {
    private StringParts() {
    }

    public static StringBuilder appendSlice(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static StringBuilder appendSwapped(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }
}
