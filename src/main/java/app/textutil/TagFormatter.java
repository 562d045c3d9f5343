package app.textutil;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TagFormatter {
    private TagFormatter() {
    }

    public static String format(Object value, StringBuilder builder) {
        builder.append(value);
        return builder.toString();
    }
}
