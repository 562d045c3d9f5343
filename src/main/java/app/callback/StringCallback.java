package app.callback;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public class StringCallback {
    public static String decode(String text) {
        return text;
    }
}
