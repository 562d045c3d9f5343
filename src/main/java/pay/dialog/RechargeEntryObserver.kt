package pay.dialog

import app.pay.PayRequestParams
import app.pay.ProductDetails
import app.strings.StringDecoder
import jalsazo.camvideo.live.lib_commons.model.VipCardPromotion

/**
 * Hears the recharge promotion fetched for the coin dialog. A promotion with a card type becomes
 * the dialog's promo code, and the VIP card products are loaded; CoinProductsHandler then shows the
 * product of that card type in the promo row, or hides the row when none matches.
 */
class RechargeEntryObserver(private val dialog: CoinPayDialog) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val promotion = value as VipCardPromotion? ?: return
        val cardType = promotion.cardType
        // Without a card type there is no card to offer, so the promo row keeps its state.
        if (cardType.isNullOrEmpty()) return
        dialog.promoCode = cardType
        // No load is started once the dialog is detached from its activity.
        val activity = dialog.activity ?: return
        val product = ProductDetails(dialog.requestId, dialog.getProductId(), null, 12)
        val request = PayRequestParams(product, dialog.getPayChannel(), null, 4)
        dialog.payViewModel.loadVipProducts(activity, StringDecoder.decode("pe_vipty"), request)
    }
}
