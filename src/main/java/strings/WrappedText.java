package strings;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class WrappedText {
    private WrappedText() {
    }

    public static StringBuilder appendWrapped(String text, StringBuilder builder, Object value, String text2) {
        builder.append(text).append(value).append(text2);
        return builder;
    }
}
