package utils;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String finishRotated(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
