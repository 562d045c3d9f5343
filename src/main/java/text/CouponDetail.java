package text;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public final class CouponDetail {
    private CouponDetail() {
    }

    public static String resolve(String text) {
        return text;
    }
}
