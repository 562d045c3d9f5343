/*
 * Gson-mapped live details read from uid, live_id, room_type and mode_type.
 * FloatBannerInfo2.getGifts passes it to each banner entry as giftBanner. The room type defaults
 * to -1.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

data class FloatBannerLiveInfo(
        @SerializedName("uid")
        val uid: String? = null,

        @SerializedName("live_id")
        val liveId: String? = null,

        @SerializedName("room_type")
        val roomType: Int = -1,

        @SerializedName("mode_type")
        val modeType: String = ""
)
