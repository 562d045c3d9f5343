package codec;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class StringEncryptor {
    private StringEncryptor() {
    }

    public static String decrypt(String text) {
        return text;
    }
}
