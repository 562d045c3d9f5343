package unnamed;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class BuilderSteps {
    private BuilderSteps() {
    }

    public static StringBuilder appendLong(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }

    public static String finishWithInt(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }
}
