package outline;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class Appender {
    private Appender() {
    }

    public static StringBuilder appendPart(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text);
    }
}
