package app.errors;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ErrorText {
    private ErrorText() {
    }

    public static String appendAndBuild(Object value, StringBuilder builder) {
        builder.append(value);
        return builder.toString();
    }
}
