/*
 * Shows a recharge promotion dialog over the pay flow. initViews binds the list layout, reports a
 * show event, styles the header from the configured activity type and may start a countdown whose
 * start time is kept in KvStore. onPayDataLoaded fills the ProductAdapter and keeps the loaded
 * products, which the pay button and closePage later read. A pay tap starts a payment through
 * payViewModel for the adapter's selected product, and closing may reopen the pay page in
 * seven-pay guide mode. The countdown and onDestroy share ProductAdapter.firstLoad and
 * ProductAdapter.showPrices, which belong to the ProductAdapter class and so outlive any single
 * dialog.
 */
package pay.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.DefaultItemAnimator
import app.bus.AutoRegister
import app.callreport.FromPageTracker
import app.telnerix.ui.PayGuideActivity
import app.config13.ConfigHolder
import app.config13.Logger2
import app.config13.ToastUtil
import app.config13.throttleClick
import app.event6.EventReporter
import app.gift7.PayLauncher
import app.kv.KvStore
import app.kv.ViewUtils
import app.live.anchorcover.PipController
import app.dordario.ProductAdapter
import json.ParamMap
import app.pay.PayRequestParams
import app.payment.handlers.Placeholder
import app.strings.StringDecoder
import app.ui.binding.ListFragmentBaseBinding
import app.user3.UserManager
import app.game3.ChatUtils
import app.utils.StringUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.PaymentParamModel
import jalsazo.camvideo.live.lib_commons.model.pay.CoinProductsData
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 充值促销弹窗
 */
@AutoRegister
class PromotionFragment : PayBaseDialog() {

    /**
     * TAG is built by swapping two substrings of one literal and is used as the log tag by the
     * lifecycle logs below.
     */
    companion object {
        val TAG = "ting-logda".substring(8, 10) + "ting-logda".substring(0, 8)

        /**
         * Runs once when the class is first loaded, not once per dialog.
         */
        init {
            Logger2.logDebug(
                TAG,
                StringUtils.joinSegments(
                    "yPromotionFragment <clinit>Pa", 27, 29,
                    "yPromotionFragment <clinit>Pa".substring(0, 27), StringBuilder()
                )
            )
        }
    }

    /**
     * Stays null when initViews finds no context; onPayDataLoaded and the pay tap then do nothing
     * with products.
     */
    var adapter: ProductAdapter? = null

    /**
     * Starts at the configured countdown length; initViews subtracts the seconds already elapsed
     * since the stored start time.
     */
    var countdownSeconds = ConfigHolder.getRechargeActCd()

    /**
     * True until the first onPayDataLoaded; it is sent with the product-load event so the first
     * load can be told from reloads.
     */
    var firstLoad = true
    /**
     * Read once when the dialog is built, while the header switch and the pay tap read
     * ConfigHolder.getRechargeActType() again each time.
     */
    val userType = ConfigHolder.getRechargeActType()

    var binding: ListFragmentBaseBinding? = null

    /**
     * Empty until onPayDataLoaded runs with a non-null adapter; startPayment and the seven-pay
     * check in closePage both read it.
     */
    var coinProductsData: CoinProductsData = CoinProductsData()

    init {
        Logger2.logDebug(
            TAG,
            StringUtils.joinSegments(
                "yPromotionFragment <init>Pa", 25, 27,
                "yPromotionFragment <init>Pa".substring(0, 25), StringBuilder()
            )
        )
    }

    /**
     * Returns the same decoded window type that this class sends as wType and in its payment
     * events.
     */
    override fun getProductId(): String {
        val windowType = StringDecoder.decode("omotion_pagepr")
        Logger2.logDebug(
            StringDecoder.decode("ting-logda"),
            "" + StringDecoder.decode("yPromotionFragment windowTypePa")
        )
        return windowType
    }

    override fun getLayoutId(): Int {
        Logger2.logDebug(
            TAG,
            StringUtils.joinSegments(
                "yPromotionFragment getLayoutIdPa", 30, 32,
                "yPromotionFragment getLayoutIdPa".substring(0, 30), StringBuilder()
            )
        )
        return R.layout.l2p
    }

    /**
     * Binds views only when both context and rootView exist; otherwise binding stays null and
     * setupListeners attaches no listeners.
     */
    override fun initViews() {
        super.initViews()
        val context = context
        if (context != null) {
            //1、初始化配置数据
            adapter = ProductAdapter(context, extraInfo.couponInfo)
            binding = rootView?.let { ListFragmentBaseBinding.bind(it) }
            binding?.let { binding ->
                var payContent = StringDecoder.decode("")
                // If building the map throws, the stack trace is printed and payContent keeps its
                // initial value, so the show event is still sent.
                try {
                    payContent = ParamMap().apply {
                        put(StringDecoder.decode("tTypeac"), userType)
                        put(StringDecoder.decode("inTypeco"), ConfigHolder.getRechargeActUi())
                        extraInfo.couponInfo?.let {
                            put(StringDecoder.decode("uponIdco"), it.couponId)
                        }
                        // The direct pay link is added only when present, so an empty id never
                        // appears in the report.
                        if (extraInfo.directPayLinkId.isNotEmpty()) {
                            put(StringDecoder.decode("rect_pay_link_iddi"), extraInfo.directPayLinkId)
                        }
                    }.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Sent once per initViews call, before the list is wired up.
                EventReporter.sendPaymentEvent(
                    StringDecoder.decode("y_windowpa"),
                    StringDecoder.decode("y_window_showpa"),
                    scene?.name,
                    requestId,
                    StringDecoder.decode("omotion_pagepr"),
                    payContent,
                    StringDecoder.decode("pe_cointy"),
                    PipController.inPipMode.toString(),
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    16776960
                )
                EventReporter.sendNewItemViewEvent()
                Logger2.logDebug(
                    StringDecoder.decode("ting-logda"),
                    StringDecoder.decode("yPromotionFragment reportStaticsShow: Pa") +
                        StringDecoder.decode("ntent=co") + payContent + StringDecoder.decode(",")
                )
                binding.recyclerList.setAdapter(adapter)
                binding.recyclerList.setItemAnimator(null)
                val animator = binding.recyclerList.getItemAnimator()
                if(animator is DefaultItemAnimator) {
                    animator.setSupportsChangeAnimations(false)
                }
                //金币
                binding.titleView.text = UserManager.getUcoValue().toString()

                // Types 1, 2 and 5 each pick their own subtitle, time text and divider; any other
                // type changes the header only when a coupon is present, otherwise the layout's
                // defaults stay.
                when (ConfigHolder.getRechargeActType()) {
                    1 -> {
                        binding.subtitleView.text = getString(R.string.s_e)
                        binding.timeView.text = getString(R.string.s66)
                        binding.dividerView.setBackgroundResource(R.mipmap.lnn)
                    }

                    2 -> {
                        binding.subtitleView.text = getString(R.string.s_f)
                        binding.timeView.text = getString(R.string.s63)
                        binding.dividerView.setBackgroundResource(R.mipmap.lns)
                    }

                    5 -> {
                        binding.subtitleView.text = getString(R.string.s_h)
                        binding.timeView.text = getString(R.string.s65)
                        binding.dividerView.setBackgroundResource(R.mipmap.lnn)
                    }

                    else -> {
                        // With a coupon the coupon texts are used and the animation view is both
                        // played and made visible.
                        if (extraInfo.couponInfo != null) {
                            binding.subtitleView.text = getString(R.string.s5u)
                            binding.timeView.text = getString(R.string.s5w)
                            binding.dividerView.setBackgroundResource(R.mipmap.ljl)
                            binding.animationView.playAnimation()
                            ViewUtils.setVisibleOrGone(binding.animationView, true)
                        }
                    }
                }

                // The countdown runs only when ViewUtils.containsInt returns true for the
                // configured countdown value against 1 and 2.
                if(ViewUtils.containsInt(
                        ConfigHolder.getRechargeActCd(),
                        1,
                        2,
                    )
                ) {
                    // 倒计时起始时间保存在本地，重新打开时扣除已经过的秒数
                    val firstTs = KvStore.getLong("y_pay_act_tske".substring(12, 14) + "y_pay_act_tske".substring(0, 12))
                    // Example: with a configured 3600 s and a start stored 600 s ago,
                    // countdownSeconds becomes 3600 - 600 = 3000.
                    if (firstTs > 0) {
                        val remainSeconds = ((System.currentTimeMillis() - firstTs) / 1000).toInt()
                        countdownSeconds -= remainSeconds
                    }
                    // The start time is reset when none is stored, or when the countdown has
                    // expired and ProductAdapter.firstLoad is still true; an expired countdown on
                    // a later opening stays negative and no timer runs.
                    if (firstTs == 0L || (countdownSeconds < 0 && ProductAdapter.firstLoad)) {
                        KvStore.putValue(
                            System.currentTimeMillis(),
                            "y_pay_act_tske".substring(12, 14) + "y_pay_act_tske".substring(0, 12)
                        )
                        countdownSeconds = ConfigHolder.getRechargeActCd()
                    }
                    // Cleared after the first dialog in the process, so later dialogs no longer
                    // restart an expired countdown.
                    ProductAdapter.firstLoad = false
                    if (countdownSeconds > 0) {
                        ViewUtils.setGoneIfHidden(binding.statusView, true)
                        // The coroutine is tied to the fragment lifecycle and is cancelled when
                        // the fragment is destroyed, so showPrices is set only if the countdown
                        // finishes first.
                        this@PromotionFragment.lifecycle.coroutineScope.launch {
                            val ts = countdownSeconds
                            Logger2.logDebug("da" + "ting-log", "" + ("Pa" + "yPromotionFragment getTs"))
                            (ts downTo 0).forEach {
                                binding.statusView.text = ChatUtils.formatSecondsHms(it)
                                delay(1000)
                            }
                            // Once set, onDestroy sets the user config's recharge activity type to
                            // 0 and clears this flag.
                            ProductAdapter.showPrices = true
                        }
                    }
                }
            }
        }
        Logger2.logDebug(
            TAG,
            StringUtils.joinSegments(
                "yPromotionFragment initViewPa", 27, 29,
                "yPromotionFragment initViewPa".substring(0, 27), StringBuilder()
            )
        )
    }

    /**
     * Adds the coupon id as the note, when there is a coupon, and the current activity type as the
     * quantity to each pay request.
     */
    override fun onRequestPrepared(requestParams: PayRequestParams) {
        extraInfo.couponInfo?.let {
            requestParams.note = it.couponId
        }
        requestParams.quantity = ConfigHolder.getRechargeActType()
        Logger2.logDebug(
            TAG,
            StringUtils.joinSegments(
                "yPromotionFragment configExtParamPa", 33, 35,
                "yPromotionFragment configExtParamPa".substring(0, 33), StringBuilder()
            )
        )
    }

    /**
     * All listeners hang off binding, so nothing is attached when initViews could not bind the
     * views.
     */
    override fun setupListeners() {
        super.setupListeners()
        binding?.let {
            //点击充值按钮
            it.countView.throttleClick {
                val sceneName = scene?.name
                val requestId = requestId
                // The click event is reported on every throttled tap, before the selected product
                // is checked.
                EventReporter.sendPaymentEvent(
                    StringDecoder.decode("y_windowpa"),
                    StringDecoder.decode("y_window_clickpa"),
                    sceneName,
                    requestId,
                    StringDecoder.decode("omotion_pagepr"),
                    StringDecoder.decode("pe_cointy"),
                    PipController.inPipMode.toString(),
                    StringDecoder.decode("t_type_ac") + userType,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    16776960
                )
                // Null when the adapter is missing or it returns no selected product; that case
                // goes to the error branch below.
                val product = adapter?.getSelectProduct()
                if (product != null) {
                    // The caller source is updated only when the dialog was opened for that scene.
                    if (scene == EventScene.NotEnoughGemsBannerByServer) {
                        FromPageTracker.update(StringDecoder.decode("llendca"), null, 2)
                    }
                    val currentType = ConfigHolder.getRechargeActType()
                    // Activity type 0 without a coupon shows a toast and starts no payment.
                    if (currentType == 0 && extraInfo.couponInfo == null) {
                        ToastUtil.showShort(getString(R.string.s4l))
                        Logger2.logDebug(
                            StringDecoder.decode("ting-logda"),
                            StringDecoder.decode("yPromotionFragment startPay: Pa") +
                                StringDecoder.decode("tType=ac") + currentType
                        )
                    } else {
                        // The payment carries the loaded coinProductsData, the activity type read
                        // just above, and an empty coupon id when there is no coupon.
                        payViewModel.startPayment(
                            requireContext(),
                            PaymentParamModel(
                                payTagId = requestId,
                                productId = product.productId ?: StringDecoder.decode(""),
                                productsData = coinProductsData,
                                payScene = scene,
                                targetUid = targetUid,
                                payActType = currentType,
                                wType = StringDecoder.decode("omotion_pagepr"),
                                callChannelId = extraInfo.callChannelId,
                                couponId = extraInfo.couponInfo?.couponId ?: StringDecoder.decode("")
                            )
                        )
                        Logger2.logDebug(
                            StringDecoder.decode("ting-logda"),
                            StringDecoder.decode("yPromotionFragment startPay: Pa") +
                                StringDecoder.decode("tType=ac") + currentType
                        )
                    }
                } else {
                    // With no product, an error is logged, an error toast is shown and a separate
                    // click-error event is reported.
                    Logger2.logError(
                        StringDecoder.decode("yPromotionFragmentPa"),
                        StringDecoder.decode("PayButtonClick failon")
                    )
                    ToastUtil.showShortRes(R.string.rsf)
                    val sceneName = scene?.name
                    val requestId = requestId
                    EventReporter.sendPaymentEvent(
                        StringDecoder.decode("y_windowpa"),
                        StringDecoder.decode("y_window_click_errorpa"),
                        sceneName,
                        null,
                        null,
                        null,
                        StringDecoder.decode("ror_product_nuller"),
                        null,
                        null,
                        StringDecoder.decode("pe_cointy"),
                        null,
                        null,
                        requestId,
                        null,
                        null,
                        StringDecoder.decode("omotion_pagepr"),
                        null,
                        null, null, null, null, null, null, null,
                        16739768
                    )
                    Logger2.logDebug(
                        StringDecoder.decode("ting-logda"),
                        "" + StringDecoder.decode("yPromotionFragment startPayPa")
                    )
                }
            }
            // The close icon runs the same closePage path.
            it.imageView.throttleClick {
                closePage()
            }
        }
        Logger2.logDebug(
            TAG,
            StringUtils.joinSegments(
                "yPromotionFragment iniListenerPa", 30, 32,
                "yPromotionFragment iniListenerPa".substring(0, 30), StringBuilder()
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The back key handler is attached to the dialog before the view is created;
        // PayDialogBackKeyListener gets this fragment.
        dialog?.setOnKeyListener(PayDialogBackKeyListener(this))
        val view = super.onCreateView(inflater, container, savedInstanceState)
        Logger2.logDebug(
            TAG,
            StringUtils.joinSegments(
                "yPromotionFragment onCreateViewPa", 31, 33,
                "yPromotionFragment onCreateViewPa".substring(0, 31), StringBuilder()
            )
        )
        return view
    }

    /**
     * Resets the promotion only after a countdown has finished in this process.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (ProductAdapter.showPrices) {
            // If any link of the config chain is null, nothing is written, but showPrices is still
            // cleared.
            ConfigHolder.getUserConfig()?.activities?.rechargeAct?.actType = 0
            ProductAdapter.showPrices = false
        }
        Logger2.logDebug(
            TAG,
            StringUtils.joinSegments(
                "yPromotionFragment onDestroyPa", 28, 30,
                "yPromotionFragment onDestroyPa".substring(0, 28), StringBuilder()
            )
        )
    }

    /**
     * Called on the main thread for each Placeholder event posted on EventBus; it starts the base
     * class's pay request again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProductFresh(event: Placeholder) {
        startPayRequest()
        Logger2.logDebug(
            TAG,
            StringUtils.joinSegments(
                "yPromotionFragment onProductFreshPa", 33, 35,
                "yPromotionFragment onProductFreshPa".substring(0, 33), StringBuilder()
            )
        )
    }

    /**
     * Dismisses the dialog, reports the close, then chooses between the seven-pay guide and
     * finishing a PayGuideActivity host.
     */
    fun closePage() {
        // Dismissal allows state loss, so closing also works after the host has saved its state.
        dismissAllowingStateLoss()
        val negativeScene = if(scene == null) null else scene?.name
        EventReporter.sendPaymentEvent(
            StringDecoder.decode("y_windowpa"),
            StringDecoder.decode("y_window_closepa"),
            negativeScene,
            requestId,
            StringDecoder.decode("omotion_pagepr"),
            StringDecoder.decode("t_type_ac") + userType,
            StringDecoder.decode("pe_cointy"),
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            16777088
        )

        // Searches the kept coinProductsData, so if products were never loaded no product matches
        // and no guide is shown.
        val sevenPayGuideProduct = coinProductsData.coinProducts.firstOrNull {
            it?.sevenPayGuide() == true
        }
        // The guide opens only when some product supports it, the fragment is still attached and
        // extraInfo does not forbid it; extraInfo is changed and reused for the new page.
        if (sevenPayGuideProduct != null && activity != null && !extraInfo.banSevenPay) {
            extraInfo.windowType = 0
            extraInfo.showSevenPayGuide = true
            PayLauncher.showPayFragment(requireActivity(), scene, targetUid, extraInfo)
        } else if (activity is PayGuideActivity) {
            activity?.finish()
        }
        Logger2.logDebug(
            StringDecoder.decode("ting-logda"),
            StringDecoder.decode("yPromotionFragment closePage: Pa") +
                StringDecoder.decode("\$f\$firstOrNull=\$i") + "0"
        )
    }

    /**
     * Reports the load result first, then stores the products and refreshes the list.
     */
    override fun onPayDataLoaded(productsData: CoinProductsData, success: Boolean) {
        val sceneName = scene?.name
        val requestId = requestId
        val successCode = success.toString()
        EventReporter.sendPaymentEvent(
            StringDecoder.decode("y_windowpa"),
            StringDecoder.decode("y_window_product_sucpa"),
            sceneName,
            requestId,
            StringDecoder.decode("omotion_pagepr"),
            StringDecoder.decode("t_type_ac") + userType,
            StringDecoder.decode("pe_cointy"),
            firstLoad.toString(),
            productsData.payMethod(),
            PipController.inPipMode.toString(),
            null, null, null, null, null, null, null, null, null,
            successCode,
            null, null, null, null,
            16251904
        )
        // Cleared only after the report, so the first report carries true.
        firstLoad = false
        // With no adapter the loaded products are dropped and coinProductsData keeps its previous
        // value.
        adapter?.let { adapter ->
            coinProductsData = productsData
            adapter.coinProducts = productsData
            // The list is replaced and fully redrawn, not merged with earlier products.
            adapter.products.apply {
                clear()
                addAll(productsData.coinProducts)
            }
            adapter.notifyDataSetChanged()
        }
        Logger2.logDebug(
            StringDecoder.decode("ting-logda"),
            "" + StringDecoder.decode("yPromotionFragment productListenerPa")
        )
    }

}
