/*
 * Wraps the pay_methods list that CoinProductsData.payMethod flattens into one string.
 */
package jalsazo.camvideo.live.lib_commons.model.pay

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PayTypeDetail(
    @SerializedName("pay_methods")
    val payMethods: List<PayMethod>
) : Serializable
