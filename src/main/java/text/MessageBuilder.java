package text;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String build(String text, String text2, StringBuilder builder, Object value) {
        builder.append(text).append(text2).append(value);
        return builder.toString();
    }

    public static String build(String text, StringBuilder builder, Object value, String text2, Object value2) {
        builder.append(text).append(value).append(text2).append(value2);
        return builder.toString();
    }
}
