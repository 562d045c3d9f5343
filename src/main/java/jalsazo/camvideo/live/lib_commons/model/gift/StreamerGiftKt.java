/*
 * Lucky gift reward codes, from 0 for no reward up to 3 for the super reward.
 */
package jalsazo.camvideo.live.lib_commons.model.gift;

public final class StreamerGiftKt {
    public static final int LUCKY_BIG_REWARD = 2;
    public static final int LUCKY_NO_REWARD = 0;
    public static final int LUCKY_SMALL_REWARD = 1;
    public static final int LUCKY_SUPER_REWARD = 3;
}
