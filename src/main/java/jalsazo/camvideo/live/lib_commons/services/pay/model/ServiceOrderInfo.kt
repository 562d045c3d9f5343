/*
 * Holds one payment order's details as a record that Gson maps to and from JSON. Each property
 * takes its JSON key from @SerializedName, except returnUrl and payValue, which Gson keys by their
 * property names. Most string fields are nullable, and amounts such as payAmount are strings too,
 * so any parsing of numbers is left to callers.
 */
package jalsazo.camvideo.live.lib_commons.services.pay.model

import com.google.gson.annotations.SerializedName

/**
 * The var properties payType, country, isSdk, jumpBrowser and payValue can be changed after the
 * order is built. The defaults for isSdk, userLevel, jumpBrowser and payValue apply when the
 * Kotlin constructor is called without those arguments, and copy() can override any field.
 */
data class ServiceOrderInfo(
    @SerializedName("channel_id")
    val channelId: String?,
    @SerializedName("checksum")
    val checksum: String?,
    @SerializedName("client_type")
    val clientType: String?,
    @SerializedName("m_order_id")
    val mOderId: String?,
    @SerializedName("mid")
    val mid: String?,
    @SerializedName("order_name")
    val orderName: String?,
    @SerializedName("pay_amount")
    val payAmount: String?,
    @SerializedName("pay_amount_str")
    val payAmountStr: String?,
    @SerializedName("pay_channel")
    val payChannel: String?,
    @SerializedName("pay_channel_detail")
    val payChannelDetail: String?,
    @SerializedName("pay_type")
    var payType: String,
    @SerializedName("phone_number")
    val phoneNum: String?,
    @SerializedName("subscription_id")
    val subscriptionId: String?,
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("unit")
    val unit: String?,
    @SerializedName("vip_id")
    val vipId: String?,
    @SerializedName("callback_url")
    val callBackUrl: String?,
    @SerializedName("userSource")
    val userSource: String?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("vdmPhoneNumber")
    val vdmPhoneNumber: String?,
    @SerializedName("country")
    var country: String?,
    @SerializedName("isRealPhone")
    val isRealPhone: Boolean,
    @SerializedName("nickname")
    val userName:String?,
    @SerializedName("email")
    val email:String?,
    @SerializedName("is_sdk")
    var isSdk: Boolean = false,
    @SerializedName("user_level")
    val userLevel: Int = 0,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("jump_url")
    val jumpUrl: String?,
    @SerializedName("jump_browser")
    var jumpBrowser: String = "",
    val returnUrl: String?,
    var payValue: String = "",
)
