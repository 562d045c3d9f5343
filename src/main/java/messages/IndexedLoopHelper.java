package messages;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class IndexedLoopHelper {
    private IndexedLoopHelper() {
    }

    public static String buildMessage(String text, StringBuilder builder, Object value, String text2) {
        builder.append(text).append(value).append(text2);
        return builder.toString();
    }
}
