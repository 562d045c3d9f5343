package util;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class Texts {
    private Texts() {
    }

    public static String append(String text, StringBuilder builder) {
        builder.append(text);
        return builder.toString();
    }
}
