package text;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringListHelper {
    private StringListHelper() {
    }

    public static StringBuilder addAppended(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }
}
