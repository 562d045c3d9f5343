package fog;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class StringFog {
    private StringFog() {
    }

    public static String decode(String text) {
        return text;
    }
}
