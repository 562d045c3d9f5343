package strings;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class Scrambler {
    private Scrambler() {
    }

    public static String unscramble(String text) {
        return text;
    }
}
