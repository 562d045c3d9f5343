package keys;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class ListJoiner {
    private ListJoiner() {
    }

    public static String buildKey(String text1, Object value2, Object value3, String text4) {
        return new StringBuilder().append(text1).append(value2).append(value3).append(text4).toString();
    }
}
