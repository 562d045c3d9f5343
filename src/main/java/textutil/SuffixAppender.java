package textutil;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class SuffixAppender {
    private SuffixAppender() {
    }

    public static String finish(String text, StringBuilder builder) {
        builder.append(text);
        return builder.toString();
    }
}
