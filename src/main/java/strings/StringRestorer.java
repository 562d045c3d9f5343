package strings;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class StringRestorer {
    private StringRestorer() {
    }

    public static String restore(String text) {
        return text;
    }
}
