package strings;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ErrorText {
    private ErrorText() {
    }

    public static String compose(String text, StringBuilder builder, Object value, Object value2, String text2) {
        builder.append(text).append(value).append(value2).append(text2);
        return builder.toString();
    }
}
