/*
 * Shows the outcome of a payment and drives the order status checks behind it. initViews reads the
 * PayParam from the arguments, reports the page view, wires the close clicks and starts
 * observePaymentStatus. That method queries the VIP or coin order, handing data to
 * VipPayResultHandler or CoinResultCallback and errors to PayStatusCallback. Those callbacks
 * either settle the result through resultHandled, paid and showResultState, or call pollPayResult,
 * which queries again every five seconds until its retry limit. onDestroy then uses paid to post a
 * PayResultEvent and either track the purchase and close the payment host or send a cancel
 * request.
 */
package app.chat2

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.coroutineScope
import app.api3.AssetService
import app.api3.ContentService
import app.base3.BaseDialogFragment
import app.codec.StringCodec
import app.compat.BundleReader
import app.bus.EventBus as AppEventBus
import app.event4.PayResultEvent
import app.event4.PayType
import app.ui4.ViewUtils.setSize
import app.lifecycle2.ResourceHolder
import app.liveroom.audit.LiveRoomHost
import app.net9.ApiServiceFactory
import app.network9.FormBodyHolder
import app.draw.AppUtils
import app.pay.PaymentManager
import app.revenue.RevenueTracker
import app.event6.EventReporter
import androidx.core.content.ContextCompat
import com.jalsazo.lib.ralratia.ServiceLocator
import app.analytics4.EventLogger as TrackEvent
import app.ui.binding.ProgressBaseBinding3
import app.user3.UserManager
import app.config13.ActivityStack
import app.live.ui2.FloatWindowManager
import app.config13.Logger2 as Logger
import app.config13.ScreenUtils
import app.ui4.ViewUtils
import com.jalsazo.lib.images.ResourceImages
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.activity.pay.HalfPaymentActivity
import jalsazo.camvideo.live.internal.activity.pay.PayDialogFragment
import jalsazo.camvideo.live.internal.controller.PayParam
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene

class PayResultDialog : BaseDialogFragment() {

    /**
     * Inflated on first access. NONE makes the lazy unsynchronized, which suits access from the UI
     * thread only.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ProgressBaseBinding3.inflate(layoutInflater)
    }

    /**
     * Read by the result callbacks and by every report this dialog sends, including those in
     * onDestroy.
     */
    var payParam = PayParam()

    /**
     * Set by the success path of CoinResultCallback. onDestroy uses it to choose between purchase
     * tracking and the cancel request.
     */
    var paid = false

    /**
     * Guard shared with the result callbacks. The first callback to flip it from false to true
     * handles the terminal result, and later success or failure responses are dropped.
     */
    val resultHandled = AtomicBoolean(false)

    // 重试次数
    private var retryCount = 0
    /**
     * Gap between order queries. Together with the limit of 12 in pollPayResult, at most 11
     * re-queries are scheduled, which is 55 s of waiting after the first query.
     */
    private val pollIntervalMs = 5000L


    override fun getLayoutId(): Int = R.layout.ld4

    override fun createCustomView(): View {
        return binding.root
    }

    override fun setupData() {}

    override fun setupListeners() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * A transparent background (color 0) and -1 (MATCH_PARENT) in both dimensions let the window
     * span the whole screen.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setLayout(-1, -1)
        return dialog
    }

    override fun initViews() {
        // 设置全屏
        lifecycle.coroutineScope.launch {
            // Waits 100 ms so the window has been laid out. If the decor view is shorter than the
            // screen, frameLayout shrinks to fit; for example, a 2200 px decor view on a 2400 px
            // screen gives a 2200 px frame.
            delay(100)
            val decorViewHeight = this@PayResultDialog.dialog?.window?.decorView?.height ?: 0
            if (decorViewHeight > 0 && decorViewHeight < ScreenUtils.screenHeight) {
                // 设置新的高度
                binding.frameLayout.setSize(ScreenUtils.screenWidth, decorViewHeight)
            }
        }

        // Runs before the delayed coroutine above. The full screen size is the starting size,
        // which that coroutine may reduce.
        binding.frameLayout.setSize(ScreenUtils.screenWidth, ScreenUtils.screenHeight)

        // 检查 arguments 是否为 null
        val param = arguments?.let {
            // Without a readable PayParam no listeners or polling are set up, and the default
            // PayParam() stays in use for the reports in onDestroy.
            BundleReader.read("y_pay_paramke", 11, 13, "y_pay_paramke".substring(0, 11), it)
        } as? PayParam
        if (param != null) {
            Logger.d(
                StringCodec.decode("lfPayResultActivityHa"),
                StringCodec.decode("sult page,payScene=re") + param.scene()
            )

            payParam = param

            binding.titleText.text = payParam.title()
            EventReporter.sendPaymentEvent(
                StringCodec.decode("y_resultpa"),
                StringCodec.decode("y_result_showpa"),
                payParam.productId(),
                payParam.payScene(),
                payParam.sceneDetail(),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                16777184
            )

            // 拦截内容区域的点击
            binding.rootLayout.setOnClickListener { }
            // Taps on the outer frame or the header close the dialog. The empty listener on
            // rootLayout keeps taps on the content from reaching the frame.
            binding.frameLayout.setOnClickListener { reportCloseResult() }
            binding.headerInclude.root.setOnClickListener { reportCloseResult() }

            // Starts the first order query; every later query comes from pollPayResult.
            observePaymentStatus()

        }

        // The payment listener is registered with the host activity even when no PayParam could be
        // read.
        activity?.let {
            ServiceLocator.get(PaymentManager::class.java).setPaymentListener(it)
        }

        binding.rootLayout.startAnimation(android.view.animation.AnimationUtils.loadAnimation(binding.rootLayout.context, R.anim.cz))
    }

    /**
     * Clears the frame background, reports the close with the current order fields, then dismisses
     * with state loss allowed, so the dismiss also goes through after the host has saved its
     * state.
     */
    fun reportCloseResult() {
        binding.frameLayout.setBackgroundResource(0)
        EventReporter.sendPaymentEvent(
                "pa".plus("y_result"),
                "pa".plus("y_result_close"),
                payParam.scene().name,
                payParam.payChannel(),
                payParam.orderId(),
                payParam.productId(),
                null,
                payParam.payScene(),
                payParam.sceneDetail(),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                16776768
            )
        dismissAllowingStateLoss()
    }

    fun observePaymentStatus() {
        // Only "type_vip" uses the VIP order query; any other payType, including an empty one,
        // queries the coin order. Both branches route errors to PayStatusCallback, which polls
        // again.
        if (payParam.payType() == "type_vip") {
            val resource = AppUtils.wrapFlow(
                ApiServiceFactory.create2(AssetService::class.java, true, true)
                    .queryVipOrder(payParam.orderId())
            )

            resource.dataEvents.observe(null, VipPayResultHandler(this))
            resource.errorEvents.observe(null, PayStatusCallback(this))

            // The request runs in the lifecycle coroutine scope, so it is cancelled once the
            // fragment's lifecycle is destroyed.
            ResourceHolder.startWith(resource, lifecycle.coroutineScope)

        } else {
            val resource = AppUtils.wrapFlow(
                ApiServiceFactory.create2(AssetService::class.java, true, true)
                    .queryCoinOrder(payParam.orderId())
            )

            resource.dataEvents.observe(null, CoinResultCallback(this))
            resource.errorEvents.observe(null, PayStatusCallback(this))

            ResourceHolder.startWith(resource, lifecycle.coroutineScope)
        }
    }


    /**
     * The count is shared by every caller (pending coin status, query errors) and is never reset.
     */
    fun pollPayResult() {
        // Example: calls 1 to 11 each schedule one query after 5000 ms. The 12th call reports the
        // timeout and returns without scheduling.
        retryCount++
        if (retryCount >= 12) {
            // 重试超时，上报事件
            EventReporter.sendPaymentEvent(
                "pa".plus("y_result"),
                "pa".plus("y_result_over_times"),
                payParam.scene().name,
                payParam.payChannel(),
                payParam.orderId(),
                payParam.productId(),
                payParam.payType(),
                payParam.payScene(),
                payParam.sceneDetail(),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                16776704
            )
            // Nothing queries again after this, and showResultState is not called, so the dialog
            // keeps its current look until it is closed.
            return
        }
        // The delay runs in the lifecycle scope, so a pending retry is dropped if the dialog is
        // destroyed first.
        lifecycle.coroutineScope.launch {
            delay(pollIntervalMs)
            observePaymentStatus()
        }
    }

    fun showResultState(success: Boolean) {
        binding.apply {
            ViewUtils.setGone(this.priceText, false)
            ViewUtils.setGone(this.badgeText, false)
            ViewUtils.setGone(this.subtitleText, true)

            fun show() {
                // The subtitle text, color and drawable change only while the fragment has an
                // activity, which serves as the context for color and image lookup.
                activity?.let { ctx ->
                    if (success.not()) {
                        this.subtitleText.text = getString(R.string.rws)
                        this.subtitleText.setTextColor(
                            ContextCompat.getColor(
                                ctx,
                                R.color.clw
                            )
                        )
                        val drawable = ResourceImages.getDrawable(
                            ctx,
                            R.mipmap.m63
                        )
                        // The top drawable is replaced only when the image loads; otherwise any
                        // earlier drawable stays.
                        if (drawable != null) {
                            this.subtitleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                drawable,
                                null,
                                null
                            )
                        }

                    } else {
                        this.subtitleText.text = getString(R.string.rwt)
                        this.subtitleText.setTextColor(
                            ContextCompat.getColor(
                                ctx,
                                R.color.cjz
                            )
                        )
                        val drawable = ResourceImages.getDrawable(
                            ctx,
                            R.mipmap.m69
                        )
                        if (drawable != null) {
                            this.subtitleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                null,
                                drawable,
                                null,
                                null
                            )
                        }
                    }
                }
            }
            show()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        Logger.d(StringCodec.decode("lfPayResultActivityHa"), StringCodec.decode("y result destroypa"))

        // The user info refresh runs in GlobalScope, so it is not cancelled along with this
        // fragment.
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch {
            UserManager.refreshUserInfo()
        }

        // Any payType other than "type_coin" is reported as Vip. This includes the default
        // PayParam when no argument was read.
        val status = if (payParam.payType() == "type_coin") {
            PayType.Coin
        } else {
            PayType.Vip
        }

        AppEventBus.post(PayResultEvent(status, paid))

        // The first-pay marker is set only for paid orders whose product id starts with the
        // decoded prefix.
        if (paid && payParam.productId().startsWith(StringCodec.decode("ceon"))) {
            UserManager.setFirstPayId("1")
        }

        // Paid path: revenue tracking, the repurchase flag and the success event, then the payment
        // host is closed.
        if (paid) {
            RevenueTracker.trackPurchase(payParam.price())
            UserManager.prefs.repurchaseStore.write(true)

            // 埋点
            val scene = payParam.scene()
            // Live room pay and video, gift bag and party scenes always count as inside.
            // InfoVideo, ChatVideo, LiveRoomSendGift and Web share the same float-window and
            // live-id check. Every other scene counts as outside.
            val fromSide = when (scene) {
                EventScene.LiveRoomPay, EventScene.LiveRoomVideo ->
                    "in".plus("side")

                EventScene.InfoVideo -> {
                    // Counts as inside only when no floating room window is up and a live room is
                    // still active.
                    if (!FloatWindowManager.canShowFloat() && TextUtils.isEmpty(ServiceLocator.get(LiveRoomHost::class.java).statParams.liveId).not())
                        "in".plus("side") else "ou".plus("tside")
                }

                EventScene.ChatVideo -> {
                    if (!FloatWindowManager.canShowFloat() && TextUtils.isEmpty(ServiceLocator.get(LiveRoomHost::class.java).statParams.liveId).not()
                    )
                        "in".plus("side") else "ou".plus("tside")
                }

                EventScene.LiveRoomSendGift -> {
                    if (!FloatWindowManager.canShowFloat() && TextUtils.isEmpty(ServiceLocator.get(LiveRoomHost::class.java).statParams.liveId).not()
                    )
                        "in".plus("side") else "ou".plus("tside")
                }

                EventScene.Web -> {
                    if (!FloatWindowManager.canShowFloat() && TextUtils.isEmpty(ServiceLocator.get(LiveRoomHost::class.java).statParams.liveId).not()
                    )
                        "in".plus("side") else "ou".plus("tside")
                }

                EventScene.LiveGiftBag, EventScene.PartyPartOpen ->
                    "in".plus("side")

                else ->
                    "ou".plus("tside")
            }

            val event = TrackEvent(StringCodec.decode("y_result_successpa"))
            TrackEvent.putParams("omfr", event, fromSide, "oduct_idpr", payParam.productId())
            TrackEvent.putParams("icepr", event, payParam.price(), "rrencycu", "US".plus("D"))
            event.putParam(StringCodec.decode("y_scenepa"), scene.name)
            event.send()

            // A HalfPaymentActivity host is finished. Otherwise a PayDialogFragment parent is
            // dismissed, and any other host stays open.
            if (activity is HalfPaymentActivity) {
                activity?.finish()
            } else if (this@PayResultDialog.parentFragment is PayDialogFragment) {
                (parentFragment as PayDialogFragment).dismissAllowingStateLoss()
            }

        } else {
            // Unpaid path: sends a request built from FormBodyHolder. Its data goes to
            // CancelCallback and its errors to PayCancelLogger.
            val resource = AppUtils.wrapFlow(ApiServiceFactory.create2(ContentService::class.java, true, true).provokeCall(FormBodyHolder.getFormBody()))

            resource.dataEvents.observe(null, CancelCallback)
            resource.errorEvents.observe(null, PayCancelLogger)

            // GlobalScope lets the cancel request finish after this fragment's own scope has been
            // cancelled.
            @Suppress("OPT_IN_USAGE")
            ResourceHolder.startWith(resource, GlobalScope)
        }

        // The leave-page report is sent on both paths, with paid passed in its string form.
        EventReporter.sendPaymentEvent(
                StringCodec.decode("y_resultpa"),
                StringCodec.decode("y_result_leave_pagepa"),
                payParam.scene().name,
                payParam.payChannel(),
                payParam.orderId(),
                paid.toString(),
                payParam.productId(),
                payParam.payType(),
                payParam.payScene(),
                payParam.sceneDetail(),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                16776192
            )
    }
}
