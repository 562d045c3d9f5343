package imaging;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class UrlResolver {
    private UrlResolver() {
    }

    public static String resolve(String text) {
        return text;
    }
}
