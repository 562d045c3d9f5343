package results;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class BuilderResults {
    private BuilderResults() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String text) {
        builder.append(value).append(text);
        return builder.toString();
    }
}
