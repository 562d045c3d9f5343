/*
 * Fills a CoinPayDialog's banner from a monthly card promotion and then asks the owner's
 * payViewModel to load VIP products, unless the user is an anchor.
 */
package pay.dialog

import app.pay.PayRequestParams
import app.pay.ProductDetails
import app.user3.UserManager
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.VipCardPromotion

/**
 * 月卡促销信息展示
 */
class VipCardBinder(val owner: CoinPayDialog) : (VipCardPromotion?) -> Unit {
    /**
     * A null promotion or one with a null or empty cardType leaves the dialog untouched and loads
     * nothing.
     */
    override fun invoke(vipCard: VipCardPromotion?) {
        vipCard?.takeIf { !it.cardType.isNullOrEmpty() }?.let { card ->
           val isLuxury = card.cardType == "luxury_monthly_card"
            owner.apply {
                if (isLuxury) {
                    bannerIcon?.setImageResource(R.mipmap.mcf)
                    tipText?.text = "Lu" + "xury Monthly Card"
                } else {
                    bannerIcon?.setImageResource(R.mipmap.mcc)
                    tipText?.text = "Mo" + "nthly Card"
                }
                promoCode = card.cardType ?: ""
                extraText?.text = card.instantRewardAmount.toString()
                bannerText?.text = "+" + card.extraRewardAmount
            }
            // The request uses the owner's product id and request id at the time of the call.
            val productId = owner.getProductId()
            val requestId = owner.requestId
            val productDetails = ProductDetails(requestId, productId, null, 12)
            val requestParams = PayRequestParams(productDetails, 0, null, 6)
            owner.activity?.let { activity ->
                val payViewModel = owner.payViewModel
                val type = "ty" + "pe_vip"

                // Nothing is loaded when the owner has no activity or the user is an anchor.
                if (!UserManager.isAnchor()) {
                    payViewModel.loadVipProducts(activity, type, requestParams)
                }
            }
        }
    }
}
