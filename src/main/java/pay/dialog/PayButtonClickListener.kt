/*
 * Handles a pay-button click. It disables the button, logs the user's safe level, and reports a
 * click event and an add_to_cart event. It takes the product and products data from the adapter's
 * selected item in the normal dialog, or from selectedProduct and cachedProducts when opened from
 * a promo. With a product, it builds a PaymentParamModel and starts payment through payViewModel.
 * Without one, it logs an error, shows a toast and reports a click-error event. Either way, the
 * button is re-enabled 600 ms later.
 */
package pay.dialog

import android.view.View
import android.widget.Button
import app.config13.ToastUtil
import app.config13.Logger2
import app.user3.UserManager
import app.callreport.FromPageTracker
import app.event6.EventReporter
import app.analytics4.EventLogger
import app.live.anchorcover.PipController
import app.call.DeviceEnvChecker
import app.strings.StringDecoder
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.PaymentParamModel
import jalsazo.camvideo.live.lib_commons.model.PayDialogLayoutBean
import jalsazo.camvideo.live.lib_commons.model.pay.CoinProductsData
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.lib_commons.services.pay.model.Product

class PayButtonClickListener(private val button: Button, private val fragment: CoinPayDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The button stays unclickable until the delayed runnable posted at the end runs, which
        // blocks double taps for 600 ms in both branches.
        button.setClickable(false)
        val key = StringDecoder.decode("lfScreenPayDialogFragmentHa")
        val stringDecode = StringDecoder.decode("erLevel = us")
        val safeLevel = UserManager.getUserInfo2()?.safeLevel
        val addStringDecode = stringDecode + safeLevel
        Logger2.logInfo(key, addStringDecode)
        val scene = fragment.scene
        val sceneName = scene?.name
        val requestId = fragment.requestId
        val inPipMode = PipController.inPipMode.toString()
        EventReporter.sendPaymentEvent(
            StringDecoder.decode("y_windowpa"),
            StringDecoder.decode("y_window_clickpa"),
            sceneName,
            requestId,
            StringDecoder.decode("in_pageco"),
            inPipMode,
            null, null, null, null, null, null, null, null, null, null, null, null, null,
            StringDecoder.decode("pe_cointy"),
            null, null, null, null,
            16252864
        )
        val eventLogger = EventLogger("ad" + "d_to_cart")
        eventLogger.sendDefault()
        val isOpenedFromPromo = fragment.isOpenedFromPromo
        var product: Product? = null
        if (!isOpenedFromPromo) {
            val coinProductAdapter = fragment.productAdapter
            val product1 = if (coinProductAdapter != null) {
                val items = coinProductAdapter.data
                val selectedPosition = coinProductAdapter.selectedIndex
                // An out-of-range selectedIndex, such as -1 or one past the end, yields null here
                // and leads to the error branch.
                val item = items.getOrNull(selectedPosition) as PayDialogLayoutBean?
                item?.product
            } else {
                null
            }
            product = product1
        } else {
            product = fragment.selectedProduct
        }
        // The data source follows the product's source: productsData for the normal dialog, and
        // cachedProducts, as filled by CoinProductsHandler, for a promo.
        val coinProductsData = if (!fragment.isOpenedFromPromo) {
            val productsData = fragment.productsData
            productsData
        } else {
            val cachedProducts = fragment.cachedProducts
            cachedProducts
        }
        if (product != null) {
            fragment.requireContext()
            val userInfo2 = UserManager.getUserInfo2()
            userInfo2?.isPayPhoneCheckComplete()
            DeviceEnvChecker.refreshConfig()
            val currentScene = fragment.scene
            // Only the NotEnoughGemsBannerByServer scene updates FromPageTracker before payment
            // starts.
            if (currentScene == EventScene.NotEnoughGemsBannerByServer) {
                FromPageTracker.update(StringDecoder.decode("llendca"), null, 2)
            }
            val payViewModel = fragment.payViewModel
            val requestId1 = fragment.requestId
            val productId = product.productId
            val productId1 = productId ?: StringDecoder.decode("")
            val paymentScene = fragment.scene
            val targetUid = fragment.targetUid
            val openedFromPromo = fragment.isOpenedFromPromo
            // The product type and card type both follow the promo flag. A promo uses the same
            // type string CoinProductsHandler reports along with promoCode; otherwise the coin
            // type string is used.
            val stringDecode1 = if (openedFromPromo == true) {
                StringDecoder.decode("pe_vipty")
            } else {
                StringDecoder.decode("pe_cointy")
            }
            val stringDecode3 = StringDecoder.decode("in_pageco")
            val extraInfo = fragment.extraInfo
            val fragment2 = fragment
            val promoCode = if (fragment2.isOpenedFromPromo == true) {
                fragment2.promoCode
            } else {
                StringDecoder.decode("")
            }
            val callChannel = extraInfo.callChannelId
            val paymentParamModel =
                PaymentParamModel(
                    requestId1,
                    productId1,
                    coinProductsData ?: CoinProductsData(),
                    payScene = paymentScene ?: EventScene.UNKNOWN,
                    targetUid = targetUid,
                    productType = stringDecode1,
                    wType = stringDecode3,
                    callChannelId = callChannel,
                    cardType = promoCode
                )
            // requireContext throws if the dialog is no longer attached when the click runs.
            payViewModel.startPayment(fragment.requireContext(), paymentParamModel)
        } else {
            val key2 = StringDecoder.decode("lfScreenPayDialogFragmentHa")
            Logger2.logError(key2, StringDecoder.decode("PayButtonClick failon"))
            // With no product, no payment starts; the user sees a toast and the failure is
            // reported with the same promo-dependent type string.
            ToastUtil.showLongRes(R.string.rsf)
            val sceneName2 = fragment.scene?.name
            val requestId2 = fragment.requestId
            val openedFromPromo2 = fragment.isOpenedFromPromo
            val stringDecode4 = if (openedFromPromo2 == true) {
                StringDecoder.decode("pe_vipty")
            } else {
                StringDecoder.decode("pe_cointy")
            }
            EventReporter.sendPaymentEvent(
                StringDecoder.decode("y_windowpa"),
                StringDecoder.decode("y_window_click_errorpa"),
                sceneName2,
                StringDecoder.decode("ror_product_nuller"),
                requestId2,
                StringDecoder.decode("in_pageco"),
                null, null, null, null, null, null, null, null, null, null, null, null, null,
                stringDecode4,
                null, null, null, null,
                16252864
            )
        }
        button.postDelayed(PayButtonReenableRunnable(button), 600)
    }
}
