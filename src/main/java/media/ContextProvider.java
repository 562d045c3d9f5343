package media;

/** Hidden-string helper: joins the scrambled pieces it is given, as they are; nothing is decoded. */
public final class ContextProvider {
    private ContextProvider() {
    }

    public static String logDebug(String text1, Object value2, String text3) {
        return new StringBuilder().append(text1).append(value2).append(text3).toString();
    }
}
