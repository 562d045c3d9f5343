/*
 * A payment screen that reads a PaymentParamModel from the launching intent, picks the product to
 * buy, and lists its pay methods. When autoPayEnabled is set for coin products, it also shows a
 * reseller tab backed by a trader list. initConfig reads the params and may finish early, and
 * onPrepareData checks for that before it builds both adapters and registers with PaymentManager.
 * Payment outcomes arrive through the PayViewCallback methods, EventBus events and onResume, and
 * they all funnel into reportPayResult, which opens PayResultActivity. Back presses may first
 * offer a retention popup through showExitPromotion, and most steps send tracking events through
 * EventReporter.
 */
package app.phoneverify

import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.google.gson.JsonObject

import app.base3.BaseActivity
import app.call.UserRepository
import app.dialog3.RetrieveDialogs
import app.dialog4.GoldenEggPopup
import app.event4.PayFinishEvent
import app.event5.WebPayEvent
import app.event6.EventReporter
import app.analytics4.EventLogger
import app.billing6.GooglePayManager
import app.device.JsonUtils
import app.bus.AutoRegister
import app.bus.EventBus
import app.flags.AppFlags
import app.gift7.PayLauncher
import app.kv.KvStore
import app.kv.setGoneIfHidden
import app.kv.setVisibleOrInvisible
import app.live.anchorcover.PipController
import app.dordario.PayMethodAdapter2
import app.dordario.PlaceholderHolder
import app.dordario.TraderAdapter
import com.jalsazo.lib.ralratia.ServiceLocator
import app.logging.ErrorLogger
import app.logtext.LogTextOutline
import app.outline.ErrorLogOutline
import app.outline.StringOutline
import app.flags.StringHelper
import app.pay.PayOrderCallback
import app.pay.PaymentManager
import app.pay.ProductDetails
import app.pay.result.PayResultActivity
import app.payview.PayViewCallback
import app.profile2.PaymentViewModel
import app.profile2.VipPromotionViewModel
import app.strings.StringDecoder
import org.greenrobot.eventbus.Subscribe
import reporting.ListJoiner
import app.ui.binding.CoinPaymentBinding
import ext.gone
import app.ui4.ViewUtils.setInvisible
import app.ui4.ViewUtils.setVisible
import ui.spans.RichTextBuilder
import app.config13.ConfigHolder
import app.config13.Logger2
import app.config13.ToastUtil
import app.config13.setThrottledClickListener
import pay.ui2.DebouncedClickListener
import pay.ui2.DismissAction
import pay.ui2.HelpClickHandler
import pay.ui2.ModelClickListener
import pay.ui2.PayClickListener
import pay.ui2.PaymentErrorHandler
import pay.ui2.PaymentOrderResultHandler
import pay.ui2.ResellerClickHandler
import pay.ui2.TraderListUpdater
import pay.ui2.VisibilityHandler

import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.controller.PayParam
import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo
import jalsazo.camvideo.live.lib_commons.model.PaymentParamModel
import jalsazo.camvideo.live.lib_commons.model.VipCardPromotion
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.lib_commons.services.pay.model.Product

import org.greenrobot.eventbus.ThreadMode

/**
 * The AutoRegister marker sits alongside the two Subscribe handlers below, which receive
 * PayFinishEvent and WebPayEvent on the main thread.
 */
@AutoRegister
class PaymentActivity:BaseActivity(), PayViewCallback {
    /**
     * The screen's view is supplied by createContentView from the binding, not from a layout id.
     */
    override fun getLayoutResId(): Int {
        return 0
    }
    companion object {

        /**
         * Static flag read only in initConfig: when true and the product type is coin, the
         * reseller tab is shown and traders are fetched.
         */
        @JvmField var autoPayEnabled = false
        /**
         * Compared with "reseller" in initConfig to choose the starting tab and the trader query.
         * resetFlags writes back the same initial expression.
         */
        var channelType = "commendre".substring(7, 9) + "commendre".substring(0, 7)
        /** Puts the channel back to its first value before a new user config sets it. */
        fun resetFlags() { channelType = "commendre".substring(7, 9) + "commendre".substring(0, 7) }
    }

    /**
     * Inflated on the first getBinding call, so createContentView, the listeners and every later
     * lookup share one binding instance. NONE skips locking, which holds only while the binding is
     * touched from the main thread.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        CoinPaymentBinding.inflate(layoutInflater)
    }

    override fun createContentView(): View=getBinding().contentRoot
    override fun setupViews() {
        clearTokenOnRelease = false
    }

    /**
     * Each handler gets this activity or the binding, so handlers can reach paymentParams, the
     * view model and the tab methods defined here.
     */
    override fun afterInitViews() {
        getBinding().optionLayout.setOnClickListener(ModelClickListener(getBinding().optionLayout,getBinding(),this))
        getBinding().payButton.setOnClickListener(PayClickListener(getBinding().payButton,this))
        getBinding().logoView.setOnClickListener(DebouncedClickListener(getBinding().logoView,this))

        // Besides driving the handler, serviceOrder's latest value is read later by onPayError,
        // onResume and webPay to get the order id.
        viewModel.serviceOrder.observe(this, ObserverAdapter(PaymentOrderResultHandler(this)))

        viewModel.orderResult.observe(this, ObserverAdapter(PaymentErrorHandler(this)))

        getBinding().coinTabText.setThrottledClickListener(VisibilityHandler(getBinding(),this))
        getBinding().resellerTabText.setThrottledClickListener(ResellerClickHandler(this))
        getBinding().helpText.setThrottledClickListener(HelpClickHandler(this))

    }
    override fun applyBackground() {
    }

    /**
     * Dismisses both dialogs, tells paymentCallback, and drops queued handler work. An exception
     * from any step, including a lateinit loadingDialog that was never set, is logged rather than
     * thrown, and it also skips the remaining steps.
     */
    override fun releaseResources() {
        super.releaseResources()
        try {
            loadingDialog.dismiss()
            promotionDialog?.dismiss()
            paymentCallback?.onOrderFailed(this)
            // A null token removes every pending callback and message, so nothing posted earlier
            // runs after release.
            mainHandler.removeCallbacksAndMessages(null)
        }catch (e:Exception){
            val tag = "-PaymentActivitydq".substring(16, 18) + "-PaymentActivitydq".substring(0, 16)
            val builder = StringBuilder()
            StringOutline.appendRotated("Destroy error=on", 14, 16, "Destroy error=on".substring(0, 14), builder)
            ErrorLogger.logWithError(builder, e, tag)
        }
    }
    /**
     * Order matters: the loading dialog and both view models are set before the params. If the
     * params are missing, the method returns early and paymentParams, trackingInfo and product
     * stay uninitialized, which onPrepareData checks.
     */
    override fun initConfig(view: View?) {
        super.initConfig(view)
        loadingDialog = app.internal.SharedHelpers.g(this, false, 62)
        viewModel=ViewModelProvider(this)[PaymentViewModel::class]
        promotionViewModel=ViewModelProvider(this)[VipPromotionViewModel::class]
        // The safe cast yields null both when the extra is absent and when it holds another type.
        // Either case finishes the activity.
        paymentParams = intent.extras?.getSerializable(
            "y_paramke".substring(7, 9) + "y_paramke".substring(0, 7)
        ) as? PaymentParamModel ?: run {
            finish()
            return
        }

        // Replaces the default trackingInfo declared further down, so the tracking events sent
        // later carry this screen's tag, type and product id.
        trackingInfo = ProductDetails(
            paymentParams.payTagId,
            paymentParams.wType,
            paymentParams.productId,
            8
        )

        // Falls back in two steps. If no product matches productId, the first coin product is
        // used. If the list is empty, an empty Product() is used, so product is never left unset
        // here.
        product = paymentParams.productsData.coinProducts
            .find { it.productId == paymentParams.productId }
            ?: paymentParams.productsData.coinProducts.firstOrNull()
                    ?: Product()

        // With autoPayEnabled, coin type, three pay methods and channelType "reseller", the
        // reseller tab is selected. With the same input and any other channel, the coin tab is
        // selected. If there are zero pay methods, the reseller tab is selected either way.
        if(autoPayEnabled){
            if(paymentParams.productType == "type_coin"){
                getBinding().resellerTabText.setVisible()
                val payTypeVal= (paymentParams.productsData.payTypeDetail?.payMethods ?: emptyList()).isNotEmpty()
                setTabSelected(if(channelType=="reseller") false else payTypeVal)
                // The boolean asks for the reseller listing. TraderListUpdater gets this activity
                // so it can fill the trader list once results come back.
                UserRepository.fetchTraders(this, channelType=="reseller",
                    TraderListUpdater(this)
                )
                EventReporter.sendSellerInletEvent(
                    "owsh".substring(2, 4) + "owsh".substring(0, 2),
                    "sellerre".substring(6, 8) + "sellerre".substring(0, 6)
                )

            }
        }
        // The result of each ListJoiner call is passed as the first argument of the next call, and
        // the last one becomes the key for putParam, so these calls must stay in this order before
        // send.
        EventLogger(StringDecoder.decode("tion_pay_skuac")).apply {
            val actionKey = ListJoiner.putStringParam("en_pageop", this, StringDecoder.decode("b_actionsu"), "s_skuha")
            val productsKey = ListJoiner.putStringParam(actionKey, this, GooglePayManager.isGooglePayEnabled.toString(), "s_gpha")
            putParam(
                productsKey,
                viewModel.getRepository().isProductAvailable(paymentParams.productsData).toString()
            )

        }.send()
    }

    override fun onPrepareData() {
        // Guards against the early finish in initConfig, since every step below reads
        // paymentParams.
        if (!::paymentParams.isInitialized) {
            finish()
            return
        }
        val productsData = paymentParams.productsData
        // For low pay type products, only methods that ConfigHolder.hasPayMethod accepts are kept.
        // Otherwise the full list is used, and a null detail gives an empty list.
        val payMethods = (productsData.payTypeDetail?.payMethods ?: emptyList()).let {
            if (!product.isLowPayType()) it
            else it.filter(ConfigHolder::hasPayMethod)
        }

        getBinding().payTipsText.setText(productsData.payTypeTips)
        // The tips line is hidden when no pay method survives the filter.
        getBinding().payTipsText.setGoneIfHidden(payMethods.isEmpty())
        payMethodAdapter = PayMethodAdapter2(
            this@PaymentActivity,
            payMethods,
            { position ->
                val adapter = payMethodAdapter
                // Ignores positions outside the adapter's current list. For a valid pick, it logs,
                // restyles the pay button, recomputes the price for the new method and redraws the
                // rows.
                if (adapter.payMethods.size > position) {
                    EventLogger("ad" + "d_payment_info").send()
                    getBinding().payButton.setBackgroundResource(R.drawable.deh)
                    updatePriceText()
                    adapter.notifyDataSetChanged()
                }
            }
        )
        getBinding().payMethodList.adapter = payMethodAdapter
        // Sets the first price immediately, before any method is tapped, using whatever
        // selectedIndex the new adapter starts with.
        updatePriceText()

        // The only action handled is "go_live": the page finishes and a PlaceholderHolder is
        // posted on the bus. Other actions are ignored.
        bannerAdapter = TraderAdapter(this@PaymentActivity) { action ->
            if (action == "go_live") {
                finish()
                EventBus.post(PlaceholderHolder())
            }
        }
        getBinding().traderList.adapter = bannerAdapter


        val mPayMethod = productsData.payMethod()
        val tags = JsonObject()
        tags.addProperty("b_pay_scenesu".substring(11, 13) + "b_pay_scenesu".substring(0, 11), paymentParams.webScene)
        // If serializing the tags throws, the string returned by the error logger is sent as the
        // tag value instead.
        val eventTags = try {
            tags.toString()
        } catch (e: Exception) {
            ErrorLogOutline.logError("e:", StringBuilder(), e, StringDecoder.decode("s-jsonxh"), "").toString()
        }
        EventReporter.sendPaymentEvent(
            StringDecoder.decode("y_pagepa"),
            StringDecoder.decode("y_page_showpa"),
            paymentParams.payScene.name,
            product.fromCache.toString(),
            eventTags,
            trackingInfo.imageUrl,
            paymentParams.productType,
            trackingInfo.name,
            null,
            trackingInfo.description,
            mPayMethod,
            PipController.inPipMode.toString(),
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
            16773120
        )
        Logger2.d(StringDecoder.decode("-PaymentActivitydq"), StringDecoder.decode("ge show pa") + mPayMethod)
        (ServiceLocator.get(PaymentManager::class.java) as PaymentManager).setPaymentListener(this)

        // Replaces the paint flags with underline only, then re-enables antialiasing, which
        // setFlags cleared.
        getBinding().helpText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG)
        getBinding().helpText.getPaint().setAntiAlias(true)
    }

    /**
     * Created in initConfig and dismissed on cancel, error and release.
     */
    lateinit var loadingDialog: Dialog

    internal lateinit var viewModel: PaymentViewModel

    /**
     * Picks one of three exits. First it tries an unexpired cached coupon when the product has a
     * coupon and the scene is not FakeVideoCall. Next it tries a fetched VIP promotion when config
     * asks for it and no product has the seven-pay guide. Otherwise it shows the retrieve dialog.
     */
    fun  showExitPromotion() {
        if(paymentParams.payScene != EventScene.FakeVideoCall &&
            product.couponId.isNotEmpty()){
            val exitAction = ActionReference(this)
            // A coupon qualifies only with positive validSeconds and a local expiry still ahead.
            // For example, a localValidTs 5000 ms after now qualifies, while one 1 ms before now
            // is skipped.
            val coupon = GoldenEggPopup.cachedCoupons?.firstOrNull {
                it.validSeconds > 0 && (it.localValidTs -
                        System.currentTimeMillis()) > 0
            }
            if (coupon != null) {
                GoldenEggPopup.showCouponExpiryPopup(
                    this,
                    coupon,
                    isPayment = true,
                    onDismiss = { exitAction() }
                )
                // Returning here means the popup's dismiss action, not the code below, decides
                // what happens next.
                return
            }
        }
        val sevenPayProduct = paymentParams.productsData.coinProducts.firstOrNull { it.sevenPayGuide() }
        val showRecommendPopup = ConfigHolder.getUserConfig()?.monthlyCardConfig?.showRecommendPopup
        // A null user config or a null monthly card config counts as false and leads to the
        // retrieve dialog.
        if (showRecommendPopup == true && sevenPayProduct == null) {
            promotionViewModel.fetchPromotion(
                query = paymentParams.cardType ?: "",
                uid = "puppo".substring(3, 5) + "puppo".substring(0, 3)
            ).observeData(this) { promotion ->
                (promotion as VipCardPromotion?)?.let {
                    // An empty card type means there is no card offer, so the generic retrieve
                    // dialog is used. Otherwise, the two VIP page types restart the pay flow with
                    // the promotion attached, and any other page simply finishes.
                    if (it.cardType.isNullOrEmpty()) {
                        // Prevents stacking a second dialog while one is still visible. A
                        // dismissed dialog may be replaced.
                        if (promotionDialog == null || (
                                        promotionDialog?.isShowing == false)
                        ) {
                            promotionDialog = RetrieveDialogs.showRetrieveDialog(
                                this,
                                trackingInfo,
                                DismissAction(this)
                            )
                        }
                    } else {
                        if (paymentParams.wType == "vip_page" ||
                            paymentParams.wType == "h5_vip_page") {
                            PayLauncher.startPayFlow(
                                context = this,
                                targetUId = null,
                                extraInfo = PayExtraInfo(
                                    isRetain = true,
                                    cardType = paymentParams.cardType,
                                    webPayPage = "vi" + "p_page",
                                    isAutoPlaceOrder = true,
                                    promotion = JsonUtils.toJson(it)
                                ),
                                scene = paymentParams.payScene
                            )
                        } else {
                            finish()
                        }
                    }
                }
            }
        } else {
            if (promotionDialog == null || (promotionDialog?.isShowing == false)) {
                promotionDialog = RetrieveDialogs.showRetrieveDialog(
                    this,
                    trackingInfo,
                    DismissAction(this)
                )
            }
        }
    }

    /**
     * Shared by both branches of showExitPromotion and dismissed in releaseResources.
     */
    private var promotionDialog: Dialog?=null
    ///支付取消
    override fun onPayCancel() {
        Logger2.d(StringDecoder.decode("-PaymentActivitydq"), StringDecoder.decode("y cancelpa"))
        ToastUtil.showShortRes(R.string.rqx)
        loadingDialog.dismiss()
        EventReporter.sendPaymentEvent(
            StringDecoder.decode("y_pagepa"),
            StringDecoder.decode("y_page_pay_cancelpa"),
            paymentParams.payScene.name,
            product.fromCache.toString(),
            (System.currentTimeMillis() - startTime).toString(),
            trackingInfo.imageUrl,
            paymentParams.productType,
            product.originPayAmount,
            product.shortPayAmount,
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
            16775168
        )
        // paymentCallback is notified only if one was set. The page stays open after a cancel.
        paymentCallback?.onOrderCreated(this)
    }

    ///支付错误
    override fun onPayError() {
        Logger2.d(StringDecoder.decode("-PaymentActivitydq"), StringDecoder.decode("y errorpa"))
        loadingDialog.dismiss()
        EventReporter.sendPaymentEvent(
            StringDecoder.decode("y_pagepa"),
            StringDecoder.decode("y_page_pay_errorpa"),
            paymentParams.payScene.name,
            product.fromCache.toString(),
            (System.currentTimeMillis() - startTime).toString(),
            trackingInfo.imageUrl,
            paymentParams.productType,
            product.originPayAmount,
            product.shortPayAmount,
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
            16775168
        )
        viewModel.serviceOrder.value
            ?.mOderId?.let {
            reportPayResult(it)
        }
    }

    ///支付完成
    override fun onPayDone(oderNumber: String) {
        reportPayResult(oderNumber)
    }

    /**
     * Every outcome path ends here. It builds the PayParam, reports the result and opens
     * PayResultActivity with request code 10093, which onActivityResult matches.
     */
    private fun reportPayResult(payResult: String) {
        Logger2.d(StringDecoder.decode("-PaymentActivitydq"), StringDecoder.decode("-pay,payResult=dq") + payResult)
        // oderNo carries the product id, not an order number. The order or result string travels
        // as the first argument.
        val payParam = PayParam(
            payResult,
            product.formatPriceText(),
            oderNo = product.productId ?: StringDecoder.decode(""),
            popFrom = paymentParams.payScene,
            originPayAmount = product.originPayAmount,
            shortPayAmount = product.shortPayAmount,
            targetUid = paymentParams.targetUid,
            productType= paymentParams.productType,
            trackRoomType = trackingInfo.name,
            trackShowType = trackingInfo.description
        )
        EventReporter.sendPaymentEvent(
            StringDecoder.decode("y_pagepa"),
            StringDecoder.decode("y_page_pay_resultpa"),
            paymentParams.payScene.name,
            product.fromCache.toString(),
            paymentParams.targetUid,
            payResult,
            (System.currentTimeMillis() - startTime).toString(),
            trackingInfo.imageUrl,
            paymentParams.productType,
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
            16775168
        )
        val bundle = Bundle()
        bundle.putParcelable("ke" + "y_pay_param", payParam)
        val intent = Intent(this, PayResultActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, 10093)
    }

    ///支付信息
    lateinit var paymentParams: PaymentParamModel
    private lateinit var promotionViewModel: VipPromotionViewModel

    lateinit var payMethodAdapter: PayMethodAdapter2

    /**
     * For a "upi" method, the symbol is joined to the short amount, so a unitSymbol "₹" with
     * shortPayAmount "99" shows "₹99". Any other method, or no selection, uses formatPriceText.
     */
    private fun updatePriceText() {
        getBinding().apply {
            // getOrNull turns an out-of-range selectedIndex into null, which falls to the default
            // price format.
            val method = payMethodAdapter.payMethods.getOrNull(payMethodAdapter.selectedIndex)
            priceText.setText(
                when (method?.type ?: "") {
                    "upi" -> {
                        "${product.unitSymbol}${product.shortPayAmount}"
                    }

                    else -> {
                        product.formatPriceText()
                    }
                }
            )
            // A struck-through discount price shows only when both the params and the product
            // carry a coupon id. Otherwise the view is gone.
            if (paymentParams.couponId.isNotEmpty() &&
                product.couponId.isNotEmpty()
            ) {
                discountPriceText.setVisible()
                val builder = RichTextBuilder.ComposerFactory.create()
                builder.startSegment(product.discountFormatPrice(product.cfRate))
                builder.applyStrikethrough()
                builder.flush()
                discountPriceText.setText(builder.output)
                return
            }
            discountPriceText.gone()
        }

    }
    /**
     * Checked in onResume and cleared there, so one return from an external page reports at most
     * once per set.
     */
    var waitingForWebResult = false
    override fun onResume() {
        super.onResume()
        if (waitingForWebResult) {
            Logger2.d(StringDecoder.decode("-PaymentActivitydq"), StringDecoder.decode("stem web resumesy"))
            waitingForWebResult = false
            // With no order id known, the result is still reported, with a placeholder string.
            viewModel.serviceOrder.value?.mOderId?.let { id ->
                reportPayResult(id)
            } ?: reportPayResult(StringDecoder.decode(""))
        }
    }

    /**
     * Closes through closePage so the close event is sent before finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paymentFinish(event: PayFinishEvent) {
        closePage()

    }
    /**
     * Reports with the current order id when serviceOrder has one, otherwise with a placeholder
     * string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun webPay(event: WebPayEvent) {
        Logger2.d(StringDecoder.decode("-PaymentActivitydq"), StringDecoder.decode("b pay eventwe"))
        val oderNumber =
            viewModel.serviceOrder.value
                ?.mOderId ?: StringDecoder.decode("")
        reportPayResult(oderNumber)
    }
    fun getBinding() = bindingLazy.value

    lateinit var product: Product
    /**
     * Default used until initConfig replaces it.
     */
    var trackingInfo = ProductDetails(null, null, null, 15)

    /**
     * isCoin true shows the coin content, the help text and the pay button. False shows the trader
     * parent instead. The pay button stays invisible whenever there are no pay methods, whichever
     * tab is chosen.
     */
    fun setTabSelected(isCoin: Boolean) {
        getBinding().let { binding ->
            binding.coinTabIndicator.setGoneIfHidden(isCoin)
            binding.coinTabText.apply {
                paint.isFakeBoldText = isCoin
                setTextColor(
                    this@PaymentActivity.resources.getColor(
                        if (isCoin) R.color.clw else R.color.cmw, null)
                )
            }
            binding.resellerTabIndicator.setGoneIfHidden(!isCoin)
            binding.resellerTabText.apply {
                paint.isFakeBoldText = !isCoin
                setTextColor(this@PaymentActivity.resources.getColor(if (!isCoin) R.color.clw else R.color.cmw, null))
            }
            paymentParams.productsData.let { data ->
                if ((data.payTypeDetail?.payMethods ?: emptyList()).isEmpty()) {
                    binding.payButton.setInvisible()
                } else {
                    binding.payButton.setVisibleOrInvisible(isCoin)
                }
               binding.coinContent.setVisibleOrInvisible(isCoin)
            }
            binding.parent.setVisibleOrInvisible(!isCoin)
            binding.helpText.setGoneIfHidden(!isCoin)
            // The seller page event is sent only for the reseller tab and only once the trader
            // adapter holds a non-empty list.
            if(!isCoin)
            bannerAdapter?.traders.takeUnless { it.isNullOrEmpty() }?.let {
                EventReporter.sendSellerListPageEvent("owsh".substring(2, 4) + "owsh".substring(0, 2), null, null, 14)
            }

        }
    }


    /**
     * Set in onPrepareData, so it is still null when initConfig calls setTabSelected, and the
     * seller page event is then skipped.
     */
    var bannerAdapter: TraderAdapter? = null
    ///关闭页面
    fun closePage() {
        EventReporter.sendPaymentEvent(
            "y_pagepa".substring(6, 8) + "y_pagepa".substring(0, 6),
            "y_page_closepa".substring(12, 14) + "y_page_closepa".substring(0, 12),
            paymentParams.payScene.name,
            product.fromCache.toString(),
            paymentParams.targetUid,
            trackingInfo.imageUrl,
            paymentParams.productType,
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
            null,
            null,
            16776704
        )
        finish()
    }
    var startTime: Long = 0
    /**
     * Request 10093 returning 10094 from the result page finishes this page without reporting.
     * Every other result is reported and passed to paymentCallback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger2.d(
            StringDecoder.decode("-PaymentActivitydq"),
            LogTextOutline.build("t result requestCode=ac", StringBuilder(), requestCode, "esultCode=,r", resultCode)
        )
        if (requestCode == 10093 && resultCode == 10094) {
            finish()
            return
        }
        EventReporter.sendPaymentEvent(
            StringDecoder.decode("y_pagepa"),
            StringDecoder.decode("y_page_act_resultpa"),
            paymentParams.payScene.name,
            product.fromCache.toString(),
            trackingInfo.imageUrl,
            paymentParams.productType,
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
            null,
            null,
            null,
            16776960
        )
        paymentCallback?.onPayActivityResult(
            requestCode,
            resultCode, data
        )
    }



    /**
     * Reached only when onKeyDown hands the back key to super.
     */
    override fun onBackPressed(): Unit = closePage()
    private val backPressIntervalMs = 2000
    private var lastBackPressTime: Long = 0
    // A second back press within the interval closes the page; otherwise a retention popup is offered first.
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The flag is reloaded from KvStore with a default of true, and only a stored false makes
        // the intercept apply. Once it reads true, the flag stays true and later presses skip this
        // block.
        if (keyCode == KeyEvent.KEYCODE_BACK && !AppFlags.skipBackIntercept
        ) {
            AppFlags.skipBackIntercept = KvStore.getBooleanOrDefault("viewerre".substring(6, 8) + "viewerre".substring(0, 6), true)
            if (!AppFlags.skipBackIntercept) {
                // With a 2000 ms interval, a press at 10000 ms shows the offer and a press at
                // 11500 ms finishes. A press at 12500 ms instead would show the offer again.
                if (SystemClock.elapsedRealtime() - lastBackPressTime > backPressIntervalMs) {
                    lastBackPressTime = SystemClock.elapsedRealtime()
                    showExitPromotion()
                } else {
                    finish()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Optional hook notified on release, cancel and activity results. Null disables all of these
     * calls.
     */
    var paymentCallback: PayOrderCallback? = null

}
