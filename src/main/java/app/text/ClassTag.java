package app.text;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ClassTag {
    private ClassTag() {
    }

    public static String build(Object value, StringBuilder builder) {
        builder.append(value);
        return builder.toString();
    }
}
