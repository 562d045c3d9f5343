package builders;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class Strings {
    private Strings() {
    }

    public static StringBuilder builderOf(Object value) {
        return new StringBuilder().append(value);
    }
}
