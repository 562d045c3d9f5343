/*
 * A non-cancelable coin purchase dialog that shows one product with a 120-step countdown and
 * starts payment from its button. After onViewCreated binds the layout and sets the scene,
 * initViews reports a show event, starts the countdown and wires the close and pay buttons.
 * onPayDataLoaded later stores the product data and fills in the title, the price and an optional
 * struck-through price. The pay button reads that stored data, so a tap before it loads takes the
 * error path. The close button, countdown expiry, a Placeholder event and a started payment all
 * end in closeDialog, which dismisses, reports a close event and may finish the host activity.
 */
package pay.dialog

import app.bus.AutoRegister
import app.telnerix.ui.PayGuideActivity
import app.call.activity.CallActivity
import app.config13.ActivityStack
import app.config13.FlowUtils
import app.config13.Logger2
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.event6.EventReporter
import app.game3.ChatUtils
import app.payment.handlers.Placeholder
import app.ui.binding.CardHeaderBinding
import app.user3.UserManager
import app.pay.PayRequestParams
import app.call.DeviceEnvChecker
import app.callreport.FromPageTracker
import app.ui4.ViewUtils
import decoder.StringDecoder
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.PaymentParamModel
import jalsazo.camvideo.live.lib_commons.model.pay.CoinProductsData
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.lib_commons.services.pay.model.Product
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.spans.RichTextBuilder
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.coroutineScope
import com.google.gson.JsonObject

@AutoRegister
class PayDialog : PayBaseDialog() {
    /**
     * Set by PayButtonClick right before startPayment, which reads its productId back.
     */
    private var selectedProduct: Product? = null
    /**
     * Null until onPayDataLoaded runs; PayButtonClick treats a missing first product as an error.
     */
    private var coinProductsData: CoinProductsData? = null
    /**
     * Bound in onViewCreated; every view access goes through ?., so calls made before binding do
     * nothing.
     */
    private var binding: CardHeaderBinding? = null
    /**
     * True until onPayDataLoaded has run once for this dialog.
     */
    private var firstLaunch = true

    override fun getLayoutId() = R.layout.n_y

    companion object {
        /**
         * Built from two substrings of a literal followed by the class's simple name; used as the
         * log tag for the missing-product error.
         */
        private val TAG = "s-xh".substring(2, 4) + "s-xh".substring(0, 2) + PayDialog::class.simpleName
    }

    override fun onLayoutReady() {
    }

    override fun getProductId(): String
        {
            // Since % binds tighter than -, splitAt is 16 - 2 = 14, and the return moves the
            // literal's last two characters ahead of its first fourteen.
            val splitAt = 16 - 2 % 16
            return "ven_guide_pagese".substring(splitAt, 16) + "ven_guide_pagese".substring(0, splitAt)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not dismiss the dialog; in this class it closes
        // through closeDialog.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 设置背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Inside the call screen the dim behind the window is cleared, so the screen underneath stays
        // undimmed.
        if (ActivityStack.currentActivity is CallActivity) {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initViews() {
        super.initViews()
        val scene = this.scene.name
        val requestId = this.requestId
        // The custom payload carries the direct pay link id only when one is set; otherwise it is
        // the JSON of an empty object.
        val custom = JsonObject().apply {
            if (extraInfo.directPayLinkId.isNotEmpty()) {
                addProperty(
                    "rect_pay_link_iddi".substring(16, 18) + "rect_pay_link_iddi".substring(0, 16),
                    extraInfo.directPayLinkId
                )
            }
        }.run {
            // If serializing fails, the error is logged and an empty string is sent as the payload
            // instead.
            try {
                toString()
            } catch (e: Exception) {
                Logger2.e(StringDecoder.decode("s-jsonxh"), "e:$e")
                ""
            }
        }
        EventReporter.sendPaymentEvent(
            StringDecoder.decode("y_windowpa"),
            StringDecoder.decode("y_window_showpa"),
            scene,
            StringDecoder.decode("ven_guide_pagese"),
            custom,
            StringDecoder.decode("pe_cointy"),
            requestId,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            16777088
        )
        binding?.titleView?.apply {
            with(ViewUtils) { applyGradient(R.color.cx9, R.color.cpo, true) }
        }
        // Counts down from 120 on the lifecycle's coroutine scope, which ties the countdown to the
        // dialog's lifecycle.
        FlowUtils.launchCountdown(
            120,
            lifecycle.coroutineScope,
            { tick: Any? ->
                val it = tick as Int
                if (it > 0) {
                    binding?.valueView?.run {
                        // At 60 or fewer remaining, the value switches to a bold warning style
                        // with a leading icon; this block runs only while the current text size
                        // differs from 18.
                        if (it <= 60) {
                            if (this.textSize != 18f) {
                                textSize = 18f
                                typeface = Typeface.DEFAULT_BOLD
                                setTextColor(ResourceUtils.getAttrValue(R.color.f55))
                                setCompoundDrawablesWithIntrinsicBounds(R.mipmap.mde, 0, 0, 0)
                            }
                        }
                        // The tick value is formatted with formatSecondsHms; for example, 75
                        // remaining seconds is shown through that formatter on each tick.
                        text = ChatUtils.formatSecondsHms(it)
                    }
                } else {
                    // A tick of 0 or less closes the dialog, so when the countdown ends it has the
                    // same effect as the close button.
                    closeDialog()
                }
            },
            // No finish callback: flag 16 leaves it out.
            null,
            16
        )

        // Both buttons guard against repeated taps by disabling themselves on click and
        // re-enabling 600 ms later.
        binding?.iconView?.let { it.setOnClickListener(CloseButtonClick(it, this)) }
        binding?.footerText?.let { it.setOnClickListener(PayButtonClick(it, this)) }
    }

    /**
     * Disables the icon, closes the dialog, then posts a re-enable 600 ms later, so a quick second
     * tap finds the icon not clickable.
     */
    class CloseButtonClick(private val target: ImageView, private val dialogRef: PayDialog) : View.OnClickListener {

        /**
         * Posted to the view to make it clickable again once the delay has passed.
         */
        class CloseButtonReenable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }

        override fun onClick(v: View) {
            target.isClickable = false
            dialogRef.closeDialog()
            target.postDelayed(CloseButtonReenable(target), 600L)
        }
    }

    /**
     * Reports a click event, then either reports an error when no product is loaded or starts
     * payment for the first coin product and closes the dialog.
     */
    class PayButtonClick(private val target: TextView, private val dialogRef: PayDialog) : View.OnClickListener {

        class PayButtonReenable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }

        override fun onClick(v: View) {
            target.isClickable = false
            val currentScene = dialogRef.scene.name
            val currentId = dialogRef.requestId

            EventReporter.sendPaymentEvent(
                StringDecoder.decode("y_windowpa"),
                StringDecoder.decode("y_window_clickpa"),
                currentScene,
                StringDecoder.decode("ven_guide_pagese"),
                StringDecoder.decode("pe_cointy"),
                currentId,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                16777152
            )
            // Takes the first coin product from the data stored by onPayDataLoaded; it is null
            // both when nothing has loaded yet and when the list is empty.
            val product = dialogRef.coinProductsData?.coinProducts?.firstOrNull()
            if (product == null) {
                // The missing-product path logs, shows a toast and sends a click-error event, and
                // it leaves the dialog open.
                Logger2.e(TAG, StringDecoder.decode("PayButtonClick failon"))
                ToastUtil.showLongRes(R.string.rsf)
                val currentScene = dialogRef.scene.name
                val currentId = dialogRef.requestId
                val currentCustom = StringDecoder.decode("ror_product_nuller")

                EventReporter.sendPaymentEvent(
                    StringDecoder.decode("y_windowpa"),
                    StringDecoder.decode("y_window_click_errorpa"),
                    currentScene,
                    StringDecoder.decode("ven_guide_pagese"),
                    currentCustom,
                    StringDecoder.decode("pe_cointy"),
                    currentId,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    16777088
                )
            } else {
                val context = dialogRef.requireContext()
                val currentUserInfo = UserManager.getUserInfo2()
                val supportSevenPayGuid = currentUserInfo?.isPayPhoneCheckComplete() ?: true
                val needDealV2PayBanner = DeviceEnvChecker.refreshConfig()
                val shouldCheckNet = dialogRef.scene == EventScene.NotEnoughGemsBannerByServer
                // Only the NotEnoughGemsBannerByServer scene updates FromPageTracker before
                // payment starts.
                if (shouldCheckNet) {
                    FromPageTracker.update(StringDecoder.decode("llendca"), null, 2)
                }
                // Stored before the PaymentParamModel is built, because the model takes its
                // product id from selectedProduct.
                dialogRef.selectedProduct = product
                dialogRef.payViewModel.startPayment(
                    dialogRef.requireContext(),
                    PaymentParamModel(
                        dialogRef.requestId,
                        dialogRef.selectedProduct?.productId ?: StringDecoder.decode(""),
                        dialogRef.coinProductsData ?: CoinProductsData(),
                        payScene = dialogRef.scene,
                        wType = StringDecoder.decode("ven_guide_pagese"),
                        couponId = dialogRef.extraInfo.couponInfo?.getCouponId() ?: StringDecoder.decode("")))
                // The dialog closes as soon as startPayment returns.
                dialogRef.closeDialog()
            }
            // Posted on both paths, so the button is also re-enabled when the product was missing
            // and the dialog stayed open.
            target.postDelayed(PayButtonReenable(target), 600L)
        }
    }

    /**
     * Shared exit for the buttons, countdown expiry and Placeholder events; each call sends its
     * own close event, so two triggers produce two events.
     */
    fun closeDialog() {
        // Allowing state loss lets the dismiss go through even after the host has saved its
        // instance state, where a plain dismiss would throw.
        dismissAllowingStateLoss()
        val scene = this.scene.name
        val requestId = this.requestId
        EventReporter.sendPaymentEvent(
            StringDecoder.decode("y_windowpa"),
            StringDecoder.decode("y_window_closepa"),
            StringDecoder.decode("ven_guide_pagese"),
            requestId,
            scene,
            StringDecoder.decode("pe_cointy"),
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            16777152
        )
        // When the host is PayGuideActivity, that activity is finished as well, so closing the
        // dialog also leaves that screen.
        if (activity is PayGuideActivity) {
            activity?.finish()
        }
    }

    override fun onRequestPrepared(request: PayRequestParams) {
        extraInfo.couponInfo?.let {
            // The coupon id travels in the request note; without a coupon this method leaves the
            // note as it is.
            request.note = it.getCouponId()
        }
    }

    override fun onPayDataLoaded(result: CoinProductsData, isServerFetch: Boolean) {
        val scene = this.scene.name
        val requestId = this.requestId
        val subEvent = firstLaunch.toString()
        val payMethod = result.payMethod()

        EventReporter.sendPaymentEvent(
            StringDecoder.decode("y_windowpa"),
            StringDecoder.decode("y_window_product_sucpa"),
            scene,
            StringDecoder.decode("ven_guide_pagese"),
            StringDecoder.decode("pe_cointy"),
            requestId,
            subEvent,
            payMethod,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            16776960
        )
        // Cleared only after the event is sent, so the first load reports true and every later
        // load reports false.
        firstLaunch = false
        // Stored for PayButtonClick, which pays with the first product in this data.
        coinProductsData = result
        // The display uses the first product whose sevenPayGuide() is true; if none matches, the
        // views keep whatever text they already show.
        val sevenProduct = result.coinProducts.firstOrNull { product ->
            product.sevenPayGuide()
        }

        sevenProduct?.let {
            binding?.let { binding ->
                binding.titleView.text = ResourceUtils.getFormattedString(R.string.s6n, it.displayCoins)
                binding.captionView.text = it.formatPriceText()

                // Inside this block, it still refers to the displayed product, so cfRate and
                // couponId are read from the product, and the coupon info only has to be present;
                // without coupon info the subtitle is neither shown nor hidden.
                extraInfo.couponInfo?.run {
                    if (it.cfRate > 0f && it.couponId.isNotEmpty()) {
                        binding.subtitleView.run {
                            ViewUtils.setVisible(this)
                            // 划线原价
                            val spanBuilder = RichTextBuilder.ComposerFactory.create()
                            // The segment text comes from the product's discountFormatPrice,
                            // called with its own cfRate.
                            spanBuilder.startSegment(it.discountFormatPrice(it.cfRate))
                            spanBuilder.applyStrikethrough()
                            // flush() runs before output is read, so the span is applied to the text
                            // set on the view.
                            spanBuilder.flush()
                            text = spanBuilder.output
                        }
                    } else {
                        // A rate of zero or less, or an empty coupon id, hides the subtitle.
                        binding.subtitleView.run { ViewUtils.setGone(this) }
                    }
                }
            }

        }
    }

    /**
     * Runs on the main thread for any posted Placeholder event and closes the dialog through the
     * same path as the close button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProductFresh(holder: Placeholder) {
        closeDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scene and binding are set before super.onViewCreated, so they are already in place if
        // the base class reads them during that call; any scene set earlier is overwritten with
        // LiveGiftBag.
        scene = EventScene.LiveGiftBag
        binding = CardHeaderBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

}
