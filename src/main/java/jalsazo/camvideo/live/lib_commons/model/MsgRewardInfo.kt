/*
 * Stores reward details for one message and its user under snake_case JSON keys; every property is
 * mutable and has a default, so an instance can start empty.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * msgRewardState stores the int of a MsgRewardState entry, starting at NORMAL.
 */
class MsgRewardInfo(
    /**
     * 消息id
     */
    @SerializedName("msg_id") var msgId: String = "",
    /**
     * 消息对应的用户id
     */
    @SerializedName("uid") var uid: String = "",

    @SerializedName("received_time") var receivedTime: Long = 0,
    /**
     * @link MsgRewardState
     */
    @SerializedName("msg_reward_state") var msgRewardState: Int = MsgRewardState.NORMAL.state,

    @SerializedName("specie") var specie: Int = 0,

    @SerializedName("ref_id") var refId: String = ""
)
