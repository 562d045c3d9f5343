package text;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TextValues {
    private TextValues() {
    }

    public static StringBuilder of(Object value) {
        return new StringBuilder().append(value);
    }
}
