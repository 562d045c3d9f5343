package unnamed;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class BuilderTail {
    private BuilderTail() {
    }

    public static String appendAndBuild(String text, StringBuilder builder, Object value) {
        builder.append(text).append(value);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }

    public static String finish(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder.toString();
    }
}
