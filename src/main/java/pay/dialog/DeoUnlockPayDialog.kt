/*
 * Shows a centered, coin-priced unlock prompt. It reports a show event when its views are set up,
 * fills its price line once product data arrives, and on the unlock tap passes the first loaded
 * product to the payment view model. onPayDataLoaded is the only place that sets selectedProduct
 * and productsData, so it must run before the unlock tap can pay. Until then the tap logs an
 * error, shows a toast and leaves the dialog open. Every analytics call passes this.scene!!, so
 * scene has to be set before any of these paths run.
 */
package pay.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.widget.TextView
import app.config13.ClickUtils
import app.config13.Logger2
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.call.DeviceEnvChecker
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.PaymentParamModel
import jalsazo.camvideo.live.lib_commons.model.pay.CoinProductsData
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.lib_commons.services.pay.model.Product
import app.live.anchorcover.PipController
import app.event6.EventReporter
import strings.StringDecoder
import app.user3.UserManager

class DeoUnlockPayDialog : PayBaseDialog() {
    /**
     * Returned by getPayChannel and also sent as payChannel in the payment request, so changing it
     * changes both.
     */
    private val coinAmount = 100
    private var cancelButton: TextView? = null
    private var priceText: TextView? = null
    private var unlockButton: TextView? = null
    private var selectedProduct: Product? = null
    private var productsData: CoinProductsData? = null
    /**
     * True only until the first onPayDataLoaded call, whose event reports it. Later reloads are
     * therefore reported as not being the first.
     */
    private var isFirstLoad = true

    private companion object {
        private const val defaultIndex = 0
    }

    /**
     * -2 is the value of WRAP_CONTENT in Android layout params, so both sizes follow the content.
     */
    override val dialogWidth: Int get() = -2

    override val dialogHeight: Int get() = -2

    override fun getPayChannel(): Int = coinAmount

    override fun getLayoutId(): Int = R.layout.n8x

    override val dialogTheme: Int get() = 0

    override val gravity: Int get() = Gravity.CENTER

    override fun getProductId(): String {
        // rebuilds the value from its rotated literal
        val i = 17 - 2 % 17
        val s = "deo_unlock_pagevi".substring(0, i)
        return "deo_unlock_pagevi".substring(i, 17) + s
    }



    override fun initViews() {
        super.initViews()
        cancelButton = rootView?.findViewById(R.id.tvCancel)
        unlockButton = rootView?.findViewById<TextView>(R.id.ihk)
        priceText = rootView?.findViewById<TextView>(R.id.i_d)
        // The three values after the scene name are the picture-in-picture flag, the request id
        // and the dialog type, in that order. Reordering them would shift every reported field.
        EventReporter.sendPaymentEvent(
            StringDecoder.gO("y_windowpa"),
            StringDecoder.gO("y_window_showpa"),
            this.scene!!.name,
            PipController.inPipMode.toString(),
            requestId,
            StringDecoder.gO("pe_video_unlockty"),
            StringDecoder.gO("deo_unlock_pagevi"),
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            16777088
        )
    }

    override fun setupListeners() {
        super.setupListeners()
        // The throttled listener drops rapid repeat taps. The close event is sent before the
        // dialog is dismissed.
        ClickUtils.setThrottledClickListener(cancelButton) {
            EventReporter.sendPaymentEvent(
                StringDecoder.gO("y_windowpa"),
                StringDecoder.gO("y_window_closepa"),
                this.scene!!.name,
                requestId,
                StringDecoder.gO("pe_video_unlockty"),
                StringDecoder.gO("deo_unlock_pagevi"),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                16777152
            )
            dismissAllowingStateLoss()
        }
        ClickUtils.setThrottledClickListener(unlockButton) {
            EventReporter.sendPaymentEvent(
                StringDecoder.gO("y_windowpa"),
                StringDecoder.gO("y_window_clickpa"),
                this.scene!!.name,
                PipController.inPipMode.toString(),
                requestId,
                StringDecoder.gO("pe_video_unlockty"),
                StringDecoder.gO("deo_unlock_pagevi"),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                16777088
            )
            // Both fields are copied into locals, so the null check and the payment branch see the
            // same snapshot.
            val product = selectedProduct
            val data = this.productsData
            if (product == null || data == null) {
                Logger2.logError(
                    StringDecoder.gO("deoUnlockPayDialogVi"),
                    StringDecoder.gO("PayButtonClick failon")
                )
                // On this path the dialog stays open, so the user can wait for data to load and
                // tap again.
                ToastUtil.showLongRes(R.string.rsf)
                EventReporter.sendPaymentEvent(
                    StringDecoder.gO("y_windowpa"),
                    StringDecoder.gO("y_window_click_errorpa"),
                    this.scene!!.name,
                    requestId,
                    StringDecoder.gO("pe_video_unlockty"),
                    StringDecoder.gO("ror_product_nuller"),
                    StringDecoder.gO("deo_unlock_pagevi"),
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    16777088
                )
            } else {
                requireContext()
                UserManager.getUserInfo2()?.isPayPhoneCheckComplete()
                DeviceEnvChecker.refreshConfig()
                // In this branch both fields were already checked non-null on the same thread, so
                // the fallback values are not reached here.
                payViewModel.startPayment(
                    requireContext(),
                    PaymentParamModel(
                        payTagId = requestId,
                        productId = selectedProduct?.productId ?: StringDecoder.gO(""),
                        productsData = productsData ?: CoinProductsData(),
                        payScene = scene ?: EventScene.UNKNOWN,
                        targetUid = targetUid,
                        payChannel = coinAmount,
                        wType = StringDecoder.gO("in_pageco")
                    )
                )
                // The dialog closes as soon as startPayment returns, without waiting for any
                // payment result.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onPayDataLoaded(coinProductsData: CoinProductsData, isProcessing: Boolean) {
        EventReporter.sendPaymentEvent(
            StringDecoder.gO("y_windowpa"),
            StringDecoder.gO("y_window_product_sucpa"),
            this.scene!!.name,
            PipController.inPipMode.toString(),
            isProcessing.toString(),
            requestId,
            StringDecoder.gO("pe_video_unlockty"),
            StringDecoder.gO("deo_unlock_pagevi"),
            isFirstLoad.toString(),
            coinProductsData.payMethod(),
            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            16776192
        )
        // Cleared only after the event above has reported the old value.
        isFirstLoad = false
        productsData = coinProductsData
        // getOrNull(0) yields null for an empty list. That leaves selectedProduct null, so a later
        // unlock tap takes the error branch and no price text is set.
        val product = coinProductsData.coinProducts.getOrNull(0)
        selectedProduct = product
        product?.let { p ->
            val priceText = p.formatPriceText()
            // The price is formatted into a string resource, and then located again inside the
            // result so that only that span is colored.
            val fullText = ResourceUtils.getFormattedString(R.string.rwv, priceText)
            val spannable = SpannableString(fullText)

            val start = fullText.indexOf(priceText)
            // Only -1 is skipped, so a price at the very beginning of the string is colored
            // too.
            if (start >= 0) {

                // For a formatted string "Unlock for $0.99" with price "$0.99", start is 11 and
                // end is 16, so exactly the price characters are colored.
                val end = start + priceText.length
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#F" + "F8010")),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            this.priceText?.text = spannable
        }
        // The loading dialog is dismissed whether or not a product was found.
        loadingDialog.dismiss()
    }

}
