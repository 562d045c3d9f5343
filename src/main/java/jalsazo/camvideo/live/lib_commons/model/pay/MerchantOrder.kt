/*
 * Gson-mapped wrapper holding one order id, read from the "order_id" key.
 */
package jalsazo.camvideo.live.lib_commons.model.pay

import com.google.gson.annotations.SerializedName

data class MerchantOrder(@SerializedName("order_id") val orderId: String)
