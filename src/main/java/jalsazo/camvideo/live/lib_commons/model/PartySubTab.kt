/*
 * Gson model pairing an icon_url string, empty by default, with an optional TransParams read from
 * trans_params.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

class PartySubTab(
    @SerializedName("icon_url")
    val iconUrl : String = "",

    @SerializedName("trans_params")
    val transParams : TransParams? = null,
)
