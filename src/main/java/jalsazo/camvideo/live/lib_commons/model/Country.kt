/*
 * Holds one country's code, emoji, image, mcc and name as strings, each read from the JSON key
 * named in its SerializedName tag.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("code")
    var code: String = "",
    @SerializedName("emoji")
    var emoji: String = "",
    @SerializedName("img")
    var img: String = "",
    @SerializedName("mcc")
    var mcc: String = "",
    @SerializedName("name")
    var name: String = ""
)
