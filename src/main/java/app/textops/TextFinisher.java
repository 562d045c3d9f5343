package app.textops;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TextFinisher {
    private TextFinisher() {
    }

    public static String finish(String text, StringBuilder builder) {
        builder.append(text);
        return builder.toString();
    }
}
