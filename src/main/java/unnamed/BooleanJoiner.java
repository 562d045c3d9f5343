package unnamed;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class BooleanJoiner {
    private BooleanJoiner() {
    }

    public static StringBuilder appendLastFlag(StringBuilder builder, Object value, Object value2, String text) {
        builder.append(value).append(value2).append(text);
        return builder;
    }
}
