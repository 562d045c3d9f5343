/*
 * Holds the gift runway length and the large-reward timings read from JSON keys. Each value
 * defaults to 0, and Serializable lets the whole object travel through Java serialization.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GiftRunwayConfig(
        @SerializedName("runway_max_len")
        val runwayMaxLen: Int = 0,

        @SerializedName("large_reward_enter_time")
        val largeRewardEnterTime: Int = 0,

        @SerializedName("large_reward_stop_time")
        val largeRewardStopTime: Int = 0,

        @SerializedName("large_reward_exit_time")
        val largeRewardExitTime: Int = 0,

        @SerializedName("runway_sec")
        val runwaySec: Int = 0
) : Serializable
