package app.ui.binding2;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class StringResolver {
    private StringResolver() {
    }

    public static final StringDecoder decoder = new StringDecoder();

    public static final StringDecoder instance = new StringDecoder();

    public static String decode(String text) {
        return text;
    }

    public static final class StringDecoder {
        private StringDecoder() {
        }

        public static String decode(String text) {
            return text;
        }

        public static String resolve(String text) {
            return text;
        }
    }
}
