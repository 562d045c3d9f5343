package app.builders;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String finish(String text, String text2, StringBuilder builder) {
        builder.append(text).append(text2);
        return builder.toString();
    }
}
