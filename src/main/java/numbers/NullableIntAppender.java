package numbers;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class NullableIntAppender {
    private NullableIntAppender() {
    }

    public static StringBuilder appendNullableInt(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
