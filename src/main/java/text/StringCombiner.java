package text;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringCombiner {
    private StringCombiner() {
    }

    public static String combine(String text1, Object value2, String text3) {
        return new StringBuilder().append(text1).append(value2).append(text3).toString();
    }
}
