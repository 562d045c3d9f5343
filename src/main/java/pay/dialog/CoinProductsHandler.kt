/*
 * Handles each coin products emission. It reads CoinProductsData from the second element of a
 * Pair, caches it on the dialog, and selects the product whose cardType equals the dialog's
 * promoCode. With a match, it fills the price hint, shows the bottom layout and reports a payment
 * event. Without one, it hides the bottom layout.
 */
package pay.dialog

import app.event6.EventReporter
import app.live.anchorcover.PipController
import app.strings.StringDecoder
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import jalsazo.camvideo.live.lib_commons.model.pay.CoinProductsData

class CoinProductsHandler(private val fragment: CoinPayDialog) : (Any?) -> Unit {
    override fun invoke(factory: Any?) {
        // A value that is null or not a Pair makes this cast throw.
        val d = factory as Pair<*, *>
        val productsData = d.second as CoinProductsData?
        fragment.cachedProducts = productsData
        val cachedProducts = fragment.cachedProducts
        val tryGet = cachedProducts
            ?.coinProducts
        // The first matching product wins; a null product list or no match leaves the selection
        // null.
        val matchedProduct = if (tryGet != null) {
            val found = tryGet.firstOrNull { product -> val cardType = product.cardType
            val promoCode = fragment.promoCode
            cardType == promoCode }
            found
        } else {
            null
        }
        fragment.selectedProduct = matchedProduct
        val selectedProduct = fragment.selectedProduct
        val ifNotNull = if (selectedProduct != null) {
            val cardType = selectedProduct.cardType
            // Only "super_weekly_card" gets the weekly suffix; any other card type gets the
            // monthly one, giving text such as price + "/" + "Monthly".
            val equalTo = cardType == "super_weekly_card"
            val periodText = if (equalTo) {
                "We" + "ekly"
            } else {
                "Mo" + "nthly"
            }
            // With a null hintText the text is skipped, but the bottom layout is still shown.
            fragment.hintText?.text = selectedProduct.formatPriceText() + "/" + periodText
            fragment.bottomLayout.setVisible()
            val sceneName = fragment.scene?.name
            val requestId = fragment.requestId
            val isFirstLoad = fragment.firstLoad
            val isFirstLoad2 = isFirstLoad.toString()
            val cachedProducts2 = fragment.cachedProducts
            val payMethod = if (cachedProducts2 != null) {
                cachedProducts2.payMethod()
            } else {
                null
            }
            // A missing payMethod is sent as the string "null".
            val payMethodText = payMethod.toString()
            val inPipMode = PipController.inPipMode.toString()
            EventReporter.sendPaymentEvent(
                StringDecoder.decode("y_windowpa"),
                StringDecoder.decode("y_window_product_sucpa"),
                sceneName,
                StringDecoder.decode("lsefa"),
                requestId,
                StringDecoder.decode("in_pageco"),
                isFirstLoad2,
                payMethodText,
                inPipMode,
                null, null, null, null, null, null, null, null, null, null,
                StringDecoder.decode("pe_vipty"),
                null, null, null, null,
                16252416
            )
            Unit
        } else {
            // A null result here hides the bottom layout below, after selectedProduct has already
            // been cleared to null.
            null
        }
        if (ifNotNull == null) {
            fragment.bottomLayout.setGone()
        }
    }
}
