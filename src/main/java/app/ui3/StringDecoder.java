package app.ui3;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String gO(String text) {
        return text;
    }

    public static final class Text {
        private Text() {
        }

        public static String decode(String text) {
            return text;
        }
    }
}
