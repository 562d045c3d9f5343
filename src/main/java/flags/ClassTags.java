package flags;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ClassTags {
    private ClassTags() {
    }

    public static String build(Object value, StringBuilder builder) {
        builder.append(value);
        return builder.toString();
    }
}
