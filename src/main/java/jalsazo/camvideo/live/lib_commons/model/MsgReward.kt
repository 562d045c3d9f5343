/*
 * Holds one message reward record for Gson, with every property mutable and defaulting to an empty
 * string or zero.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class MsgReward(
    @SerializedName("ref_id")
    var refId: String = "",

    @SerializedName("reply_time")
    var replyTime: String = "",

    @SerializedName("reward")
    var reward: Int = 0,

    @SerializedName("status")
    var status: Int = 0

)
