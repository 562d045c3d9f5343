package logbuild;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class SuffixAppender {
    private SuffixAppender() {
    }

    public static StringBuilder appendWithSuffix(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
