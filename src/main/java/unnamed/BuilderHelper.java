package unnamed;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class BuilderHelper {
    private BuilderHelper() {
    }

    public static StringBuilder appendNumberAndText(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
