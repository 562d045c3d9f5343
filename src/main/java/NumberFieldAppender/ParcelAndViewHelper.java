package NumberFieldAppender;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ParcelAndViewHelper {
    private ParcelAndViewHelper() {
    }

    public static StringBuilder appendAndCollect(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }
}
