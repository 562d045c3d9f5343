package jalsazo.camvideo.live.internal.controller

import android.os.Parcelable
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import kotlinx.parcelize.Parcelize

/**
 * What the pay pages (PaymentActivity, PayDialogFragment) hand to the pay result page once an order
 * is placed: the order, the product and where the payment came from. The result page polls the
 * order with it and reports its outcome with these values.
 */
@Parcelize
class PayParam(
    // The order id the pay service gave back.
    val payResult: String = "",
    // The product's price text, shown as the result page's title.
    val priceText: String = "",
    // The product id.
    val oderNo: String = "",
    val popFrom: EventScene = EventScene.UNKNOWN,
    val originPayAmount: String = "",
    // The amount paid.
    val shortPayAmount: String = "",
    val targetUid: String? = null,
    // type_coin or type_vip.
    val productType: String = "",
    val trackRoomType: String = "",
    val trackShowType: String = ""
) : Parcelable {

    fun orderId(): String = payResult

    fun title(): String = priceText

    fun productId(): String = oderNo

    fun scene(): EventScene = popFrom

    fun payChannel(): String = originPayAmount

    fun price(): String = shortPayAmount

    fun payType(): String = productType

    fun payScene(): String = trackRoomType

    fun sceneDetail(): String = trackShowType
}
