package format;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringFieldWriter {
    private StringFieldWriter() {
    }

    public static StringBuilder appendString(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
