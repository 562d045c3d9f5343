/*
 * Shows a full-screen payment dialog for one product taken from the PaymentParamModel in its
 * arguments, lists the usable pay methods, and carries a purchase from order creation to a result
 * screen. initViews reads the arguments, picks the product and sizes the layout. setupListeners
 * wires the clicks and observes the view model's serviceOrder and orderResult data. Each service
 * order builds a pay channel that either opens the order's jump URL or starts payment itself.
 * Cancel, error, done, WebPayEvent and a return from the system browser all report back here, and
 * most end in showPayResult. paymentParam, product and loadingDialog are lateinit, so initViews
 * must run before any listener, callback or reportClose touches them.
 */
package jalsazo.camvideo.live.internal.activity.pay

import app.dordario.PayMethodAdapter2
import app.event6.EventReporter
import app.dordario.PlaceholderHolder
import app.dordario.TraderAdapter
import app.analytics4.EventLogger as TrackEvent
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import app.telnerix.ui.WebPageActivity
import app.phoneverify.PaymentActivity
import app.base3.BaseDialogFragment
import app.bus.AutoRegister
import app.bus.EventBusHelper
import app.payview.PayViewCallback
import app.flags2.PayManager
import app.config13.Logger2
import app.config13.ScreenUtils
import app.config13.ToastUtil
import app.config13.ConfigHolder
import app.billing6.GooglePayManager
import app.media.EventParams
import app.ui.binding.PaymentBaseBinding
import errorlog.ErrorOutline
import app.event5.WebPayEvent
import app.payment.handlers.ActionClickListener
import app.payment.handlers.BackKeyListener
import app.payment.handlers.PayCloseAction
import app.payment.handlers.PayQuitAction
import app.payment.handlers.PayTraderListUpdater
import app.pay.CoinProductRepository
import app.call.TextResHelper
import json.ParamMap
import app.internal.SharedHelpers
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logtext.LogOutline
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.controller.PayParam
import jalsazo.camvideo.live.lib_commons.model.PaymentParamModel
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.lib_commons.model.pay.PayMethod
import jalsazo.camvideo.live.lib_commons.services.pay.model.Product
import jalsazo.camvideo.live.lib_commons.services.pay.model.ServiceOrderInfo
import org.greenrobot.eventbus.ThreadMode
import outline.TextOutline
import app.pay.PayOrderCallback
import app.event4.PayFinishEvent
import app.pay.PaymentManager
import app.pay.ProductDetails
import app.dialog4.GoldenEggPopup
import app.chat2.PayResultDialog
import app.dialog3.RetrieveDialogs
import com.jalsazo.lib.ralratia.ServiceLocator
import app.live.anchorcover.PipController
import strings.StringCodec
import org.greenrobot.eventbus.Subscribe
import app.roomui.UiActionRunner
import ui.spans.RichTextBuilder
import app.runtime.HandlerThreads
import reporting.ListJoiner
import helpers.StringMatcher
import app.kv.DeviceUtils
import app.kv.ViewUtils
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setSize
import app.ui4.ViewUtils.setVisible
import app.profile2.PaymentViewModel

/**
 * Implements PayViewCallback, so a pay channel built here reports cancel, error and done back to
 * this fragment through onProductSelected(this). webPay is an EventBus subscriber for web payment
 * events.
 */
@AutoRegister
class PayDialogFragment : BaseDialogFragment(), PayViewCallback {
    /**
     * Inflated on first access with no synchronization, so it should only be touched on the main
     * thread; createCustomView hands its root to the base class.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { PaymentBaseBinding.inflate(layoutInflater, null, false) }
    /**
     * Read from the arguments bundle in initViews; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentParam: PaymentParamModel
    /**
     * The product matching paymentParam.productId, else the first coin product, else a blank
     * Product(); every price, coin and event value comes from it.
     */
    lateinit var product: Product
    lateinit var viewModel: PaymentViewModel
    /**
     * Rebuilt each time serviceOrder emits and null until the first order, so onPayCancel,
     * dismissPayDialogs and onActivityResult do nothing to a channel before then.
     */
    var payChannel: PayOrderCallback? = null
    /**
     * Created in setupData only when a context exists; its selected method type picks the pay SDK
     * ("gp" or not) and the price format ("upi" or not).
     */
    var payMethodAdapter: PayMethodAdapter2? = null
    var traderAdapter: TraderAdapter? = null
    /**
     * Assigned only when initViews finds an activity, yet several callbacks dismiss it
     * unconditionally.
     */
    lateinit var loadingDialog: Dialog
    /**
     * Holds the retrieve dialog opened by startPay; while it is showing, further startPay calls
     * return early.
     */
    var resultDialog: Dialog? = null
    /**
     * Set just before the system browser is launched and cleared on launch failure or on the next
     * onResume, which then shows the pay result.
     */
    var waitingWebResume = false
    @JvmField val timeoutMs = 2000
    /**
     * Subtracted from the current time to give the elapsed milliseconds sent in the cancel, error
     * and result events.
     */
    var payStartTime = 0L
    /**
     * A placeholder until initViews rebuilds it from the payment params; its imageUrl, name and
     * description go into every payment event, and category later takes the order id.
     */
    var trackingInfo: ProductDetails = ProductDetails(null, null, null, 15)
    /**
     * startPay resets this to 0 when it only switches the view from the trader list back to the
     * method list.
     */
    @JvmField var lastPayClickTime = 0L

    companion object {
        const val DEFAULT_INDEX = 0

        // Reports the close event and dismisses the dialog.
        fun reportClose(dialog: PayDialogFragment) {
            EventReporter.sendPaymentEvent(
                "pa" + "y_page",
                "pa" + "y_page_close",
                dialog.paymentParam.payScene.name,
                dialog.product.fromCache.toString(),
                dialog.paymentParam.targetUid,
                null,
                null,
                dialog.trackingInfo.imageUrl,
                dialog.paymentParam.productType,
                dialog.trackingInfo.name,
                dialog.trackingInfo.description,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                16775264)
            // Allowing state loss lets the close work even after the host has saved its state.
            dialog.dismissAllowingStateLoss()
        }
    }

    // BaseDialogFragment's first step (onViewCreated): the argument reads here come before setupData and
    // setupListeners, which use them.
    override fun initViews() {
        // Once the dialog is laid out, fit the container to the real window height.
        lifecycle.coroutineScope.launch {
            // Waiting 100 ms gives the window time to lay out, so decorView has a real height; a
            // height of 0 means it has not been measured and the full-screen size set below stays.
            delay(100)
            val screenHeight = dialog?.window?.decorView?.height ?: 0
            // The container only ever shrinks: on a 2400 px screen a 2300 px window resizes it to
            // 2300, while a 2400 px window leaves it at full screen.
            if (screenHeight > 0 && screenHeight < ScreenUtils.screenHeight) binding.frameLayout.setSize(
                ScreenUtils.screenWidth, screenHeight)
        }
        // Runs before the launched coroutine resumes, so the container starts at full-screen size
        // and is corrected once the window size is known.
        binding.frameLayout.setSize(ScreenUtils.screenWidth, ScreenUtils.screenHeight)
        val activity = getActivity()
        if (activity != null) {
            loadingDialog = SharedHelpers.g(activity, false, 54)
        }
        // Scoped to this fragment, so the serviceOrder and orderResult data observed in
        // setupListeners belong to this dialog alone.
        viewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        // The cast does not allow null, so a missing argument throws here;
        // PayDialogFactory.newInstance writes the value under the same key.
        paymentParam = arguments?.getSerializable(
            "y_paramke".substring(7, 9) + "y_paramke".substring(0, 7)) as PaymentParamModel
        trackingInfo = ProductDetails(paymentParam.payTagId, paymentParam.wType, paymentParam.productId, 8)
        val coinProducts = paymentParam.productsData.coinProducts
        // Falls back to the first product when the requested one is not in the list.
        product = coinProducts.find { it.productId == paymentParam.productId }
            ?: (if (coinProducts.isEmpty()) Product() else coinProducts[0])
        // With an active recharge activity (payActType > 0) the config's UI mode chooses the shown
        // count: mode 2 adds the bonus, so 100 coins plus 20 extra shows "120"; mode 3 shows
        // splitCoinsX; any other mode shows the plain coin count.
        binding.firstTextView.text = if (paymentParam.payActType > 0) {
            when (ConfigHolder.getRechargeActUi()) {
                2 -> {
                    product.extraGiveCoins + product.displayCoins
                }
                3 -> {
                    product.splitCoinsX
                }
                else -> {
                    product.displayCoins
                }
            }
        } else {
            product.displayCoins
        }.toString()
        // VIP products hide the coin count and show the action row instead; both named monthly
        // cards share one caption but get their own icon, and any other card type gets the default
        // caption and icon.
        if (paymentParam.productType == "type_vip") {
            ViewUtils.setVisibleOrGone(binding.firstTextView, false)
            ViewUtils.setVisibleOrGone(binding.actionRow, true)
            when (product.cardType) {
                "super_monthly_card" -> {
                    binding.captionView.text = TextResHelper.getString(R.string.s3p)
                    binding.iconView.setImageResource(R.mipmap.md5)
                }
                "luxury_monthly_card" -> {
                    binding.captionView.text = TextResHelper.getString(R.string.s3p)
                    binding.iconView.setImageResource(R.mipmap.md2)
                }
                else -> {
                    binding.captionView.text = TextResHelper.getString(R.string.s78)
                    binding.iconView.setImageResource(R.mipmap.mcz)
                }
            }
        }
        // Coin purchases with auto pay enabled load the trader list in the background through
        // PayTraderListUpdater and report that the seller entry was shown.
        if (isCoinPayType()) {
            getActivity()?.let {
                app.call.UserRepository.fetchTraders(it, false, PayTraderListUpdater(this))
            }
            EventReporter.sendSellerInletEvent(
                "owsh".substring(2, 4) + "owsh".substring(0, 2),
                "sellerre".substring(6, 8) + "sellerre".substring(0, 6))
        }
        // Builds one tracking event carrying whether Google Pay is enabled and whether the product
        // data is available; each put returns the key that the next call uses, so these calls must
        // stay in this order.
        val event = TrackEvent(StringCodec.decode("tion_pay_skuac"))
        val valueKey = ListJoiner.putStringParam("en_pageop", event, StringCodec.decode("b_actionsu"), "s_skuha")
        val resultKey = EventParams.putAndGetKey(GooglePayManager.isGooglePayEnabled.toString(), event, valueKey, "s_gpha")
        event.put(resultKey, viewModel.getRepository().isProductAvailable(paymentParam.productsData).toString())
        event.send()
    }

    /**
     * Both the global auto-pay flag and a coin product type are required; only then does the
     * trader path exist, in initViews and in setupData alike.
     */
    fun isCoinPayType(): Boolean {
        return PaymentActivity.autoPayEnabled && paymentParam.productType == "type_coin"
    }

    override fun getLayoutId(): Int {
        return R.layout.n6d
    }

    /**
     * Observers use the fragment itself as lifecycle owner, so they stay registered until the
     * fragment is destroyed rather than with its view.
     */
    override fun setupListeners() {
        binding.apply {
            rowLayout.setOnClickListener(AccountActionClickListener(rowLayout, this, this@PayDialogFragment))
            footerTextView.setOnClickListener(PayOrderClickListener(footerTextView, this@PayDialogFragment))
            dividerView.setOnClickListener(ActionClickListener(0))
            frameLayout.setOnClickListener(DebouncedClickListener(frameLayout, this@PayDialogFragment))
        }
        // Each emitted order replaces the pay channel; a null order id is stored as an empty
        // category in trackingInfo.
        viewModel.serviceOrder.observe(this, ObserverFunctionWrapper { orderInfo -> orderInfo as ServiceOrderInfo
            trackingInfo.category = orderInfo.mOderId ?: ""
            loadingDialog.dismiss()
            Logger2.logInfo(StringCodec.decode("lf_paymentha"), StringCodec.decode("art payst"))
            // If the host activity is no longer usable, no channel is built and the order goes no
            // further; the loading dialog has already been dismissed.
            if (DeviceUtils.isActivityInvalid(activity)) {
                Logger2.logInfo(StringCodec.decode("lf_paymentha"), StringCodec.decode("artPay activity isIllegalst"))
            } else {
                // With no adapter paySdkType is null, and null != "gp" makes useNpay true; only a
                // selected method of type "gp" sets it false.
                val paySdkType = payMethodAdapter?.let {
                    it.payMethods.getOrNull(it.selectedIndex)?.type ?: ""
                }
                val channelBuilder = PayManager()
                channelBuilder.useNpay = paySdkType != "gp"
                val channel = channelBuilder.initPayService()
                payChannel = channel
                channel?.onProductSelected(this)
                // The jump URL is used only when the built channel is the web channel (core5.PayManager) and the URL
                // is non-empty. Every other case pays through the channel's own pay() call.
                if (payChannel is app.core5.PayManager && !TextUtils.isEmpty(orderInfo.jumpUrl)) {
                    Logger2.logDebug(
                        StringMatcher.resolveTag("art web payst", StringCodec.decode("lf_paymentha"), "lf_paymentha"),
                        StringCodec.decode("mpUrl=ju") + orderInfo.jumpUrl)
                    // Reports that the web payment page is being opened, with the order id, pay
                    // value and amounts.
                    EventReporter.sendPaymentEvent(
                        StringCodec.decode("y_pagepa"),
                        StringCodec.decode("y_page_pay_webpa"),
                        paymentParam.payScene.name,
                        product.fromCache.toString(),
                        paymentParam.targetUid,
                        orderInfo.mOderId ?: StringCodec.decode(""),
                        null,
                        trackingInfo.imageUrl,
                        paymentParam.productType,
                        trackingInfo.name,
                        trackingInfo.description,
                        orderInfo.payValue,
                        product.originPayAmount,
                        product.shortPayAmount,
                        orderInfo.payType,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        16744512)
                    // "system" sends the URL to an external browser; the flag is raised first so
                    // onResume shows the result when the user comes back.
                    if (orderInfo.jumpBrowser == "system") {
                        try {
                            waitingWebResume = true
                            startActivity(Intent(
                                StringCodec.decode("droid.intent.action.VIEWan"),
                                Uri.parse(orderInfo.jumpUrl ?: StringCodec.decode(""))))
                        } catch (e: Exception) {
                            waitingWebResume = false
                            Logger2.logInfo(StringCodec.decode("lf_paymentha"), StringCodec.decode("artPay error st") + e)
                            EventReporter.sendPaymentEvent(
                                StringCodec.decode("y_pagepa"),
                                StringCodec.decode("y_page_pay_errorpa"),
                                paymentParam.payScene.name,
                                product.fromCache.toString(),
                                null,
                                null,
                                StringCodec.decode("mpUrl=ju") + orderInfo.jumpUrl,
                                trackingInfo.imageUrl,
                                paymentParam.productType,
                                trackingInfo.name,
                                trackingInfo.description,
                                null,
                                product.originPayAmount,
                                product.shortPayAmount,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                16762928)
                        }
                    } else {
                        // Any other browser value opens the in-app web page; with no activity
                        // attached nothing opens.
                        activity?.let {
                            Logger2.logInfo(StringCodec.decode("lf_paymentha"), StringCodec.decode("art web payst"))
                            WebPageActivity.start(
                                it, orderInfo.jumpUrl ?: StringCodec.decode(""),
                                sceneName = StringCodec.decode("b_paywe"),
                                tagId = trackingInfo.name,
                                type = trackingInfo.description)
                        }
                    }
                } else {
                    // The channel starts payment itself here with the order, the product id (empty
                    // when null), the formatted price and the coin count.
                    Logger2.logInfo(StringCodec.decode("lf_paymentha"), StringCodec.decode("art serverst"))
                    EventReporter.sendPaymentEvent(
                        StringCodec.decode("y_pagepa"),
                        StringCodec.decode("y_page_pay_serverpa"),
                        paymentParam.payScene.name,
                        product.fromCache.toString(),
                        paymentParam.targetUid,
                        orderInfo.mOderId ?: StringCodec.decode(""),
                        null,
                        trackingInfo.imageUrl,
                        paymentParam.productType,
                        trackingInfo.name,
                        trackingInfo.description,
                        orderInfo.payValue,
                        product.originPayAmount,
                        product.shortPayAmount,
                        orderInfo.payType,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        16744512)
                    payChannel?.startPayment(orderInfo,
                        product.productId ?: StringCodec.decode(""),
                        product.formatPriceText(),
                        product.displayCoins.toString(),
                        // 0 for VIP products, 1 for everything else
                        if (paymentParam.productType == "type_vip") {
                            0
                        } else {
                            1
                        },
                        trackingInfo)
                }
            }
        })
        // Results arrive as an unchecked (code, message) pair; the loading dialog is closed first,
        // whatever the code.
        viewModel.orderResult.observe(this, ObserverFunctionWrapper { result -> result as Pair<Int, String>
            loadingDialog.dismiss()
            when (result.first) {
                // Codes 4011 and 4012 post PayFinishEvent and close the dialog. Any other code only
                // shows its message, and only if that message is non-empty.
                4011,
                4012 -> {
                    // The finish event goes out before the dismiss, while this fragment is still
                    // attached.
                    EventBusHelper.post(PayFinishEvent())
                    dismissAllowingStateLoss()
                }
                else -> {
                    if (result.second.isNotEmpty()) {
                        ToastUtil.showShort(result.second)
                    }
                }
            }
        })
    }

    /**
     * Runs after initViews, so paymentParam, product and trackingInfo are ready here.
     */
    override fun setupData() {
        val productsData = paymentParam.productsData
        val payMethods = ArrayList<PayMethod>()
        // A null pay type detail or method list leaves the list empty instead of failing.
        productsData.payTypeDetail?.payMethods?.let {
            payMethods.addAll(it)
        }
        // The trader entry is appended after the server's methods, so it always comes last in the
        // adapter.
        if (isCoinPayType()) {
            val methodName = "sellerRe".substring(6, 8) + "sellerRe".substring(0, 6)
            val methodType = "adertr".substring(4, 6) + "adertr".substring(0, 4)
            payMethods.add(PayMethod(methodName, "", methodType))
        }
        // Low-pay products list only the methods ConfigHolder accepts for low pay. This can
        // leave the list empty.
        val methods: List<PayMethod> = if (product.isLowPayType()) {
            payMethods.filter { ConfigHolder.hasPayMethod(it) }
        } else {
            payMethods
        }
        context?.let { context ->
            payMethodAdapter = PayMethodAdapter2(context, methods) {
                binding.footerTextView.setBackgroundResource(R.drawable.deh)
                refreshPriceView()
                payMethodAdapter?.notifyDataSetChanged()
            }
            binding.recyclerView.adapter = payMethodAdapter
            // With no methods, the price text is not refreshed here and keeps the layout's value.
            if (methods.isNotEmpty()) {
                refreshPriceView()
            }
            // Only the "go_live" action closes this dialog, followed by the PlaceholderHolder
            // event; other values are ignored.
            traderAdapter = TraderAdapter(context) {
                if (it == "go_live") {
                    dismissAllowingStateLoss()
                    EventBusHelper.post(PlaceholderHolder())
                }
            }
        }
        // The trader list gets its adapter only when a context was there to create it.
        traderAdapter?.let { binding.listView.adapter = it }
        val payType = productsData.payMethod()
        var intentParams = StringCodec.decode("")
        // If building the parameter map throws, intentParams keeps its initial value and the show
        // event is still sent.
        try {
            val params = ParamMap()
            params.put(StringCodec.decode("rectTypedi"), paymentParam.directPay)
            params.put(StringCodec.decode("inTypeco"), ConfigHolder.getRechargeActUi())
            params.put(StringCodec.decode("b_pay_scenesu"), paymentParam.webScene)
            intentParams = params.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        EventReporter.sendPaymentEvent(
            "pa" + "y_page",
            "pa" + "y_page_show",
            paymentParam.payScene.name,
            product.fromCache.toString(),
            null,
            null,
            intentParams,
            trackingInfo.imageUrl,
            paymentParam.productType,
            trackingInfo.name,
            trackingInfo.description,
            null,
            null,
            null,
            null,
            payType,
            PipController.inPipMode.toString(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            16676912)
        val tagHead = "lf_paymentha".substring(0, 10)
        val tag = "lf_paymentha".substring(10, 12) + tagHead
        val logBuilder = StringBuilder()
        TextOutline.appendRotated("ge show pa", 8, 10, "ge show pa".substring(0, 8), logBuilder)
        // Logs the resolved pay type under the payment log tag.
        LogOutline.appendAndLog(logBuilder, payType, tag)
        // The bonus label follows the same UI mode as the coin count: mode 2 hides it because the
        // bonus is already added, mode 3 shows splitCoinsY, and other modes show extraGiveCoins
        // only when it is above 0. Without an active activity the label stays as laid out.
        if (paymentParam.payActType > 0) {
            when (ConfigHolder.getRechargeActUi()) {
                2 -> {
                    ViewUtils.setVisibleOrGone(binding.labelView, false)
                }

                3 -> {
                    ViewUtils.setVisibleOrGone(binding.labelView, true)
                    binding.labelView.text = TextResHelper.format(R.string.s4i, product.splitCoinsY)
                }

                else -> {
                    if (product.extraGiveCoins > 0) {
                        ViewUtils.setVisibleOrGone(binding.labelView, true)
                        binding.labelView.text = TextResHelper.format(R.string.s4i, product.extraGiveCoins)
                    } else {
                        ViewUtils.setVisibleOrGone(binding.labelView, false)
                    }
                }
            }
        }
        binding.dividerView.startAnimation(android.view.animation.AnimationUtils.loadAnimation(binding.dividerView.context, R.anim.cz))
        // Registers the host activity as payment listener on the PaymentManager from
        // ServiceLocator.
        activity?.let {
            (ServiceLocator.get(PaymentManager::class.java) as PaymentManager).setPaymentListener(it)
        }
        // Direct-pay opens are recorded against the pay scene name.
        if (paymentParam.directPay) {
            app.call.UserRepository.recordDialogOpen(paymentParam.payScene.name)
        }
    }

    /**
     * Reading binding here performs the lazy inflation if nothing has touched it yet.
     */
    override fun createCustomView(): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception during cleanup is logged instead of escaping onDestroy.
        try {
            dismissPayDialogs()
        } catch (e: Exception) {
            val tagHead = "lf_paymentha".substring(0, 10)
            val tag = "lf_paymentha".substring(10, 12) + tagHead
            val builder = StringBuilder()
            TextOutline.appendRotated("Destroy error=on", 14, 16, "Destroy error=on".substring(0, 14), builder)
            ErrorOutline.appendErrorAndLog(builder, e, tag)
        }
    }

    /**
     * Closes the loading state, reports the cancel with the elapsed time, then calls
     * onOrderCreated on the current channel if there is one.
     */
    override fun onPayCancel() {
        Logger2.logInfo(StringCodec.decode("lf_paymentha"), StringCodec.decode("y cancelpa"))
        ToastUtil.showShortRes(R.string.rqx)
        loadingDialog.dismiss()
        EventReporter.sendPaymentEvent(
            StringCodec.decode("y_pagepa"),
            StringCodec.decode("y_page_pay_cancelpa"),
            paymentParam.payScene.name,
            product.fromCache.toString(),
            null,
            null,
            (System.currentTimeMillis() - payStartTime).toString(),
            trackingInfo.imageUrl,
            paymentParam.productType,
            trackingInfo.name,
            trackingInfo.description,
            null,
            product.originPayAmount,
            product.shortPayAmount,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            16762928)
        activity?.let {
            payChannel?.onOrderCreated(it)
        }
    }

    /**
     * Reports the error with the elapsed time; if an order was created, its result screen is still
     * shown with that order id, otherwise nothing more happens.
     */
    override fun onPayError() {
        Logger2.logInfo(StringCodec.decode("lf_paymentha"), StringCodec.decode("y errorpa"))
        loadingDialog.dismiss()
        EventReporter.sendPaymentEvent(
            StringCodec.decode("y_pagepa"),
            StringCodec.decode("y_page_pay_errorpa"),
            paymentParam.payScene.name,
            product.fromCache.toString(),
            null,
            null,
            (System.currentTimeMillis() - payStartTime).toString(),
            trackingInfo.imageUrl,
            paymentParam.productType,
            trackingInfo.name,
            trackingInfo.description,
            null,
            product.originPayAmount,
            product.shortPayAmount,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            16762928)
        viewModel.serviceOrder.value?.mOderId?.let { showPayResult(it) }
    }

    /**
     * Despite its name this is the back/close path: it first returns from the trader list, then
     * closes direct-pay flows, then offers a coupon popup or the retrieve dialog.
     */
    fun startPay() {
        if (ViewUtils.isVisible(binding.contentLayout)) {
            showPayMethods(true)
            lastPayClickTime = 0L
            return
        }
        if (paymentParam.directPay) {
            // A direct-pay flow closes at once without offering a coupon or retrieve dialog.
            // UiActionRunner (case 2) is posted 50 ms after the dismiss.
            HandlerThreads.mainHandler.postDelayed(UiActionRunner(this, 2), 50L)
            dismissAllowingStateLoss()
            EventReporter.sendPaymentEvent(
                "y_pagepa".substring(6, 8) + "y_pagepa".substring(0, 6),
                "y_page_closepa".substring(12, 14) + "y_page_closepa".substring(0, 12),
                paymentParam.payScene.name,
                product.fromCache.toString(),
                paymentParam.targetUid,
                null,
                null,
                trackingInfo.imageUrl,
                paymentParam.productType,
                trackingInfo.name,
                trackingInfo.description,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                16775264)
            return
        }
        // Prevents a second retrieve dialog while one is already showing.
        if (resultDialog?.isShowing == true) return
        activity?.let {
            // Coupons are offered only outside FakeVideoCall scenes and only for products with a
            // coupon id; a cached coupon with validSeconds 30 whose localValidTs is 5 s ahead
            // qualifies.
            if (paymentParam.payScene != EventScene.FakeVideoCall && product.couponId.length > 0) {
                val couponAction = PayQuitAction(this)
                // Use the first coupon that still has uses left and has not expired.
                val availableCoupon = GoldenEggPopup.cachedCoupons?.find { coupon ->
                    coupon.validSeconds > 0 && coupon.localValidTs - System.currentTimeMillis() > 0L
                }
                if (availableCoupon != null) {
                    GoldenEggPopup.showCouponExpiryPopup(it, availableCoupon, true, couponAction)
                    return
                }
            }
            // Stored so the check above can block repeats; nothing opens if the activity is gone.
            this.resultDialog = RetrieveDialogs.showRetrieveDialog(it, trackingInfo, PayCloseAction(this))
        }
    }

    /**
     * true shows the method list and pay button and hides the trader content; false does the
     * reverse and sizes the trader content.
     */
    fun showPayMethods(isShow: Boolean) {
        ViewUtils.setVisibleOrGone(binding.recyclerView, isShow)
        ViewUtils.setVisibleOrGone(binding.contentLayout, !isShow)
        ViewUtils.setVisibleOrGone(binding.footerTextView, isShow)
        // Sizing runs only when hiding the methods and a trader adapter exists.
        traderAdapter?.takeIf { !isShow }?.apply {
            // On a 2000 px screen the cap is 1000 and the default 900; three traders at density 3
            // give 900 px, four give 1200, clamped to 1000.
            val maxHeight = (ScreenUtils.screenHeight * 0.5f).roundToInt()
            var height = (ScreenUtils.screenHeight * 0.45f).roundToInt()
            if (traders.isNotEmpty()) {
                height = ViewUtils.dpToPxFloat(traders.size * 100).roundToInt()
                EventReporter.sendSellerListPageEvent("owsh".substring(2, 4) + "owsh".substring(0, 2), null, null, 14)
            }
            if (height > maxHeight) {
                height = maxHeight
            }
            app.ui4.ViewUtils.setHeight(height, binding.contentLayout)
        }
    }

    fun refreshPriceView() {
        val paySdkType = payMethodAdapter?.let {
            it.payMethods.getOrNull(it.selectedIndex)?.type ?: ""
        }
        // UPI shows the unit symbol followed by shortPayAmount; every other method shows the
        // product's formatted price.
        binding.secondTextView.text = if (paySdkType == "upi") {
            product.unitSymbol + product.shortPayAmount
        } else {
            product.formatPriceText()
        }
        // The struck-through discounted price appears only when both the payment params and the
        // product carry a coupon id.
        if (paymentParam.couponId.length > 0 && product.couponId.length > 0) {
            binding.thirdTextView.setVisible()
            val textBuilder = RichTextBuilder.ComposerFactory.create()
            textBuilder.startSegment(product.discountFormatPrice(product.cfRate))
            textBuilder.applyStrikethrough()
            textBuilder.flush()
            binding.thirdTextView.text = textBuilder.output
        } else {
            binding.thirdTextView.setGone()
        }
    }

    override fun onPayDone(orderId: String) {
        showPayResult(orderId)
    }

    /**
     * Reached from onPayDone, onPayError, webPay and onResume; it builds PayParam from the product
     * and params, reports the result event, then shows PayResultDialog.
     */
    fun showPayResult(orderId: String) {
        Logger2.logInfo(StringCodec.decode("lf_paymentha"), StringCodec.decode("-pay,payResult=dq") + orderId)
        val param = PayParam(
            orderId,
            product.formatPriceText(),
            product.productId ?: StringCodec.decode(""),
            paymentParam.payScene,
            product.originPayAmount,
            product.shortPayAmount,
            paymentParam.targetUid,
            paymentParam.productType,
            trackingInfo.name,
            trackingInfo.description
        )
        EventReporter.sendPaymentEvent(
            StringCodec.decode("y_pagepa"),
            StringCodec.decode("y_page_pay_resultpa"),
            paymentParam.payScene.name,
            product.fromCache.toString(),
            paymentParam.targetUid,
            orderId,
            (System.currentTimeMillis() - payStartTime).toString(),
            trackingInfo.imageUrl,
            paymentParam.productType,
            trackingInfo.name,
            trackingInfo.description,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            16775168)
        val resultTag = StringCodec.decode("yResultFragmentPa")
        val resultFragment = childFragmentManager.findFragmentByTag(resultTag)
        // Any earlier result dialog with the same tag is removed in the same transaction, so
        // repeated calls never stack dialogs; committing now while allowing state loss makes it
        // show at once even after the host has saved its state.
        childFragmentManager.beginTransaction().also {
            if (resultFragment != null) {
                it.remove(resultFragment)
                Logger2.logDebug(StringCodec.decode("s-logxh"), StringCodec.decode("s payment resultha"))
            }
            val tempFragment = PayResultDialog().apply {
                arguments = Bundle().apply { putParcelable("ke" + "y_pay_param", param) }
            }
            it.add(tempFragment, resultTag)
            Logger2.logDebug(StringCodec.decode("s-logxh"), StringCodec.decode("ow payment resultsh"))
            it.commitNowAllowingStateLoss()
        }
    }

    /**
     * Closes the loading and retrieve dialogs and tells the channel the order failed before
     * removing this screen.
     */
    fun dismissPayDialogs() {
        loadingDialog.dismiss()
        resultDialog?.dismiss()
        activity?.let {
            payChannel?.onOrderFailed(it)
        }
        // Inside HalfPaymentActivity the whole activity is finished; anywhere else the fragment
        // found under the payment tag is removed from the activity's fragment manager.
        if (activity is HalfPaymentActivity) {
            activity?.finish()
        } else {
            activity?.supportFragmentManager?.let { manager ->
                val transaction = manager.beginTransaction()
                val fragment = manager.findFragmentByTag(StringCodec.decode("lf_paymentha"))
                if (fragment != null) {
                    transaction.remove(fragment)
                    Logger2.logDebug(StringCodec.decode("s-logxh"), StringCodec.decode("move destroy re"))
                }
                transaction.commitNowAllowingStateLoss()
            }
        }
    }

    /**
     * Delivered on the main thread; with no order yet, the result screen gets a fallback order id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun webPay(event: WebPayEvent) {
        Logger2.logInfo(StringCodec.decode("lf_paymentha"), StringCodec.decode("b pay eventwe"))
        showPayResult(viewModel.serviceOrder.value?.mOderId ?: StringCodec.decode(""))
    }

    /**
     * Logs and reports the activity result, then forwards it to the current channel; with no
     * channel it goes nowhere.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger2.logInfo(
            StringCodec.decode("lf_paymentha"),
            LogOutline.joinResult("t result requestCode=ac", StringBuilder(), requestCode, "esultCode=,r", resultCode))
        EventReporter.sendPaymentEvent(
            StringCodec.decode("y_pagepa"),
            StringCodec.decode("y_page_act_resultpa"),
            paymentParam.payScene.name,
            product.fromCache.toString(),
            null,
            null,
            null,
            trackingInfo.imageUrl,
            paymentParam.productType,
            trackingInfo.name,
            trackingInfo.description,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            16775280)
        payChannel?.onPayActivityResult(requestCode, resultCode, data)
    }

    /**
     * A transparent, full-size window lets the layout draw its own backdrop and fill the screen
     * that initViews measures.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    /**
     * The dialog already exists here because a DialogFragment creates it before inflating the
     * view, so the back-key listener can be attached first.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.setOnKeyListener(BackKeyListener(this))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * A return from the system browser shows the result once; clearing the flag first keeps later
     * resumes from repeating it.
     */
    override fun onResume() {
        super.onResume()
        if (waitingWebResume) {
            Logger2.logInfo(StringCodec.decode("lf_paymentha"), StringCodec.decode("stem web resumesy"))
            waitingWebResume = false
            showPayResult(viewModel.serviceOrder.value?.mOderId ?: StringCodec.decode(""))
        }
    }

    /**
     * Stores the params under the same key initViews reads; PaymentParamModel must be Serializable
     * for putSerializable.
     */
    object PayDialogFactory {
        @JvmStatic
        fun newInstance(data: PaymentParamModel): PayDialogFragment {
            return PayDialogFragment().also {
                it.arguments = Bundle().apply {
                    putSerializable("y_paramke".substring(7, 9) + "y_paramke".substring(0, 7), data)
                }
            }
        }
    }
}
