package textparts;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TagText {
    private TagText() {
    }

    public static String forClass(Object value, StringBuilder builder) {
        builder.append(value);
        return builder.toString();
    }
}
