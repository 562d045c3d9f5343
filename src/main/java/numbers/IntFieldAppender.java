package numbers;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class IntFieldAppender {
    private IntFieldAppender() {
    }

    public static StringBuilder appendField(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }
}
