/*
 * Holds an order response parsed by Gson on top of StatusResponse, mapping each JSON key named in
 * a SerializedName annotation to a property. Most setters are private, so values arrive through
 * deserialization, while productId and skuType stay writable from outside. equals and hashCode use
 * the same ten properties declared here, so equal objects hash alike. Neither of them looks at
 * anything inherited from StatusResponse.
 */
package app.billing3

import app.pay.model.StatusResponse
import com.google.gson.annotations.SerializedName

class OrderGooglePlayResponse : StatusResponse() {

    @SerializedName("uid")
    var uid: String? = null
        private set

    /**
     * Has no accessor, so it is read only by equals, hashCode and toString here.
     */
    @SerializedName("checksum")
    private var checksum: String? = null

    @SerializedName("mid")
    var merchantId: String? = null
        private set

    @SerializedName("amount")
    var amount: String? = null
        private set

    @SerializedName("unit")
    var unit: String? = null
        private set

    @SerializedName("order_id")
    var orderId: String? = null
        private set

    @SerializedName("product_id")
    var productId: String? = null

    @SerializedName("msg")
    var message: String? = null
        private set

    @SerializedName("sky_type")
    var skuType: String? = null

    @SerializedName("m_order_id")
    var merchantOrderId: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderGooglePlayResponse) return false
        if (uid != other.uid) return false
        if (merchantId != other.merchantId) return false
        if (orderId != other.orderId) return false
        if (checksum != other.checksum) return false
        if (amount != other.amount) return false
        if (message != other.message) return false
        if (merchantOrderId != other.merchantOrderId) return false
        if (unit != other.unit) return false
        if (productId != other.productId) return false
        if (skuType != other.skuType) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in a fixed order with factor 31, and a null counts as 0. For example,
        // with only uid set the result is uid.hashCode() times 31 to the ninth, wrapping on Int
        // overflow.
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (merchantId?.hashCode() ?: 0)
        result = 31 * result + (orderId?.hashCode() ?: 0)
        result = 31 * result + (checksum?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (merchantOrderId?.hashCode() ?: 0)
        result = 31 * result + (unit?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (skuType?.hashCode() ?: 0)
        return result
    }

    /**
     * The labels mid and mOrderId follow the JSON names rather than the property names, and the
     * checksum value is printed.
     */
    override fun toString() =
        "OrderGooglePlayResponse(uid=$uid, mid=$merchantId, orderId=$orderId, checksum=$checksum, amount=$amount, msg=$message, mOrderId=$merchantOrderId, unit=$unit, productId=$productId, skuType=$skuType)"
}
