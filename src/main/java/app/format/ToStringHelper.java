package app.format;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String appendAndFinish(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder.toString();
    }

    public static StringBuilder appendField(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
