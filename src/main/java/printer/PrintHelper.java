package printer;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class PrintHelper {
    private PrintHelper() {
    }

    public static StringBuilder printWithSuffix(StringBuilder builder, Object value, String text, Object value2) {
        builder.append(value).append(text).append(value2);
        return builder;
    }
}
