package textutil;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String build(String text, StringBuilder builder) {
        builder.append(text);
        return builder.toString();
    }
}
