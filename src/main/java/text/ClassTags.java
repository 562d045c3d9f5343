package text;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ClassTags {
    private ClassTags() {
    }

    public static StringBuilder bind(Object value, StringBuilder builder) {
        builder.append(value);
        return builder;
    }
}
