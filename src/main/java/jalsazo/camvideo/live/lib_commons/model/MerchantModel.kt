/*
 * Mutable Gson model for merchant name, avatar and pay amount, each a string that defaults to
 * empty; it is not a data class, so instances compare by identity.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

class MerchantModel(
    @SerializedName("merchant_name")
    var merchantName : String = "",
    @SerializedName("merchant_avatar")
        var merchantAvatar : String = "",
    @SerializedName("pay_amount")
        var payAmount : String = ""
) {
}
