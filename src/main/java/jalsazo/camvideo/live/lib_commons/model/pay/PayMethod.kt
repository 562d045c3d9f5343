/*
 * Describes one pay method; its name, type and value feed CoinProductsData.payMethod, and
 * preset_account may be absent.
 */
package jalsazo.camvideo.live.lib_commons.model.pay

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PayMethod(
    val name: String = "",
    val value: String="",
    val type: String="",
    val desc: String="",
    val icon: String="",
    @SerializedName("preset_account")
    var presetAccountModel: PresetAccountModel?=null
) : Serializable
