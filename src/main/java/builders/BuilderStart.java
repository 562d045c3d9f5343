package builders;

/** Hidden-string helper: starts a builder with the text as it is given and decodes nothing. */
public final class BuilderStart {
    private BuilderStart() {
    }

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }
}
