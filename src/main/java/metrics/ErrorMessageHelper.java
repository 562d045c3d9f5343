package metrics;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ErrorMessageHelper {
    private ErrorMessageHelper() {
    }

    public static String build(String text, StringBuilder builder, Object value, Object value2, String text2) {
        builder.append(text).append(value).append(value2).append(text2);
        return builder.toString();
    }
}
