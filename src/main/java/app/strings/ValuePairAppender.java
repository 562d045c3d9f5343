package app.strings;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ValuePairAppender {
    private ValuePairAppender() {
    }

    public static StringBuilder appendValuesWithLabels(StringBuilder builder, Object value, String text, Object value2, String text2) {
        builder.append(value).append(text).append(value2).append(text2);
        return builder;
    }
}
