package app.strings;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TagHelper {
    private TagHelper() {
    }

    public static String tagOf(Object value, StringBuilder builder) {
        builder.append(value);
        return builder.toString();
    }
}
