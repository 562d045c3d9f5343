package joiner;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class PairJoin {
    private PairJoin() {
    }

    public static StringBuilder appendIntPair(String text, StringBuilder builder, Object value, String text2, Object value2) {
        builder.append(text).append(value).append(text2).append(value2);
        return builder;
    }

    public static StringBuilder logIntValue(String text, String text2, StringBuilder builder, Object value, Object value2) {
        builder.append(text).append(text2).append(value).append(value2);
        return builder;
    }
}
