package app.text;

/** Hidden-string helper: starts a builder with the value as it is given and decodes nothing. */
public final class TextStarter {
    private TextStarter() {
    }

    public static StringBuilder start(Object value) {
        return new StringBuilder().append(value);
    }
}
