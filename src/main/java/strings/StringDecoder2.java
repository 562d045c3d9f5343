package strings;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class StringDecoder2 {
    private StringDecoder2() {
    }

    public static String decode(String text) {
        return text;
    }
}
