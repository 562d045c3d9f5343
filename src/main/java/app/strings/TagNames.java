package app.strings;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TagNames {
    private TagNames() {
    }

    public static String of(Object value, StringBuilder builder) {
        builder.append(value);
        return builder.toString();
    }
}
