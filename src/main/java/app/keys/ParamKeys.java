package app.keys;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class ParamKeys {
    private ParamKeys() {
    }

    public static String restore(String text) {
        return text;
    }
}
