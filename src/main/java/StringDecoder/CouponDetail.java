package StringDecoder;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class CouponDetail {
    private CouponDetail() {
    }

    public static String decode(String text) {
        return text;
    }

    public static String resolve(String text) {
        return text;
    }
}
