/*
 * Parses a coin balance with a payment status code that the methods below test.
 */
package jalsazo.camvideo.live.lib_commons.model.pay

import com.google.gson.annotations.SerializedName

data class CoinResult(
    val coins: Int,
    @SerializedName("display_coins")
    val displayCoins: Int,

    @SerializedName("pay_status")
    val payStatus: Int
) {
    fun isPayFail(): Boolean = payStatus == 3

    fun isPaySuc(): Boolean = payStatus == 2

    /**
     * Status 0 counts as paid alongside success (2).
     */
    fun isPaid(): Boolean = payStatus == 2 || payStatus == 0
}
