package builders;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndBuild(String text, StringBuilder builder) {
        builder.append(text);
        return builder.toString();
    }
}
