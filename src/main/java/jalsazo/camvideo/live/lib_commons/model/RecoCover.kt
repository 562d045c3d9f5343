/*
 * Cover entry that Gson maps from JSON; key, url and url_low may each be null.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class RecoCover(
        @SerializedName("key") val key: String?,
        @SerializedName("url") val url: String?,
        @SerializedName("url_low") val urlLow: String?
)
