package app.format;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class SplitJoiner {
    private SplitJoiner() {
    }

    public static String join(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
