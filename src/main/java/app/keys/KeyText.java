package app.keys;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class KeyText {
    private KeyText() {
    }

    public static String of(Object value) {
        return String.valueOf(value);
    }
}
