package text;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static StringBuilder appendValue(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
