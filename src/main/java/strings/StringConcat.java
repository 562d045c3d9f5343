package strings;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String text1, Object value2, String text3, Object value4) {
        return new StringBuilder().append(text1).append(value2).append(text3).append(value4).toString();
    }
}
