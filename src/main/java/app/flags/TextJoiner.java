package app.flags;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String joinAndBuild(String text, StringBuilder builder, Object value) {
        builder.append(text).append(value);
        return builder.toString();
    }
}
