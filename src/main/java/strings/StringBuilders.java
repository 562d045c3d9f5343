package strings;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(Object value, Object value2) {
        return new StringBuilder().append(value).append(value2);
    }
}
