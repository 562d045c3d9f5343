/*
 * Holds an order reply that Gson parses from JSON as an OdrResponse, mixing upper-case keys such
 * as TXN_AMOUNT and CHECKSUMHASH with lower-case ones such as msg and jump_url; every field is a
 * nullable String, so missing keys leave nulls.
 */
package com.renvero.valnovo.network

import com.google.gson.annotations.SerializedName
import com.renvero.yapsdk.yap.network.response.OdrResponse

data class ValnoVoOdrResponse(

    @SerializedName("ORDER_ID")
    val pOdrId: String?,

    @SerializedName("order_id")
    val odrId: String?,

    @SerializedName("m_order_id")
    val mOdrId: String?,

    @SerializedName("CUST_ID")
    val uid: String?,

    @SerializedName("CALLBACK_URL")
    val callbackUrl: String?,

    @SerializedName("CHECKSUMHASH")
    val checkSum: String?,

    @SerializedName("CHANNEL_ID")
    val channelId: String?,

    @SerializedName("INDUSTRY_TYPE_ID")
    val industryTypeId: String?,

    @SerializedName("MID")
    val mid: String?,

    @SerializedName("MOBILE_NO")
    val mobileNo: String?,

    @SerializedName("TXN_AMOUNT")
    val yapAmt: String?,

    @SerializedName("WEBSITE")
    val webSite: String?,

    @SerializedName("TOKEN")
    val token: String?,

    @SerializedName("msg")
    val msg: String?,

    @SerializedName("deepLink")
    val deeplink: String?,

    @SerializedName("jump_url")
    val jumpUrl: String?,

    @SerializedName("sdk_type")
    val sdkType: String?,

    var mMid: String?,

    ) : OdrResponse()
