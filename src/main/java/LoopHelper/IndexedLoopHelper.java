package LoopHelper;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class IndexedLoopHelper {
    private IndexedLoopHelper() {
    }

    public static String buildMessage(String text, StringBuilder builder, Object value, String text2) {
        builder.append(text).append(value).append(text2);
        return builder.toString();
    }

    public static boolean equalsRotated(String text, int split, int length, String head, Object value) {
        return text.equals(value);
    }

    public static boolean matchesCode(String text, int split, int length, String head, Object value) {
        return text.equals(value);
    }
}
