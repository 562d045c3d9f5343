/*
 * Serializable model of one purchasable product. Gson fills the fields marked with @SerializedName
 * from JSON, and other code sets the untagged ones such as skuPrice, priceAMountMicros, unit,
 * coins, fromCache, extends and label. Most nullable string properties have getters that turn null
 * into "". The price-text methods read skuPrice first. When it is set, they take the currency
 * symbol from it and the amount from priceAMountMicros. When it is not set, they fall back to
 * unitSymbol and originAmount.
 */
package jalsazo.camvideo.live.lib_commons.services.pay.model

import com.google.gson.annotations.SerializedName
import decoding.StringDecoder
import java.io.Serializable
import java.util.Locale
import app.config13.Logger2 as Logger

open class Product : Serializable {

    @SerializedName("id")
    val id: Int = 0

    @SerializedName("gift_gems")
    val giftGems: Int = 0

    @SerializedName("display_gift_gems")
    val displayGiftGems: Int = 0

    /**
     * The custom getter returns "" when the field is null, so readers never get null even though
     * the type stays nullable. unit, payAmount, originAmount, mid, extends, label and unitSymbol
     * use the same pattern.
     */
    @SerializedName("product_id")
    var productId: String? = null
        get() = field ?: ""

    @SerializedName("level")
    val level: Int = 0
    /**
     * Not read from JSON. When it is non-null, formatPriceText returns it verbatim and the
     * discount methods pull the currency symbol out of it.
     */
    var skuPrice: String? = null
    /**
     * Amount in millionths of a unit. The discount methods divide it by 1_000_000f, so 4_990_000
     * becomes 4.99.
     */
    var priceAMountMicros: Long = 0L
    var unit: String? = null
        get() = field ?: ""
    var coins: Int = 0

    @SerializedName("sdk_pay_gift_coins")
    val freeCoins: Int = 0

    @SerializedName("pay_amount")
    var payAmount: String? = null
        get() = field ?: ""

    @SerializedName("origin_amount")
    var originAmount: String? = null
        get() = field ?: ""

    @SerializedName("coupon_id")
    var couponId: String = StringDecoder.decode("")

    @SerializedName("discount")
    var discountPercent: String? = StringDecoder.decode("")

    @SerializedName("mid")
    var mid: String? = null
        get() = field ?: ""

    @SerializedName("product_name")
    var productName: String = StringDecoder.decode("")

    @SerializedName("cf_rate")
    var cfRate: Float = 0f

    @SerializedName("card_type")
    var cardType: String = StringDecoder.decode("")

    @SerializedName("product_type")
    var productType:String = StringDecoder.decode("")

    fun isLowPayType(): Boolean {
        return productType == "" || productType == ""
    }

    fun sevenPayGuide(): Boolean {
        return productType == ""
    }

    var fromCache: Boolean = false

    var extends: String? = null
        get() = field ?: ""

    @SerializedName("reason")
    val reason: String? = null

    var label: String? = null
        get() = field ?: ""

    @SerializedName("split_coins_x")
    var splitCoinsX:Int = 0

    @SerializedName("split_coins_y")
    var splitCoinsY:Int = 0

    @SerializedName("display_coins")
    var displayCoins:Int = 0

    @SerializedName("discount_type")
    var discountType:Int = 0

    @SerializedName("extra_give_coins")
    var extraGiveCoins = 0

    @SerializedName("show_cd")
    var showCd = false

    @SerializedName("is_popular")
    var isPopular = false

    @SerializedName("extra_give_coins_cd")
    var extraGiveCoinsCd = 0

    @SerializedName("unit_symbol")
    var unitSymbol: String? = null
        get() = field ?: ""

    @SerializedName("free_call_card_nums")
    val freeCallCardNum: Int = 0


    fun formatPriceText(): String {
        // Without skuPrice, the text is built from unitSymbol and originPayAmount. For example,
        // "$" and an originAmount of "5" give "$5.0", because the amount is round-tripped through
        // Double.
        return skuPrice ?: "${unitSymbol}${originPayAmount}"
    }

    val originPayAmount: String
        get() = originAmount?.toDoubleOrNull()?.toString() ?: ""

    val shortPayAmount: String
        get() = payAmount ?: ""

    // 折扣计算金额
    fun formatDiscountAmountText(): String {
        // A missing or empty discount returns "" before any price work is done.
        if (discountPercent == null || discountPercent?.isEmpty() == true) return ""
        // If skuPrice is null, the elvis branch below returns unitSymbol alone when
        // originPayAmount is empty. Otherwise it returns unitSymbol followed by originPayAmount
        // divided by the discount. That branch sits outside the try, so a parse failure there is
        // not caught.
        return skuPrice?.let { skuprice ->
            try {
                // The symbol is every regex match found in skuPrice, joined together.
                val symbol = Regex(StringDecoder.decode("")).findAll(skuprice).map { it.value }
                    .joinToString(StringDecoder.decode(""))
                val price = priceAMountMicros / 1_000_000f
                Logger.log(
                    StringDecoder.decode(""),
                    "${StringDecoder.decode("p card discount price vi")}$symbol $price $discountPercent"
                )
                // The discount acts as a divisor, so a price of 9.99 with discount "0.5" gives
                // 19.98 before formatting. A discount that is not a number throws here and is
                // handled by the catch.
                symbol + String.format(Locale.getDefault(), StringDecoder.decode(""), price / (discountPercent?.toFloat() ?: 0.5f))
            } catch (e: Exception) {
                Logger.log(
                    "",
                    "rmat vip card price error fo$e"
                )
                // Any exception in the block falls back to the plain price text.
                formatPriceText()
            }
        } ?: return "${if (originPayAmount.isEmpty()) unitSymbol.toString() else "${unitSymbol}${String.format(Locale.getDefault(), "", (originPayAmount.toFloat()) / (discountPercent?.toFloat() ?: 0.5f))}"}"
    }

    // 折扣价格
    fun discountFormatPrice(baseAmount: Float): String {
        // Unlike formatDiscountAmountText, this multiplies: a price of 9.99 with a baseAmount of
        // 0.8 gives 7.992 before formatting. With no skuPrice, originPayAmount times baseAmount is
        // used instead.
        skuPrice?.let { skuprice ->
            try {
                val symbol = Regex(StringDecoder.decode("")).findAll(skuprice).map { it.value }
                    .joinToString(StringDecoder.decode(""))
                val price = priceAMountMicros / 1_000_000f
                Logger.log(
                    StringDecoder.decode(""),
                    "${StringDecoder.decode("scount price di")}$symbol $price $baseAmount"
                )
                // Returning inside let exits the whole function, so the elvis branch runs only
                // when skuPrice is null.
                return symbol + String.format(
                    Locale.getDefault(),
                    StringDecoder.decode(""),
                    price * baseAmount
                )
            } catch (e: Exception) {
                Logger.log(
                    "",
                    "rmat price error fo$e"
                )
                return formatPriceText()
            }
        } ?: return if (originPayAmount.isEmpty()) unitSymbol.toString() else "${unitSymbol}${
            String.format(
                Locale.getDefault(),
                "",
                originPayAmount.toFloat() * baseAmount
            )
        }"
    }

    override fun toString(): String {
        // Builds a one-line description of the id, coin, pricing and naming fields, with each
        // label produced at runtime by StringDecoder.decode.
        return "${StringDecoder.decode("oduct(id=Pr")}$id" +
            "${StringDecoder.decode("freeCoins=, ")}$freeCoins" +
            "${StringDecoder.decode("reason=, ")}$reason" +
            "${StringDecoder.decode("productId=, ")}$productId" +
            "${StringDecoder.decode("extends=, ")}$extends" +
            "${StringDecoder.decode("payAmount=, ")}$payAmount" +
            "${StringDecoder.decode("originAmount=, ")}$originAmount" +
            "${StringDecoder.decode("mid=, ")}$mid" +
            "${StringDecoder.decode("unit=, ")}$unit" +
            "${StringDecoder.decode("priceAMountMicros=, ")}$priceAMountMicros" +
            "${StringDecoder.decode("skuPrice=, ")}$skuPrice" +
            "${StringDecoder.decode("unitSymbol=, ")}$unitSymbol" +
            "${StringDecoder.decode("productName=, ")}$productName" +
            "${StringDecoder.decode("giftGems=, ")}$giftGems" +
            "${StringDecoder.decode("displayGiftGems=, ")}$displayGiftGems" +
            "${StringDecoder.decode("level=, ")}$level)"
    }
}
