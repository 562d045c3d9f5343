package tags;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TagValidator {
    private TagValidator() {
    }

    public static StringBuilder appendErrorAndLog(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }

    public static StringBuilder appendLabeled(String text, StringBuilder builder, Object value, String text2, Object value2) {
        builder.append(text).append(value).append(text2).append(value2);
        return builder;
    }

    public static boolean matches(String text, int split, int length, String head, Object value) {
        return text.equals(value);
    }

    public static boolean matchesTag(String text, int split, int length, String head, Object value) {
        return text.equals(value);
    }

    public static boolean tagMatches(String text, int split, int length, String head, Object value) {
        return text.equals(value);
    }
}
