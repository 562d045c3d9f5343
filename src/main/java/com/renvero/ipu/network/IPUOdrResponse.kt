/*
 * Holds one order reply that Gson parses from JSON as an OdrResponse; every value is a nullable
 * String, so keys missing from the reply leave their fields null.
 */
package com.renvero.ipu.network

import com.google.gson.annotations.SerializedName
import com.renvero.yapsdk.yap.network.response.OdrResponse

/**
 * The pay amount is kept as a string and is not read as a number here.
 */
data class IPUOdrResponse(

    @SerializedName("m_order_id")
    val mOdrId: String?,

    @SerializedName("order_id")
    val odrId: String?,

    @SerializedName("p_order_id")
    val pOdrId: String?,

    @SerializedName("mid")
    val mid: String?,

    @SerializedName("uid")
    val uid: String?,

    @SerializedName("pay_amount")
    val tranAmt: String?,

    @SerializedName("deepLink")
    val deeplink: String?,

    @SerializedName("jump_url")
    val jumpUrl: String?,

    @SerializedName("sdk_type")
    val sdkType: String?,

    @SerializedName("msg")
    val msg: String?,

    ) : OdrResponse()
