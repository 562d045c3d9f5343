/*
 * Holds the account list that Gson parses from "list", defaulting to empty.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class SwitchAccountInfo(
    @SerializedName("list")
    val list: List<UserAccountInfo>? = arrayListOf()
)
