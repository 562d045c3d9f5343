/*
 * Gson-mapped notification command carrying a coin amount, trader nickname, order id, and integer
 * transfer type and status.
 */
package jalsazo.camvideo.live.msg.nimsdk.customcmd

import com.google.gson.annotations.SerializedName

/**
 * 充值提现
 */
 data class TraderCmd(
    @SerializedName("coins")
     val coins: Int,

    @SerializedName("trader_nickname")
     val nickName: String,

    @SerializedName("m_order_id")
     val mOrderId: String,

    @SerializedName("transfer_type")
     val transferType: Int,

    @SerializedName("order_status")
     val orderStatus: Int,
) : NotificationCmd() {


    /**
     * Mixes all five fields in declaration order with multiplier 31; equals stays the generated
     * data-class one over the same fields.
     */
    override fun hashCode(): Int {
        var result = coins
        result = 31 * result + nickName.hashCode()
        result = 31 * result + mOrderId.hashCode()
        result = 31 * result + transferType
        result = 31 * result + orderStatus
        return result
    }

}
