/*
 * Holds a game scene mode and a currency icon URL or name, mapped from JSON keys through Gson
 * annotations. Hand-written equals and hashCode compare both fields.
 */
package jalsazo.camvideo.live.lib_commons.model.live

import com.google.gson.annotations.SerializedName

data class GameConfigInfo(
    @SerializedName("scene_mode")
    var sceneMode: Int = 0,
    @SerializedName("currency_icon")
    var currencyIcon: String? = "",

    ) {
    override fun toString(): String {
        return "GameConfigInfo(sceneMode=$sceneMode, currencyIcon=$currencyIcon)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameConfigInfo) return false
        if (sceneMode != other.sceneMode) return false
        if (currencyIcon != other.currencyIcon) return false
        return true
    }

    /**
     * With sceneMode 2 and a null currencyIcon, the result is 31*2+0 = 62.
     */
    override fun hashCode(): Int {
        var result = sceneMode
        result = 31 * result + (currencyIcon?.hashCode() ?: 0)
        return result
    }
}
