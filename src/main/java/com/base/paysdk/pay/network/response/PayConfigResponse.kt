/*
 * Payment configuration response mapped by Gson. Each property is read from the JSON key named in
 * its @SerializedName. Every property is nullable, so callers must handle a key that is missing
 * from the response. status is the only var, so it can still be changed after parsing.
 */
package com.base.paysdk.pay.network.response

import com.renvero.yapsdk.yap.model.ExtObj
import com.base.paysdk.pay.model.PayChannelItem
import com.base.paysdk.pay.model.QuickConfig
import com.google.gson.annotations.SerializedName

data class PayConfigResponse(
    @SerializedName("ui_type")
    val uiType: String?,

    // 默认 sdk 充值渠道
    @SerializedName("default_sdk_pay_type")
    val defaultSdkPayType: String?,

    @SerializedName("default_p_mid_group")
    val defaultPMidGroup: String?,

    @SerializedName("config")
    val configList: List<PayChannelItem>?,

    @SerializedName("ext_obj")
    val extObj: ExtObj?,

    @SerializedName("status")
    var status: Int?,

    @SerializedName("quick_config")
    val quickConfig: QuickConfig?
)
