package strings;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class StringResolver {
    private StringResolver() {
    }

    public static String resolve(String text) {
        return text;
    }
}
