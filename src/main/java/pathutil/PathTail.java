package pathutil;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class PathTail {
    private PathTail() {
    }

    public static StringBuilder append(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
