package flags;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TagBuilder {
    private TagBuilder() {
    }

    public static String build(Object value, StringBuilder builder) {
        builder.append(value);
        return builder.toString();
    }
}
