package builders;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ConcatHelper {
    private ConcatHelper() {
    }

    public static String concat(String text, String text2, StringBuilder builder, Object value) {
        builder.append(text).append(text2).append(value);
        return builder.toString();
    }
}
