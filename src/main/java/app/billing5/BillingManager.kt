package app.billing5

import android.app.Activity
import android.text.TextUtils
import app.billing3.OrderGooglePlayResponse
import app.callbacks.AcknowledgeCallback
import app.callbacks.CallbackHub
import app.callbacks.PurchaseFlowLauncher
import app.draw.AppUtils
import app.network.ResponseCallback
import app.payment.SdkManager
import app.pay.model.TranParamResponse
import app.config13.AppInfoProvider
import PayLibrary.Logger
import app.storage3.PayAnalytics
import app.text.StringDecoder
import app.util3.EventReporter
import billing.order.BillingOrder
import com.android.billingclient.api.Purchase
import com.base.paysdk.pay.model.IndexedName
import com.jalsazo.pay3.old.googleplay.billing.db.BillingDatabase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pay.flow.PayListener
import pay.request.OrderParamRequest
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

class BillingManager {

    var billingDatabase: BillingDatabase? = null

    var payConfig: OrderGooglePlayResponse? = null

    var billingClient: com.android.billingclient.api.BillingClient? = null

    var appId: String? = null

    var userId: String? = null

    var sequence = 0

    var isConnecting = false

    var retryCount = 0

    @JvmField
    var pendingCount = 0

    val inAppSkus = mutableListOf<String>()

    val subsSkus = mutableListOf<String>()

    val consumableSkus = mutableListOf<String>()

    val listeners = CopyOnWriteArrayList<PayEventListener>()

    val consumingPurchases = HashSet<Purchase>()

    var payCallback: PayListener? = null

    /**
     * Coroutines run on IO with a handler, so a failing database job does not crash the app.
     */
    val scope =
        CoroutineScope(Dispatchers.IO + AppUtils.newDefaultState() + ServiceJobErrorHandler(CoroutineExceptionHandler.Key))

    val lazyHelper = lazy {
        PurchasesUpdatedHandler(this)
    }

    companion object {
        @JvmField
        val LOG_TAG = Logger.LogTag("BillingService")

        @JvmField
        val THREE_DAYS_MILLIS = TimeUnit.DAYS.toMillis(3L)
    }

    /*通过懒加载的方式获取 Holder 的单例对象*/
    object Holder {
        val instance = BillingManager()
    }

    interface ConnectionCallback {
        fun onConnected()
        fun onConnectFailed(result: com.android.billingclient.api.BillingResult)
        fun onDisconnected()
    }

    /**
     * A SKU in both lists is reported as "inapp"; an unknown or null SKU gives null.
     */
    fun productType(sku: String?) = when {
        inAppSkus.contains(sku) -> "inapp"
        subsSkus.contains(sku) -> "subs"
        else -> null
    }

    fun buildPayParams(p0: Purchase) = linkedMapOf<String, String?>().apply {

        // Only the first SKU is used, so a purchase with no SKUs throws here.
        val sku = p0.products[0]

        this[StringDecoder.decode("ckageNamepa")] = AppInfoProvider.getPackageName(SdkManager.application)

        this[StringDecoder.decode("oductIdpr")] = sku

        /*订单的 token*/
        this[StringDecoder.decode("rchaseTokenpu")] = p0.purchaseToken

        this[StringDecoder.decode("u_typesk")] = productType(sku)

        this[StringDecoder.decode("usk")] = sku

        this[StringDecoder.decode("rchaseStatepu")] = p0.purchaseState.toString()

        this[StringDecoder.decode("rchaseTimepu")] = p0.purchaseTime.toString()

        this[StringDecoder.decode("rchasePackageNamepu")] = p0.packageName

        this[StringDecoder.decode("derIdor")] = p0.orderId

        // A missing user id is sent as the decoded default instead of null.
        this[StringDecoder.decode("dui")] = userId ?: StringDecoder.decode("")

    }

    fun notifyPayResult(status: Int, message: String?) {

        payCallback?.onPayResult(IndexedName(status, message), payConfig?.orderId)

    }

    fun sendPurchaseInfoToServer(purchase: Purchase) {

        Logger.log(LOG_TAG, "send purchase info to server. skus size = " + purchase.products.size)

        PayAnalytics.EventReporter.reportPurchase(
            userId,
            appId,
            StringDecoder.decode("lling_sdk_cbbi"),
            payConfig,
            purchase.products[0],
            purchase.purchaseToken,
            productType(purchase.products[0]),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )

        val channelName = StringDecoder.decode("ogle_playgo")

        val params = buildPayParams(purchase)
        // The transaction id is the current epoch milliseconds followed by appId, for example
        // "1700000000000" + "A1" gives "1700000000000A1". A null appId appends the text "null".
        val tid = System.currentTimeMillis().toString() + appId
        Logger.log(LOG_TAG, "sendInfoToServer tid = $tid}")

        OrderParamRequest.build(
            SdkManager.application, /*context*/
            appId,
            payConfig?.orderId, /*orderId*/
            tid, /*tid*/
            channelName, /*paychannel*/
            params, /*params*/
            userId,
            object : ResponseCallback<TranParamResponse> {
                override fun onSuccess(tranParamResponse: TranParamResponse?) {

                    // The counter shared with onFailure must be cleared on success, or later
                    // purchases would inherit spent retries.
                    retryCount = 0 /*如果发送数据到服务端成功，则重置重试次数*/

                    PayAnalytics.EventReporter.reportPurchase(
                        userId,
                        appId,
                        "billing_sdk_cb_suc",
                        payConfig,
                        purchase.products[0],
                        purchase.purchaseToken,
                        productType(purchase.products[0]),
                        tranParamResponse?.status?.toString(),
                        tranParamResponse?.toString()
                    )

                    // A null response also takes this branch, because its tid reads as null and
                    // never equals the local tid; that is why the non-null assertion in the else
                    // branch holds.
                    if (tranParamResponse?.tid != tid) {

                        Logger.log(LOG_TAG, "response's tid is not correct! tid = $tid data = $tranParamResponse")

                        notifyPayResult(4, "response's tid is not correct!")

                    } else {

                        Logger.log(LOG_TAG, "sendInfoToServer pay status: ${tranParamResponse!!.payStatus}")

                        when (tranParamResponse.payStatus) {

                            1 -> {
                                payCallback?.onPayError(payConfig?.orderId)
                            }

                            2 -> {
                                payCallback?.onCommitSuccess(payConfig?.orderId)
                            }

                            3 -> {
                                notifyPayResult(4, tranParamResponse.resMsg)
                            }

                            else -> tranParamResponse.resMsg.let {
                                notifyPayResult(
                                    4,
                                    "status: ${tranParamResponse.payStatus} msg: $it"
                                )
                            }

                        }


                    }

                }

                override fun onFailure(e: Exception?) {

                    // Up to two retries follow the first failed send, each after a blocking
                    // two-second sleep: with retryCount at 0, the pre-increment gives 1 and 2,
                    // which retry, and 3, which stops. The sleep runs on whatever thread delivers
                    // the failure callback.
                    if (++retryCount < 3)

                        try {

                            Thread.sleep(2 * 1000.toLong())

                        } catch (e: InterruptedException) {

                            Thread.currentThread().interrupt()
                            e.printStackTrace()

                        }.also {

                            Logger.log(LOG_TAG, "send fail and retry. count: $retryCount")

                            // Each retry builds a fresh tid from the current time, so a late reply
                            // to an earlier attempt fails the tid check in onSuccess.
                            sendPurchaseInfoToServer(purchase)

                        }

                    else {

                        // The counter is shared by every send, so it is reset here and on success;
                        // otherwise the next purchase would start with fewer retries.
                        retryCount = 0

                        Logger.log(LOG_TAG, "callback failed, msg: " + e?.message)

                        PayAnalytics.EventReporter.reportPurchase(
                            userId,
                            appId,
                            "billing_sdk_cb_fail",
                            payConfig,
                            purchase.products[0],
                            purchase.purchaseToken,
                            productType(purchase.products[0]),
                            "0",
                            e?.message ?: "response failure."
                        )

                        /*新建一个存有 数据的订单对象*/
                        val order = BillingOrder(
                            purchase.purchaseToken,
                            purchase.products[0],
                            userId,
                            payConfig?.orderId
                        )

                        Logger.log(LOG_TAG, "insert order to db")

                        scope.launch(block = InsertBillingRecordCoroutine(this@BillingManager, order, null) as suspend CoroutineScope.() -> Unit)

                        notifyPayResult(5, "callback failed. msg: " + e?.message)

                    }

                }

            }
        ).send()

    }

    fun doAutoAcknowledge(purchase: Purchase, tag: String) {

        Logger.log(LOG_TAG, StringDecoder.decode("to acknowledge purchase.au"))

        PayAnalytics.EventReporter.reportPurchase(
            userId,
            appId,
            StringDecoder.decode("lling_auto_acknowledgebi"),
            null,
            purchase.products[0],
            purchase.purchaseToken,
            productType(purchase.products[0]),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )

        // A null token fails before any billing call is made, but the auto acknowledge event has
        // already been reported.
        val purchaseToken = purchase.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")
        val params = com.android.billingclient.api.AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()

        billingClient!!.acknowledgePurchase(params, AcknowledgePurchaseCallback(this, purchase, tag))

    }

    fun autoAcknowledgePurchase(purchase: Purchase, tag: String) {
        with(billingClient) {

            // The branch order matters: a null client fails at once, a ready client acknowledges
            // now, and an idle client reconnects first. While a reconnect is already running, the
            // request is dropped with no callback.
            when {

                this == null -> {

                    Logger.log(LOG_TAG, "billing client is null before auto acknowledge.")

                    PayAnalytics.EventReporter.reportError(userId, appId, "billing client is null before auto acknowledge.")

                    synchronized(listeners) {

                        listeners.forEach {

                            it.onPayResult(
                                PurchaseOperation.ACKNOWLEDGE,
                                "billing client is null before auto acknowledge.",
                                tag == it.name
                            )

                        }
                    }

                }

                this.isReady -> {

                    doAutoAcknowledge(purchase, tag)

                }

                !isConnecting -> {

                    Logger.log(LOG_TAG, "reconnect billing client before auto acknowledge.")

                    PayAnalytics.EventReporter.reportReconnect(userId, appId)

                    reconnect(object : ConnectionCallback {
                        override fun onConnected() {

                            doAutoAcknowledge(purchase, tag)

                        }

                        override fun onConnectFailed(result: com.android.billingclient.api.BillingResult) {

                            synchronized(listeners) {
                                listeners.forEach {
                                    it.onStatusChanged(
                                        PurchaseOperation.CONNECTION,
                                        result.responseCode,
                                        tag == it.name
                                    )
                                }
                            }

                        }

                        override fun onDisconnected() {

                            synchronized(listeners) {
                                listeners.forEach { it.onCancelled() }
                            }

                        }

                    })

                }

                else -> {

                }

            }

        }
    }

    fun querySkus(tag: String, skuType: String) {

        Logger.log(LOG_TAG, "query $skuType sku info from $tag")

        EventReporter.instance.report(
            SdkManager.application,
            StringDecoder.decode("lling_query_skubi"),
            userId ?: StringDecoder.decode(""),
            StringDecoder.decode("me_pay_midga"),
            appId ?: StringDecoder.decode(""),
            StringDecoder.decode("y_channelpa"),
            StringDecoder.decode("ogle_playgo"),
            StringDecoder.decode("y_sdk_anmpa"),
            StringDecoder.decode("y_sdkpa"),
        )

        // Any skuType other than "inapp" or "subs" leaves the list empty and takes the empty-list
        // branch below.
        val productList = ArrayList<com.android.billingclient.api.QueryProductDetailsParams.Product>()

        if (skuType == "inapp") {

            for (sku in inAppSkus) {
                val builder = com.android.billingclient.api.QueryProductDetailsParams.Product.newBuilder()
                builder.setProductId(sku)
                builder.setProductType("inapp")
                productList.add(builder.build())
            }

        } else if (skuType == "subs") {

            for (sku in subsSkus) {
                val builder = com.android.billingclient.api.QueryProductDetailsParams.Product.newBuilder()
                builder.setProductId(sku)
                builder.setProductType("subs")
                productList.add(builder.build())
            }

        }

        if (productList.isNotEmpty()) {

            val paramsBuilder = com.android.billingclient.api.QueryProductDetailsParams.newBuilder()
            paramsBuilder.setProductList(productList)
            val params = paramsBuilder.build()

            billingClient!!.queryProductDetailsAsync(params, SkuDetailsCallback(this, skuType, tag))

        } else {

            Logger.log(LOG_TAG, "query sku details list is empty.")

            PayAnalytics.EventReporter.reportError(userId, appId, "query sku details list is empty.")

            synchronized(listeners) {
                listeners.forEach {
                    it.onPayResult(PurchaseOperation.QUERY, "query sku details list is empty.", tag == it.name)
                }
            }

        }

    }

    fun launchPurchaseFlow(activity: Activity, skuInfo: String) {

        val skuDetailsList = ArrayList<com.android.billingclient.api.QueryProductDetailsParams.Product>()
        val productBuilder = com.android.billingclient.api.QueryProductDetailsParams.Product.newBuilder()
        // A missing productId becomes an empty string, and skuInfo is passed in as the product
        // type.
        productBuilder.setProductId(payConfig?.productId ?: "")
        productBuilder.setProductType(skuInfo)

        skuDetailsList.add(productBuilder.build())

        Logger.log(LOG_TAG, "query sku details before purchase.")

        val paramsBuilder = com.android.billingclient.api.QueryProductDetailsParams.newBuilder()
        paramsBuilder.setProductList(skuDetailsList)
        val params = paramsBuilder.build()

        billingClient!!.queryProductDetailsAsync(params, PurchaseFlowLauncher(this, activity))

    }

    fun consumePurchase(purchase: Purchase) {

        // The set is keyed by Purchase equality. The entry is added before the consume call so
        // that a second call arriving before the callback returns early and the item is not
        // delivered twice.
        if (consumingPurchases.contains(purchase)) {

            Logger.log(LOG_TAG, "purchase is consuming in process.")

            return

        } /*防止消费操作被重复调用，防止多次发货*/

        Logger.log(LOG_TAG, StringDecoder.decode("nsume purchase.co"))

        PayAnalytics.EventReporter.reportPurchase(
            userId,
            appId,
            StringDecoder.decode("lling_consumebi"),
            payConfig,
            purchase.products[0],
            purchase.purchaseToken,
            productType(purchase.products[0]),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )

        // Nothing in this method removes the entry, so the purchase stays marked as consuming
        // until the consume callback clears it.
        consumingPurchases.add(purchase)

        val purchaseToken = purchase.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")
        val consumeParams = com.android.billingclient.api.ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()

        billingClient!!.consumeAsync(consumeParams, CallbackHub(4, this, purchase))

    }

    fun doAutoConsume(purchase: Purchase, tag: String) {

        // The same guard as consumePurchase. It returns without notifying listeners, so a
        // duplicate call gives no result.
        if (consumingPurchases.contains(purchase)) {

            return

        }

        Logger.log(LOG_TAG, StringDecoder.decode("to consume purchase.au"))

        PayAnalytics.EventReporter.reportPurchase(
            userId,
            appId,
            StringDecoder.decode("lling_auto_consumebi"),
            null,
            purchase.products[0],
            purchase.purchaseToken,
            productType(purchase.products[0]),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )

        // The entry is added before the token check below, so a purchase with no token throws but
        // stays in the set and will not be retried here.
        consumingPurchases.add(purchase)

        val purchaseToken = purchase.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")
        val consumeParams = com.android.billingclient.api.ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()

        billingClient!!.consumeAsync(
            consumeParams,
            ConsumePurchaseCallback(this, purchase, tag)
        )

    }

    fun autoConsumePurchase(purchase: Purchase, tag: String) {

        with(billingClient) {

            // Same ordering as autoAcknowledgePurchase. A request that arrives during a reconnect
            // is dropped silently.
            when {

                this == null -> {

                    Logger.log(LOG_TAG, "billing client is null before auto consume.")

                    PayAnalytics.EventReporter.reportError(userId, appId, "billing client is null before auto consume.")

                    synchronized(listeners) {

                        listeners.forEach {

                            it.onPayResult(
                                PurchaseOperation.CONSUME,
                                "billing client is null before auto consume.",
                                tag == it.name
                            )

                        }
                    }

                }

                this.isReady -> {

                    Logger.log(LOG_TAG, "startAutoConsumePurchase = ${purchase.orderId}")

                    doAutoConsume(purchase, tag)

                }

                !isConnecting -> {

                    Logger.log(LOG_TAG, "reconnect billing client before auto consume.")

                    PayAnalytics.EventReporter.reportReconnect(userId, appId)

                    reconnect(object : ConnectionCallback {
                        override fun onConnected() {

                            doAutoConsume(purchase, tag)

                        }

                        override fun onConnectFailed(result: com.android.billingclient.api.BillingResult) {

                            synchronized(listeners) {
                                listeners.forEach {
                                    it.onStatusChanged(
                                        PurchaseOperation.CONNECTION,
                                        result.responseCode,
                                        tag == it.name
                                    )
                                }
                            }

                        }

                        override fun onDisconnected() {

                            synchronized(listeners) {
                                listeners.forEach { it.onCancelled() }
                            }

                        }

                    })

                }

                else -> {

                }

            }

        }

    }

    fun autoHandlePurchaseList(tag: String, purchasesList: List<Purchase>) {

        for (purchase: Purchase in purchasesList) {

            // Only state 1 is handled; every other state is reported to listeners as a sync result
            // and skipped.
            if (purchase.purchaseState == 1) {

                Logger.log(LOG_TAG, "autoHandlePurchaseList purchase info = $purchase")

                var isConsumable = false
                // A purchase counts as consumable only if its leading SKUs are in consumableSkus.
                // The first non-consumable SKU seen after a consumable one clears the flag and
                // stops the scan, so a mixed purchase is treated as non-consumable. A
                // non-consumable SKU before any consumable one is passed over without clearing the
                // flag.
                for (sku in purchase.products) {

                    if (consumableSkus.contains(sku)) {

                        isConsumable = true

                        continue

                    }

                    if (isConsumable) {

                        /*我们不希望处理项目的混合。
                        * 如果在购买项目中找到消耗品和非消耗品的混合，我们就不能保证哪些是消耗品，哪些不是。*/

                        Logger.w(LOG_TAG.tag, "Purchase cannot contain a mixture of consumable and non-consumable items: " + purchase.products)

                        isConsumable = false

                        break

                    }

                }

                // Unacknowledged consumable purchases are acknowledged; everything else is consumed.
                if (isConsumable && !purchase.isAcknowledged) {

                    autoAcknowledgePurchase(purchase, tag)

                    continue

                }

                autoConsumePurchase(purchase, tag)

            } else {

                synchronized(listeners) {

                    listeners.forEach {

                        it.onPayResult(
                            PurchaseOperation.SYNC,
                            "purchase state is " + purchase.purchaseState + ".",
                            tag == it.name
                        )

                    }

                }

                Logger.log(LOG_TAG, "purchase state is " + purchase.purchaseState)

            }

        }

    }

    fun queryHistory(productType: String, tag: String) {

        Logger.log(LOG_TAG, "query history purchase. $productType")

        EventReporter.instance.report(
            SdkManager.application,
            StringDecoder.decode("lling_historybi"),
            userId ?: StringDecoder.decode(""),
            StringDecoder.decode("me_pay_midga"),
            appId ?: StringDecoder.decode(""),
            StringDecoder.decode("y_channelpa"),
            StringDecoder.decode("ogle_playgo"),
            StringDecoder.decode("y_sdk_anmpa"),
            StringDecoder.decode("y_sdkpa"),
            StringDecoder.decode("gms"),
            tag,
            StringDecoder.decode("u_typesk"),
            productType,
        )

        val client = billingClient!!

        val callback =
            PurchaseHistoryCallback(this, tag, productType)

        // When the client is not ready, or the query cannot be scheduled, the callback is told at
        // once with the client's result and a null history list.
        client.queryPurchaseHistoryAsync(
            com.android.billingclient.api.QueryPurchaseHistoryParams.newBuilder().setProductType(productType).build(),
            callback
        )

    }

    fun acknowledgePurchase(purchase: Purchase) {

        Logger.log(LOG_TAG, StringDecoder.decode("knowledge purchase.ac"))

        PayAnalytics.EventReporter.reportPurchase(
            userId,
            appId,
            StringDecoder.decode("lling_acknowledgebi"),
            payConfig,
            purchase.products[0],
            purchase.purchaseToken,
            productType(purchase.products[0]),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )

        val purchaseToken = purchase.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")
        val params = com.android.billingclient.api.AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()

        billingClient!!.acknowledgePurchase(
            params, AcknowledgeCallback(this, purchase)
        )

    }

    fun refreshPurchases(productType: String?, tag: String) {

        Logger.log(LOG_TAG, "refresh purchase. $productType")

        EventReporter.instance.report(
            SdkManager.application,
            StringDecoder.decode("lling_query_purchasebi"),
            userId ?: StringDecoder.decode(""),
            StringDecoder.decode("me_pay_midga"),
            appId ?: StringDecoder.decode(""),
            StringDecoder.decode("y_channelpa"),
            StringDecoder.decode("ogle_playgo"),
            StringDecoder.decode("y_sdk_anmpa"),
            StringDecoder.decode("y_sdkpa"),
            StringDecoder.decode("gms"),
            tag,
            StringDecoder.decode("u_typesk"),
            productType,
        )

        // The check comes after the analytics event, so a null type is still reported before this
        // throws.
        requireNotNull(productType) { "Product type must be set" }

        val client = billingClient!!

        val callback = UnfinishedPurchaseCallback(this, tag, productType)

        // A client that is not ready, an empty product type or a query that cannot be scheduled
        // tells the callback at once, with an empty purchase list.
        client.queryPurchasesAsync(
            com.android.billingclient.api.QueryPurchasesParams.newBuilder().setProductType(productType).build(),
            callback
        )

    }

    fun reconnect(
        listener: ConnectionCallback
    ) {

        Logger.log(LOG_TAG, "reconnection")

        // This flag stops the auto acknowledge and auto consume paths from starting a second
        // reconnect while one is running; both connection callbacks clear it. The query and sync
        // paths do not check it. With a null client nothing is started and the flag stays true.
        isConnecting = true

        with(billingClient) {

            this?.startConnection(object : com.android.billingclient.api.BillingClientStateListener {
                override fun onBillingServiceDisconnected() {

                    Logger.log(LOG_TAG, "reconnect disconnected.")

                    isConnecting = false

                    listener.onDisconnected()

                    PayAnalytics.EventReporter.reportReconnectFailure(
                        userId,
                        appId,
                        null,
                        "reconnect disconnected."
                    )

                }

                override fun onBillingSetupFinished(billingResult: com.android.billingclient.api.BillingResult) {

                    isConnecting = false

                    val responseCode = billingResult.responseCode

                    if (responseCode == 0) {

                        Logger.log(LOG_TAG, StringDecoder.decode("connect suc.re"))

                        EventReporter.instance.report(
                            SdkManager.application,
                            StringDecoder.decode("lling_reconnect_sucbi"),
                            userId ?: StringDecoder.decode(""),
                            StringDecoder.decode("me_pay_midga"),
                            appId ?: StringDecoder.decode(""),
                            StringDecoder.decode("y_channelpa"),
                            StringDecoder.decode("ogle_playgo"),
                            StringDecoder.decode("y_sdk_anmpa"),
                            StringDecoder.decode("y_sdkpa"),
                            StringDecoder.decode("gms"),
                            StringDecoder.decode(""),
                        )

                        listener.onConnected()

                    } else {

                        Logger.log(LOG_TAG, "reconnect fail, code: $responseCode msg: ${billingResult.debugMessage}")

                        PayAnalytics.EventReporter.reportReconnectFailure(
                            userId,
                            appId,
                            billingResult.responseCode.toString(),
                            billingResult.debugMessage
                        )

                        listener.onConnectFailed(billingResult)

                    }

                }

            })

        }

    }

    fun queryHistoryPurchases(tag: String) {

        val inappType = "inapp"
        with(billingClient) {

            when {

                this == null -> {

                    Logger.w(LOG_TAG.tag, "billing client is null when query history.")

                    PayAnalytics.EventReporter.reportError(
                        userId,
                        appId,
                        "billing client is null when query history."
                    )

                    synchronized(listeners) {
                        listeners.forEach {
                            it.onPayResult(
                                PurchaseOperation.HISTORY,
                                "billing client is null before query history.",
                                tag == it.name
                            )
                        }
                    }

                }

                this.isReady -> {

                    queryHistory(inappType, tag)

                }

                else -> {

                    Logger.log(LOG_TAG, "reconnect billing client before query history purchase.")

                    PayAnalytics.EventReporter.reportReconnect(userId, appId)

                    // This path reconnects even when a reconnect is already running, unlike the
                    // auto acknowledge and auto consume paths.
                    reconnect(ReconnectOnDisconnectListener(this@BillingManager, inappType, tag))

                }

            }

        }

    }

    fun syncInAppOrders(activity: Activity) {

        val tag = activity.localClassName

        Logger.log(LOG_TAG, "sync inapp order. tag: $tag")

        val skuType = StringDecoder.decode("appin")

        EventReporter.instance.report(
            SdkManager.application,
            StringDecoder.decode("lling_syncbi"),
            userId ?: StringDecoder.decode(""),
            StringDecoder.decode("me_pay_midga"),
            appId ?: StringDecoder.decode(""),
            StringDecoder.decode("y_channelpa"),
            StringDecoder.decode("ogle_playgo"),
            StringDecoder.decode("y_sdk_anmpa"),
            StringDecoder.decode("y_sdkpa"),
            StringDecoder.decode("gms"),
            tag,
            StringDecoder.decode("u_typesk"),
            skuType,
        )

        val productType = "inapp"
        with(billingClient) {
            when {

                this == null -> {

                    Logger.w(LOG_TAG.tag, "billing client is null when refresh purchase.")

                    PayAnalytics.EventReporter.reportError(
                        userId,
                        appId,
                        "billing client is null when refresh purchase."
                    )

                    synchronized(listeners) {
                        listeners.forEach {
                            it.onPayResult(
                                PurchaseOperation.SYNC,
                                "billing client is null before refresh purchase",
                                tag == it.name
                            )
                        }
                    }

                }

                this.isReady -> {

                    refreshPurchases(productType, tag)

                }

                else -> {

                    Logger.log(LOG_TAG, "reconnect billing client before refresh purchase.")

                    PayAnalytics.EventReporter.reportReconnect(userId, appId)

                    reconnect(QueryPurchaseOnConnectListener(this@BillingManager, productType, tag))

                }

            }
        }

        // The upload of locally stored orders starts next to the refresh above and does not wait
        // for it; the history query follows in the same call.
        scope.launch { UnUploadOrderHandler(this@BillingManager, tag).handle() }

        queryHistoryPurchases(tag)

    }

    fun syncPurchaseToServer(order: BillingOrder, tag: String, purchase: Purchase?) {

        Logger.log(
            LOG_TAG,
            "sync purchase to server. order id = ${order.orderId} product id = ${order.productId} uid = ${order.uid}"
        )

        val sku = order.productId
        val purchaseToken = order.purchaseToken
        val orderId = order.orderId

        val channelName = StringDecoder.decode("ogle_playgo")

        // With no live Purchase, only the fields kept in the local order are sent, so state, time,
        // source package and order id are left out.
        val params = if (purchase != null) {

            buildPayParams(purchase)

        } else {

            linkedMapOf<String, String?>().apply {
                this[StringDecoder.decode("ckageNamepa")] = AppInfoProvider.getPackageName(SdkManager.application)
                this[StringDecoder.decode("oductIdpr")] = sku
                this[StringDecoder.decode("usk")] = sku
                /*订单的 token*/
                this[StringDecoder.decode("rchaseTokenpu")] = purchaseToken
                this[StringDecoder.decode("u_typesk")] = productType(sku)
                this[StringDecoder.decode("dui")] = userId ?: StringDecoder.decode("")
            }

        }

        val tid = System.currentTimeMillis().toString() + appId

        PayAnalytics.EventReporter.reportOrderInfo(
            userId,
            appId,
            "billing_sync_server",
            order,
            productType(sku),
            ""
        )

        OrderParamRequest.build(
            SdkManager.application, /*context*/
            appId,
            orderId ?: StringDecoder.decode(""), /*orderId*/
            tid, /*tid*/
            channelName, /*paychannel*/
            params, /*params*/
            userId,
            object : ResponseCallback<TranParamResponse> {
                override fun onSuccess(tranParamResponse: TranParamResponse?) {

                    retryCount = 0

                    Logger.log(LOG_TAG, "sync purchase to server suc.")

                    PayAnalytics.EventReporter.reportOrderInfo(
                        userId,
                        appId,
                        "billing_sync_suc",
                        order,
                        productType(order.productId),
                        tranParamResponse?.toString()
                    )

                    with(listeners) {
                        synchronized(this) {
                            forEach {
                                it.onPurchaseResult(
                                    productType(order.productId) ?: "inapp",
                                    order.productId,
                                    tag == it.name
                                )
                            }
                        }
                    }

                    // The local record is deleted only after the server accepts it. On failure it
                    // is kept for the next sync, and this path has no retry of its own.
                    scope.launch(block = DeleteBillingRecordCoroutine(this@BillingManager, order, null) as suspend CoroutineScope.() -> Unit)

                }

                override fun onFailure(e: Exception?) {

                    Logger.log(LOG_TAG, "sync purchase to server fail.")

                    PayAnalytics.EventReporter.reportOrderInfo(
                        userId,
                        appId,
                        "billing_sync_fail",
                        order,
                        productType(order.productId),
                        e?.message ?: "response fail."
                    )

                }

            }
        ).send()

    }

    fun removeListener(activity: Activity) {

        Logger.log(LOG_TAG, "remove listener, activity: " + activity.localClassName)

        val tag = activity.localClassName

        // Listeners are matched by the activity's localClassName, so every listener registered
        // under that name is removed. CopyOnWriteArrayList lets removal happen during forEach
        // without error.
        with(listeners) {
            forEach {
                if (tag == it.name) {
                    synchronized(this) {
                        remove(it)
                    }
                }
            }
        }

        PayAnalytics.EventReporter.reportSetInfo(
            userId,
            appId,
            "remove listener, activity: " + activity.localClassName
        )

    }

}
