package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * The user config's client_pay_config: how the app's payment screens behave (whether an order is
 * created first and how long to wait between orders, direct pay, the payment channel shown first (its name),
 * the new interaction and whether the recharge history is shown; 1 means on for the int flags).
 */
data class ClientPayConfig(
    @SerializedName("create_order_interval")
    val createOrderInterval: Int = 0,
    @SerializedName("direct_pay")
    val directPay: Boolean = false,
    @SerializedName("is_create_order")
    val isCreateOrder: Int = 0,
    @SerializedName("new_interaction")
    val newInteraction: Int = 0,
    @SerializedName("default_tab")
    val defaultTab: String = "",
    @SerializedName("show_recharge_history")
    val showRechargeHistory: Int = 0
)
