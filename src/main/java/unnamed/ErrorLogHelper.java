package unnamed;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ErrorLogHelper {
    private ErrorLogHelper() {
    }

    public static StringBuilder logError(Object value, StringBuilder builder, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }
}
