package text;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class Tag {
    private Tag() {
    }

    public static String decode(String text) {
        return text;
    }
}
