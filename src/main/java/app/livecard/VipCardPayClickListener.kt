/*
 * Handles the pay click on the card screen. It reports a payment click event, then finds the
 * selected card's product by matching its card type against the loaded coin products, and logs an
 * analytics event with that type. If no product matches, it reports an error and stops; otherwise
 * it starts payment through the activity's view model. All state comes from the activity: the card
 * model, current index, coin products data, scene and page session id.
 */
package app.livecard

import android.view.View
import app.analytics4.EventLogger
import app.call.DeviceEnvChecker
import app.common.StringDecoder
import app.config13.Logger
import app.event6.EventReporter
import app.analytics4.EventLogger as EventTracker
import app.user3.UserManager
import jalsazo.camvideo.live.internal.activity.VipCardActivity
import jalsazo.camvideo.live.lib_commons.model.PaymentParamModel
import jalsazo.camvideo.live.lib_commons.model.pay.CoinProductsData

class VipCardPayClickListener(@JvmField val activity: VipCardActivity) : Function1<View?, Unit> {
    override fun invoke(p1: View?) {
        // 支付点击
        EventReporter.sendPaymentEvent(
            StringDecoder.decode("y_windowpa"),
            StringDecoder.decode("y_window_clickpa"),
            activity.eventScene.name,
            StringDecoder.decode("pe_vipty"),
            activity.pageSessionId,
            StringDecoder.decode("p_pagevi"),
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            16777152
        )
        // A null model or list, or no coin product with an equal cardType, leaves product null;
        // find takes the first match in list order.
        val product = activity.vipCardModel?.monthlyCardList?.get(activity.currentIndex)
            ?.let { cardConfig ->
                activity.coinProductsData?.coinProducts?.find {
                    it.cardType == cardConfig.cardType

                }
            }
        val eventLogger = EventLogger(StringDecoder.decode("nthly_card_pagemo"))
        EventTracker.addPoints("ent_actionev", eventLogger, StringDecoder.decode("ntinueco"), "omfr", activity.eventScene.name)
        // When no product was found, the decoded empty-string fallback is recorded as the card
        // type.
        eventLogger.withPoint(StringDecoder.decode("nthly_card_typemo"), product?.cardType ?: StringDecoder.decode(""))
        eventLogger.send()
        // A null product ends the click after an error payment event, so no payment is started.
        if (product == null) {
            EventReporter.sendPaymentEvent(
                StringDecoder.decode("y_windowpa"),
                StringDecoder.decode("y_window_click_errorpa"),
                activity.eventScene.name,
                StringDecoder.decode("ror_product_nuller"),
                StringDecoder.decode("pe_vipty"),
                activity.pageSessionId,
                StringDecoder.decode("p_pagevi"),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                16777088
            )
            return
        }
        val currentUserInfo = UserManager.getUserInfo2()
        currentUserInfo?.isPayPhoneCheckComplete()
        DeviceEnvChecker.isRunningBuild()
        Logger.logInfo(StringDecoder.decode("s-VipCardActivityxh"),
            StringDecoder.decode("oduct id pr") + product.productId + StringDecoder.decode("card type   ") + product.cardType)
        // Null product ids fall back to a decoded default and null coin products data to a new
        // CoinProductsData, while the page session id doubles as the pay tag.
        activity.viewModel.startPayment(activity, PaymentParamModel(
            payTagId = activity.pageSessionId,
            productId = product.productId ?: StringDecoder.decode(""),
            productsData = activity.coinProductsData ?: CoinProductsData(),
            payScene = activity.eventScene,
            productType = StringDecoder.decode("pe_vipty"),
            wType = StringDecoder.decode("p_pagevi"),
            cardType = product.cardType
        ))
    }
}
