/*
 * Names the storage table used for message reward info records.
 */
package jalsazo.camvideo.live.lib_commons.model;

public final class MsgRewardInfoKt {

    public static final String TABLE_MSG_REWARD_INFO = "msg_reward_info";
}
