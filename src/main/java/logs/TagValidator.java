package logs;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TagValidator {
    private TagValidator() {
    }

    public static StringBuilder appendThrowable(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
