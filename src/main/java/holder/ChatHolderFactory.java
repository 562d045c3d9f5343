package holder;

/** Hidden-string decoder of the chat screen: decodes nothing; each text comes back as it is given. */
public final class ChatHolderFactory {
    private ChatHolderFactory() {
    }

    public static String decode(String text) {
        return text;
    }
}
