/*
 * Holds one nullable deeplink string read from the deeplink key.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class DeepLinkData(
    @SerializedName("deeplink")
    var deeplink: String? = null
)
