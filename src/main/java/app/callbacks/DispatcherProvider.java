package app.callbacks;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class DispatcherProvider {
    private DispatcherProvider() {
    }

    public static StringBuilder append(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static StringBuilder appendWithSuffix(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
