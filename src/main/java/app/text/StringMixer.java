package app.text;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class StringMixer {
    private StringMixer() {
    }

    public static String unmix(String text) {
        return text;
    }
}
