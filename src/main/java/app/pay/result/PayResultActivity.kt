/*
 * Shows the result of a payment. onPrepareData reads a PayParam from the intent extras, sends a
 * show event, wires the click listeners and starts polling the order through loadOrderStatus.
 * retryOrReportTimeout calls loadOrderStatus again after timeoutMillis until retryCount reaches
 * maxRetries, and showPayResult replaces the price and panel with a success or failure message. On
 * teardown, releaseResources refreshes user info, posts a PayResultEvent and sends analytics. All
 * of that teardown work depends on paySuccess, which must be set before the screen is released.
 */
package app.pay.result

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope
import app.analytics4.EventLogger
import app.api3.AssetService
import app.api3.ContentService
import app.base3.BaseActivity
import app.bus.EventBus
import app.live.ui2.FloatWindowManager
import app.config13.Logger2 as Log2
import com.jalsazo.lib.ralratia.ServiceLocator
import app.event4.PayResultEvent
import app.event4.PayType
import app.event6.EventReporter
import app.liveroom.audit.LiveRoomHost
import app.misc.CloseResultClickListener
import app.misc.CoinOrderCallback
import app.misc.CoinOrderErrorCallback
import app.misc.ContentCallback
import app.misc.ContentErrorCallback
import app.misc.IndexedClickListener
import app.misc.MessageFilter
import app.misc.ResultClickListener
import app.misc.VipOrderCallback
import app.misc.VipOrderErrorCallback
import app.net9.ApiServiceFactory
import app.pay.PaymentManager
import app.draw.AppUtils
import app.network9.FormBodyHolder
import app.revenue.RevenueTracker
import app.analytics4.EventLogger as EventTracker
import app.text.StringCodec
import app.ui.binding.PayResultBinding
import app.user3.UserManager
import com.jalsazo.lib.images.ResourceImages
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.controller.PayParam
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import java.util.concurrent.atomic.AtomicBoolean

class PayResultActivity : BaseActivity() {
    /**
     * Tag used for every Log2 line written by this screen.
     */
    val logTag = "yResultControllerPa".substring(17, 19) + "yResultControllerPa".substring(0, 17)

    // 支付流程中， 携带的数据载体
    @JvmField
    var payParam = PayParam()
    /**
     * Assigned in onPrepareData, so showPayResult and anything else reading binding must run after
     * it, or the lateinit access throws.
     */
    lateinit var binding: PayResultBinding
    val handled = AtomicBoolean(false)
    /**
     * Read only in releaseResources to choose between success analytics and the content request;
     * it stays false unless something sets it, so leaving early counts as a failure.
     */
    var paySuccess = false

    /**
     * Counts polls that ended without a final result; it is never reset, so once the limit is
     * reached every later call only reports again.
     */
    var retryCount = 0
    /**
     * retryCount is pre-incremented before the compare, so calls 1 to 11 schedule a new poll and
     * call 12 sends the timeout event instead, giving about 11 × 5 s = 55 s of waiting plus
     * request time.
     */
    val maxRetries = 12
    /**
     * Delay in milliseconds before each repeated poll.
     */
    val timeoutMillis: Long = 5000


    companion object {

        /**
         * Index handed to the IndexedClickListener on the root layout.
         */
        const val DEFAULT_STATE = 0

        // Polls the order again after a delay, or reports that the retry limit was reached.
        @JvmStatic
        fun retryOrReportTimeout(activity: PayResultActivity) {
            // Worked trace: with retryCount at 11, the increment gives 12 ≥ 12, so no poll is
            // launched and polling stops here.
            if (++activity.retryCount >= activity.maxRetries) {
                val orderId = activity.payParam.orderId()
                val scene = activity.payParam.scene()
                val payChannel = activity.payParam.payChannel()
                val payType = activity.payParam.payType()
                val payScene = activity.payParam.payScene()
                val sceneDetail = activity.payParam.sceneDetail()
                val productId = activity.payParam.productId()
                EventReporter.sendPaymentEvent(
                    "pa".plus("y_result"),
                    "pa".plus("y_result_over_times"),
                    scene.name,
                    payChannel,
                    orderId,
                    productId,
                    payType,
                    payScene,
                    sceneDetail,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    16776704
                )
            } else {
                // The lifecycle scope cancels the pending delay when the activity is destroyed, so
                // no poll starts on a finished screen.
                activity.lifecycle.coroutineScope.launch {
                    delay(activity.timeoutMillis)
                    activity.loadOrderStatus()
                }
            }
        }

        @JvmStatic
        fun showPayResult(activity: PayResultActivity, success: Boolean) {
            // Reads binding, so this must only be called after onPrepareData.
            val binding = activity.binding
            // INVISIBLE keeps the price view's space in the layout, while GONE removes the panel
            // frame entirely.
            binding.priceView.visibility = View.INVISIBLE
            binding.panelFrame.visibility = View.GONE
            val resultView = binding.subtitleView
            resultView.visibility = View.VISIBLE
            // Both branches differ only in the string, color and top drawable resource they apply.
            if (!success) {
                resultView.text = activity.getString(R.string.pay_result_failed)
                resultView.setTextColor(ContextCompat.getColor(activity, R.color.pay_result_failed))
                val drawable = ResourceImages.getDrawable(activity, R.mipmap.ic_pay_result_failed)
                // If the drawable can't be loaded, the text and color still change but any
                // drawable already on the view is left in place.
                if (drawable != null) {
                    resultView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null)
                }
            } else {
                resultView.text = activity.getString(R.string.pay_result_success)
                resultView.setTextColor(ContextCompat.getColor(activity, R.color.pay_result_success))
                val drawable = ResourceImages.getDrawable(activity, R.mipmap.ic_pay_result_success)
                if (drawable != null) {
                    resultView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null)
                }
            }
        }
    }


    override fun getLayoutResId(): Int {
        return R.layout.pay_result
    }

    override fun setupViews() {}

    override fun onPrepareData() {
        binding = PayResultBinding.bind(rootView)
        // The safe cast yields null for missing extras or a value of another type.
        val param = intent.extras?.let {
            MessageFilter.readParcelable(
                "y_pay_paramke",
                11,
                13,
                "y_pay_paramke".substring(0, 11),
                it
            )
        } as? PayParam
        // With no PayParam, no listeners are set, nothing is polled and payParam stays the default
        // instance; only the payment listener below is still registered.
        if (param != null) {
            Log2.logInfo(logTag, StringCodec.decode("sult page,payScene=re") + param.scene())
            payParam = param
            binding.titleView.text = param.title()

            // 上报
            val payScene = payParam.payScene()
            val sceneDetail = payParam.sceneDetail()
            val productId = payParam.productId()
            EventReporter.sendPaymentEvent(
                StringCodec.decode("y_resultpa"),
                StringCodec.decode("y_result_showpa"),
                productId,
                payScene,
                sceneDetail,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                16777184
            )

            binding.rootLayout.setOnClickListener(IndexedClickListener(DEFAULT_STATE))
            val captionView = binding.captionView
            captionView.setOnClickListener(CloseResultClickListener(captionView, this))
            val priceView = binding.priceView
            priceView.setOnClickListener(ResultClickListener(priceView, this))
            // First poll; any later polls are scheduled through retryOrReportTimeout.
            loadOrderStatus()
        }
        // 设置支付回调监听
        ServiceLocator.get(PaymentManager::class.java).setPaymentListener(this)

    }

    override fun releaseResources() {
        super.releaseResources()
        Log2.logInfo(logTag, StringCodec.decode("y result destroypa"))
        // Launched in GlobalScope so the user refresh is not cancelled along with this screen.
        GlobalScope.launch(block = PayResultPollTask())

        // Only an exact "type_coin" maps to Coin; any other payType, including an empty one, is
        // posted as Vip.
        EventBus.post(
            PayResultEvent(
                if (payParam.payType() == "type_coin") PayType.Coin else PayType.Vip,
                paySuccess
            )
        )
        // The first-pay flag needs both success and a product id containing the decoded text,
        // matched case-sensitively.
        if (paySuccess && payParam.productId().contains(StringCodec.decode("ceon"), false)) {
            UserManager.setFirstPayId("1")
        }
        if (paySuccess) {
            RevenueTracker.trackPurchase(payParam.price())
            UserManager.prefs.repurchaseStore.write(true)

            val scene = payParam.scene()
            // Labels where the purchase happened. For InfoVideo, ChatVideo, LiveRoomSendGift and
            // Web the label is "inside" only when the float window can't be shown and the live
            // room host has a non-empty liveId; if the float window can be shown, the label is
            // "outside" whatever the liveId.
            val eventScene = when (scene) {
                EventScene.LiveRoomPay, EventScene.LiveRoomVideo -> "in" + "side"
                EventScene.InfoVideo -> if (!FloatWindowManager.canShowFloat() &&
                    !TextUtils.isEmpty(ServiceLocator.get(LiveRoomHost::class.java).statParams.liveId)
                )
                    "in" + "side"
                else
                    "ou" + "tside"

                EventScene.ChatVideo -> if (!FloatWindowManager.canShowFloat() &&
                    !TextUtils.isEmpty(ServiceLocator.get(LiveRoomHost::class.java).statParams.liveId)
                )
                    "in" + "side"
                else
                    "ou" + "tside"

                EventScene.LiveRoomSendGift -> if (!FloatWindowManager.canShowFloat() &&
                    !TextUtils.isEmpty(ServiceLocator.get(LiveRoomHost::class.java).statParams.liveId)
                )
                    "in" + "side"
                else
                    "ou" + "tside"

                EventScene.Web -> if (!FloatWindowManager.canShowFloat() &&
                    !TextUtils.isEmpty(ServiceLocator.get(LiveRoomHost::class.java).statParams.liveId)
                )
                    "in" + "side"
                else
                    "ou" + "tside"

                EventScene.LiveGiftBag, EventScene.PartyPartOpen -> "in" + "side"
                else -> "ou" + "tside"
            }
            val productId = payParam.productId()
            val price = payParam.price()
            val sceneName = scene.name
            // Currency is fixed regardless of the price's origin.
            val currency = "US" + "D"

            val event = EventLogger(StringCodec.decode("y_result_successpa"))
            EventTracker.putParams("omfr", event, eventScene, "oduct_idpr", productId)
            EventTracker.putParams("icepr", event, price, "rrencycu", currency)
            event.putParam(StringCodec.decode("y_scenepa"), sceneName)
            event.send()
        } else {
            // On failure, the content request runs in GlobalScope with callbacks that hold this
            // activity, so it outlives the released screen.
            val resource = AppUtils.wrapFlow(ApiServiceFactory.create2(ContentService::class.java, true, true).provokeCall(FormBodyHolder.getFormBody()))
            resource.observeData(null, ContentCallback(this))
            resource.observeError(null, ContentErrorCallback(this))
            resource.startIn(GlobalScope, CoroutineStart.DEFAULT)
        }
        val orderId = payParam.orderId()
        val scene = payParam.scene().name
        val payChannel = payParam.payChannel()
        val payType = payParam.payType()
        val payScene = payParam.payScene()
        val sceneDetail = payParam.sceneDetail()
        val productId = payParam.productId()
        // The leave-page event is sent on both paths, with the outcome passed as the text of
        // paySuccess.
        EventReporter.sendPaymentEvent(
            StringCodec.decode("y_resultpa"),
            StringCodec.decode("y_result_leave_pagepa"),
            scene,
            payChannel,
            orderId,
            paySuccess.toString(),
            productId,
            payType,
            payScene,
            sceneDetail,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            16776192
        )
    }

    /**
     * Only an exact "type_vip" queries the VIP order; every other payType queries the coin order.
     * Results go to callbacks holding this activity, and the lifecycle scope cancels the request
     * on destroy.
     */
    fun loadOrderStatus() {

        if ("type" + "_vip" == payParam.payType()) {
            val resource = AppUtils.wrapFlow(ApiServiceFactory.create2(AssetService::class.java, true, true)
                .queryVipOrder(payParam.orderId()))
            resource.observeData(null, VipOrderCallback(this))
            resource.observeError(null, VipOrderErrorCallback(this))
            resource.startIn(lifecycle.coroutineScope, CoroutineStart.DEFAULT)
        } else {
            val resource = AppUtils.wrapFlow(ApiServiceFactory.create2(AssetService::class.java, true, true)
                .queryCoinOrder(payParam.orderId()))
            resource.observeData(null, CoinOrderCallback(this))
            resource.observeError(null, CoinOrderErrorCallback(this))
            resource.startIn(lifecycle.coroutineScope, CoroutineStart.DEFAULT)
        }
    }


}
