package unnamed;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class IntLabels {
    private IntLabels() {
    }

    public static StringBuilder appendWithLabel(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
