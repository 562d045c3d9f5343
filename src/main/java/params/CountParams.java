package params;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class CountParams {
    private CountParams() {
    }

    public static String putCount(int value1, Object value2, Object value3, String text4) {
        return new StringBuilder().append(value1).append(value2).append(value3).append(text4).toString();
    }
}
