package coupon;

/** Hidden-string decoder: decodes nothing; each text comes back as it is given. */
public class CouponDetail {
    public static String decode(String text) {
        return text;
    }
}
