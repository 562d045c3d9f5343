package common;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class AppUtils {
    private AppUtils() {
    }

    public static String decode(String text) {
        return text;
    }
}
