package app.keys;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class KeyText {
    private KeyText() {
    }

    public static StringBuilder of(Object value) {
        return new StringBuilder().append(value);
    }
}
