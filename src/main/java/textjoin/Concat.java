package textjoin;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class Concat {
    private Concat() {
    }

    public static String join(String text1, Object value2) {
        return new StringBuilder().append(text1).append(value2).toString();
    }
}
