package util;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public class StringDecoder {
    public static String decode(String text) {
        return text;
    }
}
