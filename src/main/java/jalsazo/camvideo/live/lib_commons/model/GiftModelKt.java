/*
 * Gift-related constants: identifiers, a table name, send modes and lucky-gift factors, with no
 * state or logic.
 */
package jalsazo.camvideo.live.lib_commons.model;

public final class GiftModelKt {

    public static final String FROM_GIFT_GUIDE = "gift_guide";

    /**
     * A float, unlike the int super-lucky factor below, so arithmetic with it is floating point.
     */
    public static final float LUCKY_GIFT_WON_MUL_MODULUS = 10000.0f;

    public static final String SEND_BAG_GIFT_ERROR = "1101";

    public static final String TABLE_GIFT_INFO = "gift_info";

    public static final String TAB_GIFT_BAG = "bag";

    public static final String TYPE_SEND_GIFT_MULTIPLE_USER_ON_MIC = "multiple_user_on_mic";

    public static final String TYPE_SEND_GIFT_SINGLE = "single";

    public static final int SUPER_LUCKY_GIFT_WON_MUL_MODULUS = 100;
}
