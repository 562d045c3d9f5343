/*
 * Maps preset_account to a required flag and an account string that stays mutable after parsing.
 */
package jalsazo.camvideo.live.lib_commons.model.pay

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PresetAccountModel(
    @SerializedName("required")
    val isRequired: Boolean,
    @SerializedName("account")
    var account: String
) : Serializable
