/*
 * Gson model pairing a club privilege icon with its description text.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

data class ClubPrivilege(

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("desc")
    val desc: String? = null
)
