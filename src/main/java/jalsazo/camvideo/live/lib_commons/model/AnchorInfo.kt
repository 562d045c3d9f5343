/*
 * Gson model of an anchor profile; fields without annotations use their property names as JSON
 * keys.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class AnchorInfo(
    @SerializedName("avatar_url")
    val avatarURL: String,
    val nickname: String,
    @SerializedName("specie_level")
    val specieLevel: String,
    val uid: String,
)
