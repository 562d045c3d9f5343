package interop;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringInterop {
    private StringInterop() {
    }

    public static StringBuilder appendAndReport(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
