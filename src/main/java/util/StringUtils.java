package util;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String combine(String text1, Object value2, String text3) {
        return new StringBuilder().append(text1).append(value2).append(text3).toString();
    }

    public static String join(String text1, Object value2, String text3) {
        return new StringBuilder().append(text1).append(value2).append(text3).toString();
    }
}
