package app.text;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class MessageText {
    private MessageText() {
    }

    public static String compose(String text, int split, int length, String head, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
