package formatting;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class LongAppender {
    private LongAppender() {
    }

    public static String appendLong(Object value1, Object value2, String text3) {
        return new StringBuilder().append(value1).append(value2).append(text3).toString();
    }
}
