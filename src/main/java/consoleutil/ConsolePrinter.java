package consoleutil;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ConsolePrinter {
    private ConsolePrinter() {
    }

    public static StringBuilder print(StringBuilder builder, Object value, String text, Object value2) {
        builder.append(value).append(text).append(value2);
        return builder;
    }
}
