/*
 * Gson-mapped theme sub-tab holding a nullable icon URL, name and TransParams object.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

class LiveThemeSubTab(
    @SerializedName("icon_url")
    val iconUrl: String? = "",
    @SerializedName("trans_params")
    val transParams: TransParams? = null,
    @SerializedName("name")
    val name: String? = ""
)
