package listing;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ListFormatter {
    private ListFormatter() {
    }

    public static StringBuilder appendList(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
