package text;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class TripleJoiner {
    private TripleJoiner() {
    }

    public static String join(Object value1, Object value2, Object value3) {
        return new StringBuilder().append(value1).append(value2).append(value3).toString();
    }
}
