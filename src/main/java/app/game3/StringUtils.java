package app.game3;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String appendAndBuild(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static String appendRangeToString(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text).toString();
    }

    public static StringBuilder appendRotated(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }

    public static String appendRotatedAndBuild(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
