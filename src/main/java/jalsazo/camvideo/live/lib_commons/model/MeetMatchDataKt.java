/*
 * Fallback prices that MeetMatchData keeps when its JSON omits them.
 */
package jalsazo.camvideo.live.lib_commons.model;

public final class MeetMatchDataKt {
    public static final int CALL_PRICE_DEFAULT = 45;
    public static final int DISPLAY_CALL_PRICE_DEFAULT = 2700;
}
