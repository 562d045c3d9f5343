package app.config;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class AppContext {
    private AppContext() {
    }

    public static String decodeString(String text) {
        return text;
    }
}
