package app.callbacks;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class BuilderAppender {
    private BuilderAppender() {
    }

    public static StringBuilder appendPair(StringBuilder builder, String text, String text2) {
        builder.append(text).append(text2);
        return builder;
    }
}
