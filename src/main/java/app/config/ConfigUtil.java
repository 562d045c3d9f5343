package app.config;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class ConfigUtil {
    private ConfigUtil() {
    }

    public static String decode(String text) {
        return text;
    }
}
