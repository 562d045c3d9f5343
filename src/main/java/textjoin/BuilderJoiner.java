package textjoin;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class BuilderJoiner {
    private BuilderJoiner() {
    }

    public static String appendAndFinish(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder.toString();
    }
}
