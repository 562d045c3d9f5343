/*
 * Gson maps this user profile, whose reported level depends on whether uType marks the user as an
 * anchor.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem

data class BizInfo(
    @SerializedName("cou") val couIcon: String? = "",
    @SerializedName("avatar_frame")  val avatarFrame: BagResItem? = null,
    @SerializedName("cash_level") val cashLevel: Int = 0,
    @SerializedName("specie_level") val specieLevel: Int = 0,
    @SerializedName("utype") val uType: String = "",
){
    /**
     * Anchors report specieLevel and all others cashLevel. For example, uType "c_anchor" returns
     * specieLevel.
     */
    fun getLevel(): Int {
        return if (isAnchor()) {
            specieLevel
        } else {
            cashLevel
        }
    }
    /**
     * Uses exact, case-sensitive matches against three literal types, so any other value counts as
     * non-anchor.
     */
    fun isAnchor(): Boolean {
        return uType == "t_anchor" || uType == "c_anchor" || uType == "l_anchor"
    }
}
