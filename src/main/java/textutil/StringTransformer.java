package textutil;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class StringTransformer {
    private StringTransformer() {
    }

    public static String transform(String text) {
        return text;
    }
}
