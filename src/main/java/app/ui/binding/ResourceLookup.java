package app.ui.binding;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class ResourceLookup {
    private ResourceLookup() {
    }

    public static final StringLookup stringLookup = new StringLookup();

    public static final class StringLookup {
        private StringLookup() {
        }

        public static String decode(String text) {
            return text;
        }

        public static String gO(String text) {
            return text;
        }

        public static String get(String text) {
            return text;
        }

        public static String getString(String text) {
            return text;
        }

        public static String lookup(String text) {
            return text;
        }

        public static String resolve(String text) {
            return text;
        }
    }
}
