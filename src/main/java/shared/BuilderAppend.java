package shared;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class BuilderAppend {
    private BuilderAppend() {
    }

    public static StringBuilder appendValueAndText(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder;
    }
}
