/*
 * Carries the coin product list and its pay-method detail as parsed by Gson, and is Serializable
 * so it can be passed whole. Callers pick a product by list position, and payMethod flattens the
 * nested pay methods into one string.
 */
package jalsazo.camvideo.live.lib_commons.model.pay

import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.lib_commons.services.pay.model.Product
import java.io.Serializable

data class CoinProductsData(
    @SerializedName("reason")
    val reason: String = "",
    @SerializedName("products")
    var coinProducts: List<Product> = ArrayList(),
    @SerializedName("pay_type_detail")
    val payTypeDetail: PayTypeDetail? = null,

    @SerializedName("is_show")
    var isShow: Boolean = false,

    //是否有首充商品
    @SerializedName("has_first_pay_product")
    var hasFirstPayProduct: Boolean = false,
    @SerializedName("pay_type_tips")
    var payTypeTips: String = ""
) : Serializable {

    fun getProductId(position: Int): String {
        // An empty product list yields an empty string instead of null.
        return getProduct(position)?.productId ?: ""
    }

    // Falls back to the first product when the position is out of range
    private fun getProduct(position: Int): Product? {
        return if (coinProducts.isNullOrEmpty()) null else if (position >= coinProducts.size) coinProducts[0] else coinProducts[position]
    }

    fun payMethod(): String {
        // Each method becomes name_type_value, joined by commas; two methods give "a_x_1,b_y_2",
        // and a missing detail or list gives "".
        return payTypeDetail?.payMethods?.joinToString(",") {
            "${it.name}_${it.type}_${it.value}"
        } ?: ""
    }
}
