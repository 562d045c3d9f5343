package app.builders;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class IntSuffix {
    private IntSuffix() {
    }

    public static String finish(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder.toString();
    }
}
