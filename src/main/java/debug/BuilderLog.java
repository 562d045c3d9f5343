package debug;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class BuilderLog {
    private BuilderLog() {
    }

    public static StringBuilder log(StringBuilder builder, Object value, Object value2) {
        builder.append(value).append(value2);
        return builder;
    }
}
