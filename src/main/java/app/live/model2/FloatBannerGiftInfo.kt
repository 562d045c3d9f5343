/*
 * Gson-mapped gift fields read from the keys id, gift_name and icon_url; the id defaults to zero.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

data class FloatBannerGiftInfo(
        @SerializedName("id")
        val id: Int = 0,

        @SerializedName("gift_name")
        val giftName: String? = null,

        @SerializedName("icon_url")
        val iconUrl: String? = null
)
