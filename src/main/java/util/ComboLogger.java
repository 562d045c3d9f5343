package util;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ComboLogger {
    private ComboLogger() {
    }

    public static String buildMessage(String text, String text2, StringBuilder builder, Object value) {
        builder.append(text).append(text2).append(value);
        return builder.toString();
    }
}
