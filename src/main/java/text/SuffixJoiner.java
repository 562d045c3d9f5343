package text;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class SuffixJoiner {
    private SuffixJoiner() {
    }

    public static StringBuilder appendPair(String text, String text2, StringBuilder builder) {
        builder.append(text).append(text2);
        return builder;
    }
}
