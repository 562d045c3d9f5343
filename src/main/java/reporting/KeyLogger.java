package reporting;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class KeyLogger {
    private KeyLogger() {
    }

    public static StringBuilder appendAndLog(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
