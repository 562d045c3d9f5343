package textjoin;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LongText {
    private LongText() {
    }

    public static StringBuilder append(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
