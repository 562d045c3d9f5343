/*
 * Connects the app's in-app purchase screens to a shared BillingManager and a payment SDK.
 * addActivity registers an activity by giving it a BillingListener on the billing manager and a
 * lifecycle observer that unregisters it on destroy; asyncQueryProducts and startPayment both
 * register the activity before using it. startPayment stores payParams and then, in the activity's
 * coroutine scope, stores orderInfo, builds a PayOrder and hands it to an OrderCallback.
 * onPayActivityResult turns the returned result code into a call on payCallback, whose handlers
 * report a payment event and tell payListener, which onProductSelected sets. onOrderFailed blanks
 * payParams' fields and drops payListener.
 */
package app.billing6

import PayLibrary.Logger
import androidx.lifecycle.LifecycleOwner
import app.analytics4.EventLogger
import app.base3.LifecycleCallbacks
import app.billing5.PurchaseOperation
import app.billing5.PayEventListener
import app.event6.EventReporter
import app.strings.StringDecoder
import androidx.activity.ComponentActivity
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.coroutineScope
import com.base.paysdk.pay.model.IndexedName
import com.base.paysdk.pay.model.PayOrder
import app.config13.ActivityStack
import errors.ErrorLogger
import app.media.EventParams
import reporting.ListJoiner
import app.billing5.BillingManager
import kotlinx.coroutines.launch
import com.jalsazo.lib.ralratia.ServiceLocator
import logging.BuilderLogger
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.lib_commons.services.pay.model.Product
import jalsazo.camvideo.live.lib_commons.services.pay.model.ServiceOrderInfo
import pay.callback.OrderCallback
import outline.StringOutlines
import app.flags.StringHelper
import app.pay.PayOrderCallback
import app.pay.ProductDetails
import app.payment.PayCallback
import app.payment.SdkManager
import com.base.paysdk.pay.util.PayHelper
import app.payment.PayController
import app.payment.PaymentManager
import app.storage3.PayAnalytics
import app.payview.PayViewCallback
import app.config12.SessionProvider
import app.core4.AppContext
import app.user3.UserManager
import app.beauty.data.AudioProfileHolder
import androidx.lifecycle.DefaultLifecycleObserver
import text.TextOutlines
import app.analytics4.EventLogger as TrackEvent
import unnamed.BuilderOutlines
import unnamed.LogOutlines

/**
 * Billing-event listener for one activity, created by addActivity and added to the billing
 * manager's listener list there. It turns billing events into log lines and payment events, hands
 * loaded products to manager.inAppSkusUpdate and reports a disconnect to manager.payListener.
 */
internal class BillingListener(
        private val activity: ComponentActivity,
        private val manager: GooglePayManager
    ) : PayEventListener() {
        /**
         * A failed load returns at once, so neither inAppSkusUpdate nor the order sync runs. On
         * success the products go first to inAppSkusUpdate, the action that asyncQueryProducts
         * installed, and only after that are this activity's in-app orders synced.
         */
        override fun onProductsLoaded(productType: String, products: ArrayList<Any>, success: Boolean) {
            if (!success) return
            manager.inAppSkusUpdate?.invoke(productType, products, success)
            manager.getGoogleService()
                .syncInAppOrders(activity)
        }

        /**
         * Only logs; no event is reported and no listener is told.
         */
        override fun onPurchaseResult(productId: String, message: String, errCode: Boolean) {
            Logger.i(
                StringDecoder.decode("s_gpxh"),
                "${StringDecoder.decode(" Sync Order Suc on")}$productId $message $errCode"
            )
        }

        /**
         * An error event is sent only when errCode is true, and then couponDetail must be non-null
         * because its name is read with !!. The event carries the payParams from the latest
         * startPayment, or their blanked values after onOrderFailed. The error log at the end runs
         * on every call.
         */
        override fun onPayResult(couponDetail: PurchaseOperation?, message: String?, errCode: Boolean) {
            if (errCode) {
                val payAppId = manager.payParams.name
                val payProductName = manager.payParams.imageUrl
                val payChannel = manager.payParams.category
                val code = couponDetail!!.name
                val payAmount = manager.payParams.description
                EventReporter.sendPaymentEvent(
                    "${StringDecoder.decode("payg_")}${StringDecoder.decode("pay_other_errorg_")}",
                    null,
                    payChannel,
                    code,
                    payAmount,
                    payAppId,
                    payProductName,
                    message,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    16776962
                )
            }
            Logger.e(
                StringDecoder.decode("s_gpxh"),
                "${StringDecoder.decode("Error=on")}${message}"
            )
        }

        /**
         * Works like onPayResult but sends a billing-error event with the response code as text.
         * couponDetail must be non-null on every call, not only on errors, because the closing log
         * line also reads its name with !!.
         */
        override fun onStatusChanged(
            couponDetail: PurchaseOperation?,
            responseCode: Int,
            errCode: Boolean
        ) {
            if (errCode) {
                EventReporter.sendPaymentEvent(
                    "${StringDecoder.decode("payg_")}${StringDecoder.decode("pay_billing_errorg_")}",
                    null,
                    manager.payParams.category,
                    couponDetail!!.name,
                    manager.payParams.description,
                    manager.payParams.name,
                    manager.payParams.imageUrl,
                    responseCode.toString(),
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    16776962
                )
            }
            Logger.i(
                StringDecoder.decode("s_gpxh"),
                "${StringDecoder.decode("g=ta")}${couponDetail!!.name}${StringDecoder.decode("onBillingFailCode=  ")}$responseCode"
            )
        }

        /**
         * Logs, sends a disconnect analytics event, then calls onPayError on payListener if one is
         * set; with no listener only the log and the event happen.
         */
        override fun onCancelled() {
            Logger.w(
                StringDecoder.decode("s_gpxh"),
                "${StringDecoder.decode("BillingServiceDisconnectedon")}"
            )
            EventLogger(StringDecoder.decode("tion_gp_payac")).apply {
                putParam(StringDecoder.decode("b_actionsu"), StringDecoder.decode("lling_disconnectbi"))
            }.sendDefault()
            manager.payListener?.let {
                StringDecoder.decode("lling service disconnected!bi")
                it.onPayError()
            }
        }

    }

    /**
     * Added to an activity's lifecycle by addActivity. Only onDestroy does work: it calls
     * removeActivity, which blanks the activity's map entry and removes its billing listener. The
     * LifecycleCallbacks methods are empty.
     */
    internal class LifecycleCleanupObserver(
        private val activity: ComponentActivity,
        private val manager: GooglePayManager
    ) : LifecycleCallbacks, DefaultLifecycleObserver {

        override fun onDestroy(owner: LifecycleOwner) {
            manager.removeActivity(activity)
        }

        override fun onCreate() {}

        override fun onStart() {}

        override fun onResume() {}

        override fun onPause() {}

        override fun onStop() {}
    }

/**
 * Keeps the state of the payment in progress in plain fields that all PayOrderCallback entry
 * points share. payParams is replaced on each startPayment, while orderInfo stays until the next
 * payment replaces it.
 */
class GooglePayManager : PayOrderCallback {
    /**
     * ProductStateSupplier creates this on the first getGoogleService call by returning the
     * BillingManager holder's instance; Kotlin's default lazy mode synchronizes that first
     * creation.
     */
    val googleServiceLazy: Lazy<BillingManager> = lazy(ProductStateSupplier)
    /**
     * Read once when the manager is built, so a SessionProvider must already be registered with
     * ServiceLocator at that point, and later session changes are not seen. It is sent as the
     * channel id in the login-success report of onPaymentResult.
     */
    val channelId: String =
        (ServiceLocator.get(SessionProvider::class.java) as SessionProvider).getSessionId()

    // 保存所有活跃Activity的引用，key为类名
    val activeActivities = LinkedHashMap<String, ComponentActivity?>()

    /**
     * Volatile, because payment callbacks may read it on a different thread from the one that
     * assigns it in startPayment.
     */
    @Volatile
    var payParams = ProductDetails(null, null, null, 15)

    /**
     * Store product details kept for reuse. asyncQueryProducts answers from this list when asked
     * for cached products after a query has matched (isQueried). startPayment reports its size,
     * and a null list is sent as the text "null".
     */
    var skuDetails: MutableList<com.android.billingclient.api.ProductDetails>? = ArrayList<com.android.billingclient.api.ProductDetails>()

    // PayCallback's onSuccess is the pending result and onFailure the paid one (PaymentActivity
    // logs them so).
    val payCallback: PayCallback = object : PayCallback {
        // Pending result: logs, sends a pending event with the SDK message, then passes
        // orderInfo's order id to payListener.onPayDone, or a decoded default when there is no id.
        override fun onSuccess(oid: String, message: String) {
            val tag = StringDecoder.decode("s_gpxh")
            LogOutlines.logWithValue("TranPending:orderId=on", StringBuilder(), oid, tag)
            val name = payParams.name
            val imageUrl = payParams.imageUrl
            val description = payParams.description
            EventReporter.sendPaymentEvent(
                StringDecoder.decode("payg_"),
                StringDecoder.decode("pay_pendingg_"),
                oid,
                message,
                description,
                name,
                imageUrl,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                16777088
            )

            // Copied to a local because a mutable property can't be smart-cast. The null check and
            // the call then use the same listener even if the field changes in between.
            val listener = payListener
            if (listener != null) {
                val info = orderInfo
                val oderId = info?.mOderId ?: StringDecoder.decode("")
                listener.onPayDone(oderId)
            }
        }

        // Paid result: reports success and calls onPayDone as onSuccess does. It then sends an
        // issued report through the util3 EventReporter, which needs an activity, a main-thread
        // caller, and non-empty mid, uid and order id from orderInfo.
        override fun onFailure(oid: String) {
            val tag = StringDecoder.decode("s_gpxh")
            LogOutlines.logWithValue("PaySuccess:orderId=on", StringBuilder(), oid, tag)
            val name = payParams.name
            val imageUrl = payParams.imageUrl
            val description = payParams.description
            EventReporter.sendPaymentEvent(
                StringDecoder.decode("payg_"),
                StringDecoder.decode("pay_sucg_"),
                oid,
                description,
                name,
                imageUrl,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                16777152
            )

            val listener = payListener
            if (listener != null) {
                val info = orderInfo
                val oderId = info?.mOderId ?: StringDecoder.decode("")
                listener.onPayDone(oderId)
            }

            // Takes the value of the first entry in activeActivities. removeActivity leaves keys
            // with null values, so this can be null while a later entry still holds an activity;
            // in that case the foreground activity from ActivityStack is used. If neither exists,
            // the report is skipped.
            var a: Activity? = activeActivities.values.firstOrNull()
            if (a == null) {
                a = ActivityStack.currentActivity
                if (a == null) return
            }

            val mid: String? = orderInfo?.mid
            val uid: String? = orderInfo?.uid
            val orderId: String? = orderInfo?.mOderId
            Logger.info(PayHelper.logger, StringDecoder.decode("ySucIssuedReportpa"))
            // Off the main thread only an error is logged and no report is sent.
            if (!PayController.isMainThread()) {
                Logger.error(PayController.serviceKey, "Er" + "r -> Method must be called in UI thread.")
            } else {
                if (!TextUtils.isEmpty(mid) && !TextUtils.isEmpty(uid) && !TextUtils.isEmpty(orderId)) {
                    app.util3.EventReporter.getInstance().report(
                        a,
                        StringDecoder.decode("y_game_suc_issuedpa"),
                        uid,
                        StringDecoder.decode("me_pay_midga"),
                        mid,
                        StringDecoder.decode("dui"),
                        uid,
                        StringDecoder.decode("order_idm_"),
                        orderId,
                        StringDecoder.decode("y_sdk_anmpa"),
                        StringDecoder.decode("y_sdkpa")
                    )
                }
            }
        }

        // Back-press cancel: reports the cancel and calls onPayCancel on payListener if one is
        // set; the listener gets no order id.
        override fun onCancel(oid: String) {
            val tag = StringDecoder.decode("s_gpxh")
            LogOutlines.logWithValue("BackPressedCancel:orderId=on", StringBuilder(), oid, tag)
            val name = payParams.name
            val imageUrl = payParams.imageUrl
            val description = payParams.description
            EventReporter.sendPaymentEvent(
                StringDecoder.decode("payg_"),
                StringDecoder.decode("pay_pressg_"),
                oid,
                description,
                name,
                imageUrl,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                16777152
            )

            val listener = payListener
            if (listener != null) {
                val info = orderInfo
                if (info == null || info.mOderId == null) {
                    StringDecoder.decode("")
                }
                listener.onPayCancel()
            }
        }

        // Logs the error's name and index, then sends an error event with the name as message and
        // the index as code (index 3 is sent as "3"). Finally calls onPayError on payListener if
        // one is set.
        override fun onError(error: IndexedName, oid: String) {
            val builder = StringBuilder()
            builder.append(StringDecoder.decode("g=ms"))
            TextOutlines.appendTwo(builder, error.name, "ode=,c")
            val info = builder.append(error.index).toString()
            Logger.i(StringDecoder.decode("s_gpxh"), info)
            val message = error.name
            val name = payParams.name
            val imageUrl = payParams.imageUrl
            val description = payParams.description
            val code = error.index.toString()
            EventReporter.sendPaymentEvent(
                StringDecoder.decode("payg_"),
                StringDecoder.decode("pay_errorg_"),
                oid,
                message,
                description,
                name,
                imageUrl,
                code,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                16776960
            )

            val listener = payListener
            if (listener != null) {
                StringDecoder.decode("yment ErrorPa")
                listener.onPayError()
            }
        }
    }

    /**
     * Server order for the payment in progress. startPayment stores it inside its coroutine,
     * before the PayOrder is delivered. The payCallback handlers read its ids, and
     * onPayActivityResult ignores every result while it is null. Nothing in this class clears it.
     */
    var orderInfo: ServiceOrderInfo? = null

    /**
     * Set by onProductSelected and dropped by onOrderFailed. Every payCallback handler and
     * BillingListener.onCancelled skip their notification while it is null.
     */
    var payListener: PayViewCallback? = null // 支付回调

    var session: AudioProfileHolder? = null

    /** Told of each successful product load (type, products, success); none by default. */
    var inAppSkusUpdate: ((String, ArrayList<Any>, Boolean) -> Unit)? = null

    @Volatile
    var isPaying: Boolean = false

    /**
     * Registers an activity once per simple class name. Classes without one, such as anonymous
     * ones, are ignored. A second instance of a class whose entry still holds an activity is
     * skipped entirely and gets no observer and no billing listener. An entry blanked by
     * removeActivity counts as free, so a recreated activity is registered again.
     */
    fun addActivity(a: ComponentActivity) {
        val className = a::class.simpleName
        if (className == null) {
            return
        }
        // 检查是否已经存在该Activity
        if (activeActivities.get(className) != null) {
            return
        }
        activeActivities.put(className, a)

        val tagPrefix = "s_gpxh".substring(0, 4)
        val tag = "s_gpxh".substring(4, 6) + tagPrefix
        val builder = StringBuilder()
        StringOutlines.appendRotated(
            "dGooglePayListener ad", 19, 21, "dGooglePayListener ad".substring(0, 19), builder
        )
        BuilderLogger.logAppended(builder, className, tag)

        // 在主线程执行，非主线程时投递到主线程
        val task = Runnable { a.lifecycle.addObserver(LifecycleCleanupObserver(a, this)) }
        // The task (watching the activity's lifecycle, so its destroy removes it again) runs
        // immediately on the main thread and is posted there otherwise.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run()
        } else {
            AppContext.mainHandler.post(task)
        }

        // Each registration adds a new BillingListener named after the activity's local class
        // name. The add holds the list's own lock, so it can't interleave with other code that
        // locks that list.
        val manager = getGoogleService()
        val listener: PayEventListener = BillingListener(a, this)
        Logger.debug(BillingManager.LOG_TAG, "add listener, activity: " + a.localClassName)
        listener.name = a.localClassName
        synchronized(manager.listeners) {
            manager.listeners.add(listener)
        }
        PayAnalytics.EventReporter.reportSetInfo(manager.userId, manager.appId, "add listener, activity: " + a.localClassName)
    }

    /**
     * Asks the store for the products' details through the activity's listener; PurchaseQueryAction
     * fills the prices and hands the matched products to onResult. For a product list read from
     * the cache, details that an earlier query already matched are used without a new query.
     */
    fun asyncQueryProducts(
        a: ComponentActivity,
        products: List<Product>,
        request: ProductDetails?,
        fromCache: Boolean,
        onResult: (List<Product>) -> Unit,
    ) {
        // With no request, the current payParams go to the action.
        val action = PurchaseQueryAction(this, products, request ?: payParams, onResult)
        val held = skuDetails
        // The cached path needs all three conditions: fromCache, the global isQueried flag and a
        // non-empty skuDetails. It then hands a copy of skuDetails to the action under the "inapp"
        // type and skips both activity registration and the store query.
        if (fromCache && isQueried && !held.isNullOrEmpty()) {
            action("inapp", held.toList(), true)
            return
        }
        addActivity(a)
        val manager = getGoogleService()
        // Adds only the non-empty product ids the billing manager doesn't yet track, so repeated
        // queries for the same products don't duplicate ids; products with a null id are dropped.
        products.mapNotNull { it.productId }.filter { it.isNotEmpty() && !manager.inAppSkus.contains(it) }
            .forEach { manager.inAppSkus.add(it) }
        // Replaces any earlier hook, so only the latest query's action receives loaded products,
        // and results are narrowed to billing ProductDetails first. The hook is set before
        // querySkus starts the load.
        inAppSkusUpdate = { type, list, isSelf ->
            action(type, list.filterIsInstance<com.android.billingclient.api.ProductDetails>(), isSelf)
        }
        manager.querySkus(a.localClassName, "inapp")
    }

    /**
     * Blanks the class-name entry instead of removing it, and removes the activity's billing
     * listener. Any exception is caught and logged, so the callers in onDestroy and onOrderFailed
     * never fail because of it.
     */
    fun removeActivity(a: ComponentActivity) {
        try {
            val className = a::class.simpleName
            if (className == null) {
                return
            }

            activeActivities.put(className, null)
            getGoogleService().removeListener(a)
        } catch (e: Exception) {
            val tagPrefix = "s_gpxh".substring(0, 4)
            val tag = "s_gpxh".substring(4, 6) + tagPrefix
            val builder = StringBuilder()
            StringOutlines.appendRotated(
                "tivity destroy remove google service error ac",
                43,
                45,
                "tivity destroy remove google service error ac".substring(0, 43),
                builder
            )
            ErrorLogger.logWithError(builder, e, tag)
        }
    }

    /**
     * Entry point for a new purchase. Everything before the coroutine runs on the caller's thread.
     * If the foreground activity is not a ComponentActivity, the call ends after an error event,
     * with payParams already replaced and orderInfo untouched.
     */
    override fun startPayment(
        paramOrder: ServiceOrderInfo,
        skuId: String,
        salesTag: String,
        channelTag: String,
        screenIndex: Int,
        params: ProductDetails
    ) {
        // Sends a sku analytics event with the global isGooglePayEnabled flag and the size of
        // skuDetails.
        val skuEvt = TrackEvent(StringDecoder.decode("tion_pay_skuac"))
        val key = EventParams.putAndGetKey("_paygp", skuEvt, StringDecoder.decode("b_actionsu"), "s_skuha")
        val sizeKey = ListJoiner.putStringParam(key, skuEvt, isGooglePayEnabled.toString(), "u_sizesk")
        val details = this.skuDetails
        skuEvt.put(sizeKey, (details?.size).toString())
        TrackEvent.send(skuEvt, false, 3)

        // 1. 保存商品参数并上报开始支付
        this.payParams = params
        // Every payment event from here on, including the start event, reads payParams, which is
        // why they were replaced first.
        val oId = paramOrder.mOderId ?: StringDecoder.decode("")
        EventReporter.sendPaymentEvent(
            StringDecoder.decode("payg_"),
            StringDecoder.decode("pay_start_payg_"),
            oId,
            payParams.description,
            payParams.name,
            payParams.imageUrl,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            16777152
        )

        // 2. 打印调试日志，跟踪流程执行情况
        Logger.i(StringDecoder.decode("s_gpxh"), StringDecoder.decode("art pay prest"))

        // 3. 先获取当前前台 Activity，若为空直接汇报错误
        val activity = ActivityStack.currentActivity
        // Only an ComponentActivity can host the payment. Any other foreground activity, or none at all,
        // is reported as an error and nothing else happens.
        val a = activity as? ComponentActivity
        if (a == null) {
            val errorOrderId = paramOrder.mOderId ?: StringDecoder.decode("")
            EventReporter.sendPaymentEvent(
                StringDecoder.decode("payg_"),
                StringDecoder.decode("pay_errorg_"),
                errorOrderId,
                StringDecoder.decode("ror_act_nuller"),
                payParams.description,
                payParams.name,
                payParams.imageUrl,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                16777088
            )
            return
        }

        // 4. 在 Activity 的生命周期作用域中构建订单并拉起支付
        a.lifecycle.coroutineScope.launch {
            // Runs in the activity's lifecycle coroutine scope, which dispatches on the main
            // thread and is cancelled when the activity is destroyed. The main-thread check below
            // therefore passes, and a destroyed activity never receives the order.
            Logger.i(StringDecoder.decode("s_gpxh"), StringDecoder.decode("art payst"))

            // 将当前 Activity 注册到 Google 支付监听器中
            addActivity(a)

            // 暂存服务端返回的订单信息
            orderInfo = paramOrder

            PaymentManager.instance.showToast = false

            // 构建支付订单模型，后续提交给支付 SDK 使用
            val payOrder = PayOrder()
            payOrder.setMid(paramOrder.mid ?: "")
            payOrder.setOrderId(paramOrder.mOderId ?: "")
            payOrder.setUid(paramOrder.uid ?: "")
            val payAmountStr = paramOrder.payAmountStr
            // A non-empty payAmountStr wins over payAmount. For example, "" and "99" give "99",
            // while "9.99" and "99" give "9.99"; if both are missing the result is "".
            val payAmount = if (payAmountStr != null && payAmountStr.length != 0) {
                paramOrder.payAmountStr
            } else {
                paramOrder.payAmount ?: ""
            }
            payOrder.setPayAmount(payAmount)
            payOrder.setUnit(paramOrder.unit ?: "")
            payOrder.setPhoneNumber(paramOrder.phoneNum ?: "")
            payOrder.setChecksum(paramOrder.checksum ?: "")
            payOrder.setCountry(StringDecoder.decode("in"))
            payOrder.setChannelId(paramOrder.channelId ?: StringDecoder.decode(""))
            payOrder.setProductId(skuId)
            payOrder.setOrderName(paramOrder.orderName)
            payOrder.setClientType(paramOrder.clientType ?: StringDecoder.decode(""))
            payOrder.setCallbackUrl(paramOrder.callBackUrl ?: StringDecoder.decode(""))
            payOrder.setSkuType(StringDecoder.decode("appin"))
            payOrder.setPayType(paramOrder.payType)
            payOrder.setReturnUrl(paramOrder.returnUrl)
            // Passes the order's mid and uid with success false, so no login report is sent. If
            // both are non-empty they become the billing manager's appId and userId before the
            // order is delivered; if either is empty only a log line is written.
            onPaymentResult(payOrder.getMid(), payOrder.getUid(), false)

            val mid = payOrder.getMid()
            val uid = payOrder.getUid()
            Logger.info(PayHelper.logger, StringDecoder.decode("yBtnClickReportpa"))
            // Uses the same main-thread guard as the issued report; this click report needs
            // non-empty mid and uid but no order id.
            if (!PayController.isMainThread()) {
                Logger.error(PayController.serviceKey, "Er" + "r -> Method must be called in UI thread.")
            } else {
                if (!TextUtils.isEmpty(mid) && !TextUtils.isEmpty(uid)) {
                    app.util3.EventReporter.getInstance().report(
                        a,
                        StringDecoder.decode("y_game_btn_clickpa"),
                        uid,
                        StringDecoder.decode("me_pay_midga"),
                        mid,
                        StringDecoder.decode("dui"),
                        uid,
                        StringDecoder.decode("y_sdk_anmpa"),
                        StringDecoder.decode("y_sdkpa")
                    )
                }
            }

            // Delivery comes last, after orderInfo, the billing ids and the reports are in place.
            // An OrderCallback must be registered with ServiceLocator.
            val orderCallback = ServiceLocator.get(OrderCallback::class.java) as OrderCallback
            orderCallback.deliver(a, payOrder)
        }
    }

    /**
     * When user info is present, its mid (or "") and uid go to onPaymentResult without a login
     * report. The activity is then registered, and its pending in-app orders are synced through
     * the billing manager.
     */
    override fun onOrderCreated(a: ComponentActivity) {
        val userInfo: UserInfo? = UserManager.getUserInfo2()
        if (userInfo != null) {
            val mid = userInfo.mid
            onPaymentResult(mid ?: "", userInfo.uid, false)
        }

        addActivity(a)
        getGoogleService().syncInAppOrders(a)
    }

    /**
     * Blanks the fields of the current ProductDetails object in place, so the object that was
     * passed to startPayment as params shows the same change. It then drops payListener and
     * session and unregisters the activity. orderInfo is kept.
     */
    override fun onOrderFailed(a: ComponentActivity) {
        val params = payParams
        params.name = StringDecoder.decode("")
        params.description = StringDecoder.decode("")
        params.imageUrl = StringDecoder.decode("")
        payListener = null
        session = null

        removeActivity(a)
    }

    /**
     * This must happen before a result arrives, or the payCallback handlers have no one to notify.
     */
    override fun onProductSelected(v: PayViewCallback) {
        payListener = v
    }

    /**
     * Handles a result only for request code 152 while orderInfo is set. It ends the
     * PaymentManager session for that order: the controller is released and the session removed,
     * both only when a controller exists. It then dispatches to payCallback only if the session's
     * request code equals reqCode, reqCode is not -1, and the extras carry the same order id. For
     * example, resultCode 10005 with matching ids calls onFailure, the paid path; an unlisted code
     * such as 0 is treated as a cancel.
     */
    override fun onPayActivityResult(reqCode: Int, resultCode: Int, data: Intent?) {
        if (this.orderInfo != null && reqCode == 152) {
            Logger.i(StringDecoder.decode("s_gpxh"), StringDecoder.decode("tivity resultac"))

            val oId = this.orderInfo?.mOderId ?: StringDecoder.decode("")
            EventReporter.sendPaymentEvent(
                StringDecoder.decode("payg_"),
                StringDecoder.decode("pay_act_resultg_"),
                oId,
                payParams.description,
                payParams.name,
                payParams.imageUrl,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                16777152
            )

            val oid = this.orderInfo?.mOderId ?: StringDecoder.decode("")
            val callback: PayCallback? = this.payCallback
            val log = PayController.serviceKey
            val sb = StringBuilder()
            BuilderOutlines.appendPair("ActivityResult orderId:on", sb, oid, "requestCode:, ", reqCode)
            Logger.info(log, sb.append(StringDecoder.decode("resultCode:, ")).append(resultCode).toString())

            if (!TextUtils.isEmpty(oid)) {
                val manager = PaymentManager.instance
                val paySession = manager.sessions.get(oid)
                if (paySession != null) {
                    val controller = PaymentManager.getController(oid)
                    if (controller != null) {
                        controller.release()
                        synchronized(manager) {
                            manager.sessions.remove(oid)
                        }
                    }

                    val requestCode = paySession.requestCode
                    if (reqCode != -1 && requestCode == reqCode && callback != null && data != null) {
                        val bundle = data.extras
                        if (bundle != null) {
                            val orderId = bundle.getString(StringDecoder.decode("derIdor"))
                            // A result whose extras name another order is dropped, and no callback
                            // runs.
                            if (orderId != null && !TextUtils.isEmpty(orderId) && orderId == oid) {
                                when (resultCode) {
                                    10001 -> {
                                        var msg = bundle.getString(StringDecoder.decode("rMsger"))
                                        if (msg == null) {
                                            msg = StringDecoder.decode("")
                                        }
                                        val code = bundle.getInt(StringDecoder.decode("rCodeer"))
                                        callback.onError(IndexedName(code, msg), orderId)
                                        Logger.w(log.tag, StringDecoder.decode("yError:Pa") + msg)
                                    }

                                    10002 -> callback.onCancel(orderId)

                                    10004 -> {
                                        val msg = bundle.getString(StringDecoder.decode("rMsger"))
                                        callback.onSuccess(orderId, msg ?: StringDecoder.decode(""))
                                    }

                                    10005 -> callback.onFailure(orderId)

                                    else -> callback.onCancel(orderId)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun getGoogleService(): BillingManager {
        return googleServiceLazy.value
    }

    /**
     * Sets the ids the billing manager uses. If either id is empty, only a log line is written and
     * nothing is set. When success is true, a login report that includes channelId is also sent.
     * For example, ("m1", "u1", false) sets appId "m1" and userId "u1" with no report, and ("",
     * "u1", true) changes nothing.
     */
    override fun onPaymentResult(producerId: String, androidId: String, success: Boolean) {
        if (producerId.length == 0 || androidId.length == 0) {
            Logger.i(
                StringDecoder.decode("s_gpxh"),
                com.google.android.exoplayer2.util.u.g(
                    "ginReport error mid=lo", StringBuilder(), producerId, "id= u", androidId
                )
            )
            return
        }

        if (success) {
            Logger.info(PayHelper.logger, StringDecoder.decode("ginSucReportlo"))
            if (!TextUtils.isEmpty(producerId) && !TextUtils.isEmpty(androidId)) {
                app.util3.EventReporter.getInstance().report(
                    SdkManager.getApplication(),
                    StringDecoder.decode("gin_suclo"),
                    androidId,
                    StringDecoder.decode("me_pay_midga"),
                    producerId,
                    StringDecoder.decode("dui"),
                    androidId,
                    StringDecoder.decode("annel_idch"),
                    channelId,
                    StringDecoder.decode("y_sdk_anmpa"),
                    StringDecoder.decode("y_sdkpa")
                )
            }
        }

        Logger.i(
            StringDecoder.decode("s_gpxh"),
            com.google.android.exoplayer2.util.u.g("ginReport lo", StringBuilder(), producerId, "  ", androidId)
        )

        val service = getGoogleService()
        Logger.debug(BillingManager.LOG_TAG, "set mid: " + producerId + " uid: " + androidId)
        service.appId = producerId
        service.userId = androidId
        PayAnalytics.EventReporter.reportSetInfo(
            androidId, producerId, "set mid: " + producerId + " uid: " + androidId
        )
    }

    companion object {
        /**
         * Global flag reported in startPayment's sku event; nothing in this class sets it.
         */
        @JvmField
        var isGooglePayEnabled: Boolean = false

        /** Set once a product query has matched the store's products (PurchaseQueryAction). */
        @JvmField
        var isQueried: Boolean = false

        // 只保留在 skuDetails 中找到对应商品的 Product，并填充价格
        @JvmStatic
        fun fillSkuPrices(
            products: List<Product>,
            skuDetails: List<com.android.billingclient.api.ProductDetails>
        ): ArrayList<Product> {
            // Output follows the order of products. Each product is matched with the first detail
            // of equal id, and then the inner loop stops. Products are changed in place: a match
            // with one-time offer details gets the formatted price and micros, a match without
            // them is kept with its old price, and an unmatched product is left out. For example,
            // products A, B, C and details C, A give [A, C].
            val list = ArrayList<Product>()
            for (product in products) {
                for (detail in skuDetails) {
                    if (product.productId == detail.productId) {
                        val price = detail.oneTimePurchaseOfferDetails
                        if (price != null) {
                            val formattedPrice = price.formattedPrice
                            product.skuPrice = formattedPrice
                            product.priceAMountMicros = price.priceAmountMicros

                            val tagPrefix = "s_gpxh".substring(0, 4)
                            val tag = "s_gpxh".substring(4, 6) + tagPrefix
                            val builder = StringBuilder()
                            StringOutlines.appendRotated(" price=gp", 7, 9, " price=gp".substring(0, 7), builder)
                            BuilderLogger.logAppended(builder, formattedPrice, tag)
                        }

                        list.add(product)
                        break
                    }
                }
            }
            return list
        }
    }
}
