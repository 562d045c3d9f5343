package config;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class StringConfig {
    private StringConfig() {
    }

    public static String resolve(String text) {
        return text;
    }
}
