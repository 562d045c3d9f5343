package decoding;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class StringDecoder {
    /** Read by EventLogger; nothing in the app sets it, so it stays 0. */
    public static long markerValue;

    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }
}
