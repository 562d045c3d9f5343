package util;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder create(Object value) {
        return new StringBuilder().append(value);
    }
}
