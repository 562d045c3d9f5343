package jalsazo.camvideo.live.lib_commons.model

import jalsazo.camvideo.live.lib_commons.model.pay.CoinProductsData
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import java.io.Serializable

/**
 * One payment request: the product picked on a pay page and where the payment came from. The pay
 * entries (pay dialogs, PaymentManager, PayLauncher) build it; PaymentActivity and
 * PayDialogFragment read it from their arguments (a Serializable extra).
 *
 * The order is the one that the Java callers' default-argument constructor (15 values and the
 * mask) gives: the page's request tag, product id, products, scene, target user, an int, the
 * product type (type_coin/type_vip), the page name, the recharge act type, direct pay, the sub
 * pay scene, two more optional values, the coupon and the monthly card type.
 */
data class PaymentParamModel(
    // Tag of the page or session that asked for the payment (tracking's payTagId).
    val payTagId: String = "",
    val productId: String = "",
    val productsData: CoinProductsData = CoinProductsData(),
    val payScene: EventScene = EventScene.UNKNOWN,
    // The user that the payment is made for (a call or room peer), if any.
    val targetUid: String? = null,
    // The pay channel that the entry asks for (RechargeRewardDialog: 1 with an unused reward, else 2).
    val payChannel: Int = 0,
    val productType: String = "type_coin",
    // The pay page's name (vip_page, h5_vip_page, ...), tracking's wType.
    val wType: String = "",
    // ConfigHolder's recharge act type: > 0 shows the extra coins of the inside type.
    val payActType: Int = 0,
    // Pays straight away without the pay page.
    val directPay: Boolean = false,
    // The sub pay scene reported with the order.
    val webScene: String = "",
    // Reports the pay page's interruption.
    var needPayInterruptEvent: Boolean = false,
    val callChannelId: String? = null,
    // The coupon that the product is paid with, "" for none.
    val couponId: String = "",
    // The monthly card type of the product.
    val cardType: String? = null,
) : Serializable
