/*
 * Holds an order reply that Gson maps from JSON through the SerializedName keys, extending
 * OrderResponse. productId and skuType are mutable, so they can be changed after parsing, while
 * the other fields are fixed.
 */
package com.jalsazo.pay3.googleplay.network

import com.base.paysdk.pay.network.response.OrderResponse
import com.google.gson.annotations.SerializedName

data class OrderGooglePlayResponse (
        @SerializedName("uid") val uid:String?,
        @SerializedName("mid") val mid:String?,
        @SerializedName("order_id") val orderId:String?,
        @SerializedName("checksum") val checksum:String?,
        @SerializedName("amount") val amount:String?,
        @SerializedName("msg") val msg:String?,
        @SerializedName("m_order_id") val mOrderId:String?,
        @SerializedName("unit") val unit:String?,

        @SerializedName("product_id") var productId:String?,

        @SerializedName("sky_type") var skuType:String?
): OrderResponse(){
    /**
     * Lists all ten fields, including the ones that can be changed after parsing.
     */
    override fun toString(): String {
        return "OrderGooglePlayResponse(uid=${uid}, mid=${mid}, orderId=${orderId}, checksum=${checksum}, amount=${amount}, msg=${msg}, mOrderId=${mOrderId}, unit=${unit}, productId=${productId}, skuType=${skuType})"
    }

}
