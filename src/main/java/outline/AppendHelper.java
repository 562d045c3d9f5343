package outline;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class AppendHelper {
    private AppendHelper() {
    }

    public static StringBuilder appendWithDecoded(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
