/*
 * Gson model of a function entrance with icon, name, deeplink, an animated icon with its
 * useAniIcon flag, and a corner icon. Strings default to empty but may still be null.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

data class FunctionEntranceInfo(
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("deeplink")
    val deeplink: String? = "",
    @SerializedName("use_ani_icon")
    val useAniIcon: Boolean = false, @SerializedName("ani_icon")
    val aniIcon: String? = "",
    @SerializedName("corner_icon")
    val cornerIcon: String? = ""
)
