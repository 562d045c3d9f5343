package codec;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class StringRotator {
    private StringRotator() {
    }

    public static String restore(String text) {
        return text;
    }
}
