/*
 * Gson-mapped profile text: title and cover are nullable, while announcement is declared non-null.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class DordaRioProfileInfo(
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("cover")
    val cover: String? = "",
    @SerializedName("announcement")
    val announcement: String = "",
)
