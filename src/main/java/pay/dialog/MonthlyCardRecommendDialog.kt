/*
 * Shows a recommendation popup for one monthly card product and lets the user start paying for it.
 * onCreate reads the card type, source, promotion JSON and recharge flag from the arguments.
 * onPayDataLoaded keeps the loaded product data, picks the product whose cardType matches, and
 * fills the texts from it and the promotion. If no product matches, it dismisses and closes a
 * PayGuideActivity host. PayClickListener reads the dialog's fields at tap time, starts the
 * payment or reports an error, and always ends by dismissing the dialog.
 */
package pay.dialog

import app.analytics4.EventLogger
import android.app.Dialog
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.telnerix.ui.PayGuideActivity
import app.config13.ActivityStack
import app.config13.Logger2 as Logger
import app.config13.ToastUtil
import decoder.StringDecoder
import app.debug.DismissDispatcher
import app.call.DeviceEnvChecker
import app.device.JsonUtils
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.PaymentParamModel
import jalsazo.camvideo.live.lib_commons.model.VipCardPromotion
import jalsazo.camvideo.live.lib_commons.model.pay.CoinProductsData
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.lib_commons.services.pay.model.Product
import app.event6.EventReporter
import app.callreport.FromPageTracker
import app.user3.UserManager
import app.ui.binding.MainContentBaseBinding
import app.ui.binding.MonthlyCardRecommendDialogBinding
import androidx.databinding.DataBindingUtil

class MonthlyCardRecommendDialog : PayBaseDialog() {

    /**
     * Tag passed to FromPageTracker when the view is created.
     */
    private val popupType = StringDecoder.decode("co_popupre")
    var cardType = StringDecoder.decode("")
    private var promotionJson = StringDecoder.decode("")
    var source = StringDecoder.decode("")
    private var binding: MainContentBaseBinding? = null
    /**
     * Last data set from onPayDataLoaded; the click handler needs it to build PaymentParamModel.
     */
    private var productsData: CoinProductsData? = null
    /**
     * Product matched by cardType; stays null until data loads or when nothing matches.
     */
    private var selectedProduct: Product? = null
    /**
     * Reported as a string in the load event: the first load sends "true", every later load sends
     * "false".
     */
    private var firstResult = true
    /**
     * Public so PayClickListener can choose the event's source value from it.
     */
    var rechargeEnabled = true

    override fun getLayoutId() = R.layout.n_q

    /**
     * Outside-touch cancelling is enabled on every fetch of the dialog, not once.
     */
    override fun getDialog(): Dialog? {
        val dialog = super.getDialog()
        dialog?.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun getProductId(): String = StringDecoder.decode("nthly_card_pagemo")

    override fun getSourceTag(): String = StringDecoder.decode("pe_vipty")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        scene = EventScene.MONTHLY_CARD_RECOMMEND
        FromPageTracker.update(popupType, null, 2)
        // The binding and scene are set before super.onViewCreated, so any setup the base class
        // runs from there already finds them.
        binding = MonthlyCardRecommendDialogBinding(view, DataBindingUtil.getDefaultComponent())
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
        cardType = arguments?.getString(StringDecoder.decode("rd_typeca")) ?: ""
        source = arguments?.getString(StringDecoder.decode("omfr")) ?: ""
        promotionJson = arguments?.getString(StringDecoder.decode("tex")) ?: ""
        // A missing argument gives false, overriding the field's initial true.
        rechargeEnabled = arguments?.getBoolean(StringDecoder.decode("p_card_rechargevi")) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Transparent window background so only the inflated layout is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // No dimming behind the dialog while this host activity is on top
        if (ActivityStack.topActivity is PayGuideActivity) {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPayDataLoaded(data: CoinProductsData, isFirst: Boolean) {
        EventReporter.sendPaymentEvent(
            StringDecoder.decode("y_windowpa"),
            StringDecoder.decode("y_window_product_sucpa"),
            scene?.name,
            requestId,
            getSourceTag(),
            firstResult.toString(),
            data.payMethod(),
            getProductId(),
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            16776960
        )
        firstResult = false
        productsData = data
        try {
            Logger.logInfo(StringDecoder.decode("nthlyCardRecommendDialogFragmentMo"),
                StringDecoder.decode("commend vip card = re") + cardType)
            val promotion = JsonUtils.gson.fromJson(promotionJson, VipCardPromotion::class.java)
            // Takes the first product with an equal cardType; later duplicates are ignored.
            val product = productsData?.coinProducts?.firstOrNull { prod -> prod.cardType == cardType }
            selectedProduct = product

            if (product != null) {
                // Promotion values come from the JSON argument, while the price texts come from
                // the matched product.
                binding?.hintText?.text = promotion.amount.toString()
                binding?.titleText?.text = promotion.instantRewardAmount.toString()
                binding?.subtitleText?.text = product.formatPriceText()
                binding?.actionText?.text = product.formatDiscountAmountText()

                // Only the first load logs the show event, so reloads don't count the popup again.
                if (isFirst) {
                    val action = StringDecoder.decode("owsh")
                    // The source value depends on rechargeEnabled: true picks the first string,
                    // false the second.
                    val omfr = StringDecoder.decode(if (rechargeEnabled) "nthly_card_rechargemo" else "rmal_rechargeno")
                    val cardType = cardType

                    val logger = EventLogger(StringDecoder.decode("nthly_card_popupmo"))
                    logger.putParam(StringDecoder.decode("ent_actionev"), action)
                    logger.putParam(StringDecoder.decode("omfr"), omfr)
                    logger.putParam(StringDecoder.decode("nthly_card_typemo"), cardType)
                    EventLogger.sendDefault(logger, false, 3)
                }
                // A match returns here, so the dismiss path below runs only when no product
                // matched.
                return
            }

            // Without a matching product the popup has nothing to sell, so it closes itself and a
            // PayGuideActivity host.
            run {
                Logger.logInfo("Mo" + "nthlyCardRecommendDialogFragment", "ca" + "n not find vip product")
                dismissAllowingStateLoss()
                (activity as? PayGuideActivity)?.finish()
            }
        } catch (throwable: Exception) {
            Logger.logInfo(StringDecoder.decode("nthlyCardRecommendDialogFragmentMo"),
                StringDecoder.decode("oductListener: pr") + throwable.message)
        }
    }

    override fun initViews() {
        EventReporter.sendPaymentEvent(
            StringDecoder.decode("y_windowpa"),
            StringDecoder.decode("y_window_showpa"),
            scene?.name,
            getSourceTag(),
            requestId,
            getProductId(),
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            16777152
        )

        binding?.actionText?.apply {
            // OR keeps the view's existing paint flags and adds strike-through to the discount
            // amount text.
            this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        // The spacer view acts as the pay button.
        binding?.spacerView?.setOnClickListener(PayClickListener(binding?.spacerView!!, this))
        dialog?.setOnDismissListener(DismissDispatcher(this, 2))
    }

    /**
     * Holds the dialog itself, so each tap sees the current selectedProduct and productsData.
     */
    class PayClickListener(private val button: View, private val dialog: MonthlyCardRecommendDialog) : View.OnClickListener {

        override fun onClick(v: View) {
            // The button is disabled at once and re-enabled 600 ms later, so a quick double tap
            // can't start two payments.
            button.isClickable = false
            val action = StringDecoder.decode("chargere")
            val omfr = StringDecoder.decode(if (dialog.rechargeEnabled) "nthly_card_rechargemo" else "rmal_rechargeno")
            val cardType = dialog.cardType

            val logger = EventLogger(StringDecoder.decode("nthly_card_popupmo"))
            logger.putParam(StringDecoder.decode("ent_actionev"), action)
            logger.putParam(StringDecoder.decode("omfr"), omfr)
            logger.putParam(StringDecoder.decode("nthly_card_typemo"), cardType)
            EventLogger.sendDefault(logger, false, 3)

            // With source "vip_page" only the popup event is logged and no payment starts, but the
            // dialog still closes below.
            if (dialog.source != "vip_page") {
                EventReporter.sendPaymentEvent(
                    StringDecoder.decode("y_windowpa"),
                    StringDecoder.decode("y_window_clickpa"),
                    dialog.scene?.name,
                    dialog.requestId,
                    dialog.getSourceTag(),
                    dialog.getProductId(),
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    16777152
                )

                // Set only when both the product and the loaded data exist, so either being null
                // leads to the error branch.
                var paymentStarted = false
                val product = dialog.selectedProduct
                if (product != null) {
                    dialog.requireContext()
                    UserManager.getUserInfo2()?.isPayPhoneCheckComplete()
                    DeviceEnvChecker.refreshConfig()

                    val dataCheck = dialog.productsData
                    if (dataCheck != null) {
                        // The scene falls back to UNKNOWN when unset, and the data set is the one
                        // seen by the last onPayDataLoaded.
                        dialog.payViewModel.startPayment(dialog.requireContext(),
                            PaymentParamModel(
                            dialog.requestId,
                            product.productId ?: StringDecoder.decode(""),
                                dataCheck,
                            dialog.scene ?: EventScene.UNKNOWN,
                            productType = dialog.getSourceTag(),
                            wType = dialog.getProductId()
                        ))
                        dialog.dismissAllowingStateLoss()
                        (dialog.activity as? PayGuideActivity)?.finish()
                        paymentStarted = true
                    }
                }

                // Reached when data never loaded or no product matched the card type: the user
                // sees a toast and an error event is sent.
                if (!paymentStarted) {
                    Logger.logError(StringDecoder.decode("nthlyCardRecommendDialogFragmentMo"),
                        StringDecoder.decode("PayButtonClick fail with product = nullon"))
                    ToastUtil.showLongRes(R.string.rsf)

                    EventReporter.sendPaymentEvent(
                        StringDecoder.decode("y_windowpa"),
                        StringDecoder.decode("y_window_click_errorpa"),
                        dialog.scene?.name,
                        dialog.requestId,
                        StringDecoder.decode("ror_product_nuller"),
                        dialog.getSourceTag(),
                        dialog.getProductId(),
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        16777088
                    )
                }
            }

            // Every tap path ends here, so the popup closes whether the payment started, failed or
            // was skipped.
            dialog.dismissAllowingStateLoss()
            (dialog.activity as? PayGuideActivity)?.finish()
            // Re-enable the button after a short delay to block repeated taps
            button.postDelayed(ClickableResetTask(button), 600L)
        }

        /**
         * Holds only the view, so the delayed reset doesn't depend on the dismissed dialog.
         */
        class ClickableResetTask(private val resetView: View) : Runnable {
            override fun run() {
                resetView.isClickable = true
            }
        }
    }
}
