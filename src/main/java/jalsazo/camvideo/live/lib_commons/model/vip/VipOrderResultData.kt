/*
 * Result of a VIP order query, mapped by Gson from snake_case JSON keys into a VIP flag, payment
 * status, expiry timestamp and VIP level.
 */
package jalsazo.camvideo.live.lib_commons.model.vip

import com.google.gson.annotations.SerializedName

data class VipOrderResultData(
        @field:SerializedName("is_vip")
        var isVip: String? = "",
        // 订单是否支付成功 1支付成功 会员没到期
        // 0未支付 会员到期or从未支付成功
        @field:SerializedName("pay_status")
        val payStatus: Int,
        // vip到期时间 时间戳
        @field:SerializedName("vip_expire")
        val vipExpire: Long,
        // vip类型
        @field:SerializedName("vip_level")
        val vipLevel: Int
) {
    fun hasBecomeVip(): Boolean = isVip == "" // 是vip
}
