package format;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LabelAppender {
    private LabelAppender() {
    }

    public static StringBuilder appendLabeled(String text, StringBuilder builder, Object value, String text2) {
        builder.append(text).append(value).append(text2);
        return builder;
    }
}
