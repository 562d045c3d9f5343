/*
 * Holds three string code constants, "1001" to "1003"; the private constructor makes INSTANCE the
 * only instance.
 */
package jalsazo.camvideo.live.lib_commons.model.turntable;

public final class PayTurntableErrorCode {
    public static final PayTurntableErrorCode INSTANCE = new PayTurntableErrorCode();
    public final static String VERSION_CHANGE = "1001";
    public final static String ACTIVITY_OFFLINE = "1002";
    public final static String DRAW_TIMES_LIMIT = "1003";

    private PayTurntableErrorCode() {

    }
}
