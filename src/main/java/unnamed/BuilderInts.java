package unnamed;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class BuilderInts {
    private BuilderInts() {
    }

    public static StringBuilder appendIntWithKey(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
