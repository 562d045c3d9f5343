/*
 * Gson-mapped trader order message. coins has no SerializedName, so Gson reads it from the JSON
 * key "coins".
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class TraderCmdModel(
    val coins: Int,
    @SerializedName("trader_nickname")
    val nickName: String,
    @SerializedName("m_order_id")
    val mOrderId: String,
    @SerializedName("transfer_type")
    val transferType: Int,
    @SerializedName("order_status")
    val orderStatus: Int
)
