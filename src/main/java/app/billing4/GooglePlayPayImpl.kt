/*
 * Runs a Google Play billing payment for a PayOrder in two phases. startPay checks the order and
 * sends its fields as a sorted parameter map through ApiRequest. The server callback compares the
 * returned OrderGooglePlayResponse with the order, stores it as the presenter of a PaymentState,
 * and calls payTask.onFinish. payBySimple depends on that state: it gives the presenter and
 * listener to the shared BillingManager and starts the purchase flow, reconnecting the billing
 * client first when needed. The remaining pay methods only report an unsupported error, and detach
 * drops the Activity and listener references.
 */
package app.billing4

import android.app.Activity
import android.text.TextUtils
import app.billing3.OrderGooglePlayResponse
import app.billing5.BillingManager
import app.billing5.LaunchPurchaseFlowCallback
import app.network.ApiRequest
import app.network.RequestConfig
import app.network.ResponseCallback
import app.payment2.PayChannel
import app.payment2.PayTask
import app.payment.PayRegistry
import app.payment.SdkManager
import app.storage3.PayAnalytics
import app.strings.StringCodec
import com.base.paysdk.pay.model.PayOrder
import com.base.paysdk.pay.model.IndexedName
import com.base.paysdk.pay.util.OrderUtils
import com.base.paysdk.pay.util.PayHelper
import pay.flow.PayProcess.PayResultListener
import pay.flow.PayListener
import app.device6.DeviceInfo2
import PayLibrary.Logger
import java.util.TreeMap

/**
 * The fields payState, payOrder and orderResponse pass data from startPay and its server callback
 * to payBySimple. All three start as null and are assigned only inside startPay.
 */
class GooglePlayPayImpl(fragmentActivity: Activity?, payResultListener: PayResultListener?) :
    PayChannel(fragmentActivity, payResultListener) {
    /**
     * Created in onSuccess only after the server reply passes every check. While it is still null,
     * payBySimple reports code 6 and returns.
     */
    var payState: PaymentState? = null
    /**
     * Assigned at the start of startPay, even when the product or sku check then fails.
     * payBySimple uses it only for the transaction report.
     */
    var payOrder: PayOrder? = null
    /**
     * Assigned to whatever onSuccess receives before any check runs, so a null or failed reply
     * also replaces the previous value.
     */
    var orderResponse: OrderGooglePlayResponse? = null
    override fun onActivityResult() {}
    /**
     * Starts the purchase for the presenter that startPay stored, then sends a transaction event.
     * A missing presenter or activity is reported to the state's listener with code 6 and also to
     * simpleTask.onError. These exits leave only the also block, so the transaction report below
     * still runs.
     */
    override fun payBySimple(simpleTask: PayTask.SimplePayTask?) {
        // When payState is null, the elvis at the end of this block reports code 6 and returns
        // from the whole method, which skips the transaction report.
        payState?.also { state ->
            val paymentPresenter = state.presenter
            if (paymentPresenter == null) {
                val errMessage = StringCodec.decode("layServiceImpl. err orderResponse is null.GP")
                val orderId = StringCodec.decode("")
                // The listener kept in PaymentState is cast to PayListener and then to
                // PayResultListener, and it is called only when it is non-null.
                val payListener: PayListener? = state.listener as PayListener?
                if (payListener != null) {
                    (payListener as PayResultListener).onPayResult(IndexedName(6, errMessage), orderId)
                }
                // simpleTask receives its own error text, and this path never reaches
                // onRequestFinish.
                simpleTask?.onError(StringCodec.decode("layServiceImpl. err orderResponse is nullGP"))
                return@also
            }
            val mActivity: Activity? = state.activity
            if (mActivity == null) {
                // Unlike the presenter branch, this message is plain text built with StringBuffer.
                // The order id comes from the presenter, which is known to be non-null here.
                val errMessage = StringBuffer("GP").append("layServiceImpl. err mActivity is null.").toString()
                val orderId: String? = state.presenter?.orderId
                val payListener: PayListener? = state.listener as PayListener?
                if (payListener != null) {
                    (payListener as PayResultListener).onPayResult(IndexedName(6, errMessage), orderId)
                }
                simpleTask?.onError(StringBuffer("GP").append("layServiceImpl. err mActivity is null.").toString())
                return@also
            }
            // The Holder instance is shared, so the payConfig and payCallback assigned below
            // replace those of any earlier payment. detach later clears payCallback.
            val billingManager = BillingManager.Holder.instance
            val payListener: PayListener? = state.listener as PayListener?
            paymentPresenter.let { presenter ->
                val scope = "start billing purchase. order id: " + presenter.orderId + " product id: " + presenter.productId + " sku type: " + presenter.skuType
                Logger.d(BillingManager.LOG_TAG, scope)
                // The skuType check below reads skuType back from payConfig, so this assignment
                // must happen before it.
                billingManager.payConfig = presenter
                billingManager.payCallback = payListener
                val userId = billingManager.userId
                val appId = billingManager.appId
                // Reports the start of the purchase with the user and app ids, which fall back to
                // a StringCodec value when null, together with the presenter's merchant order,
                // order, product, sku type, amount and unit fields.
                app.util3.EventReporter.getInstance().report(
                    SdkManager.application,
                    StringCodec.decode("lling_start_purchasebi"),
                    userId ?: StringCodec.decode(""),
                    StringCodec.decode("me_pay_midga"),
                    appId ?: StringCodec.decode(""),
                    StringCodec.decode("y_channelpa"),
                    StringCodec.decode("ogle_playgo"),
                    StringCodec.decode("y_sdk_anmpa"),
                    StringCodec.decode("y_sdkpa"),
                    StringCodec.decode("order_idm_"),
                    presenter.merchantOrderId,
                    StringCodec.decode("der_idor"),
                    presenter.orderId,
                    StringCodec.decode("oduct_idpr"),
                    presenter.productId,
                    StringCodec.decode("u_typesk"),
                    presenter.skuType,
                    StringCodec.decode("ountam"),
                    presenter.amount,
                    StringCodec.decode("itun"),
                    presenter.unit
                )
                // There are four outcomes. A missing client is reported as code 6 through
                // notifyPayResult. A ready client starts the flow at once. A client that is
                // neither ready nor connecting is reconnected with a LaunchPurchaseFlowCallback
                // that carries the activity and sku type. While a connection is already in
                // progress, nothing is started or reported here.
                val billingClient = billingManager.billingClient
                if (billingClient == null) {
                    Logger.e(BillingManager.LOG_TAG, "bi".plus("lling is null before purchase."))
                    billingManager.notifyPayResult(6, "bi".plus("lling client is null before purchase"))
                } else {
                    val skuType = billingManager.payConfig?.skuType
                    // A null, empty or whitespace-only skuType is reported as code 6 and no flow
                    // is started.
                    if (skuType == null || skuType.isBlank()) {
                        val errMessage = "sk".plus("uType is null or blank.")
                        Logger.e(BillingManager.LOG_TAG, errMessage)
                        billingManager.notifyPayResult(6, "sk".plus("uType is null or blank."))
                    } else {
                        if (billingClient.isReady) {
                            billingManager.launchPurchaseFlow(mActivity, skuType)
                        } else if (!billingManager.isConnecting) {
                            Logger.d(BillingManager.LOG_TAG, "re".plus("connect billing client before purchase."))
                            // The reconnect is recorded for analytics with the manager's user and
                            // app ids before it is requested.
                            PayAnalytics.EventReporter.reportReconnect(billingManager.userId, billingManager.appId)
                            val launchPurchaseFlowCallback =
                                LaunchPurchaseFlowCallback(billingManager, mActivity, skuType)
                            billingManager.reconnect(launchPurchaseFlowCallback)
                        }
                    }
                }
            }
            // Reached only when both presenter and activity were present. It is called whether the
            // flow started, waits on a reconnect, or reported a missing client or sku type.
            simpleTask?.onRequestFinish()
        } ?: run {
            val errMessage = "yGooglePlayOrder the PayImpl obj is nullPa"
            // The reported text is rebuilt from the literal by placing its slice from index 40 to
            // 42 before its first 40 characters.
            reportResult(6, errMessage.substring(40, 42).plus(errMessage.substring(0, 40)))
            return
        }
        // 订单交易打点
        payOrder?.let { order ->
            orderResponse?.let { response ->
                val payTypeInfo = PayHelper.PayTypeInfo.fromResult(simpleTask)
                var payTypeName = StringCodec.decode(""); var modeName = StringCodec.decode("")
                var orderName = StringCodec.decode(""); var orderCode = StringCodec.decode("")
                payTypeInfo?.let {
                    payTypeName = it.payTypeName
                    modeName = it.mode.toString()
                    orderName = it.label
                    orderCode = it.hint
                }
                // The task's pay type and remark select the channel and mid group values through
                // the order's getPayTypeFor and getPMidGroupFor.
                val payType = simpleTask?.payType
                val remark = simpleTask?.remark
                app.util3.EventReporter.getInstance().report(
                    activity, StringCodec.decode("y_order_transactionpa"),
                    order.uid, StringCodec.decode("me_pay_midga"),
                    order.mid,
                    StringCodec.decode("order_idm_"), order.orderId,
                    StringCodec.decode("der_idor"), response.orderId,
                    StringCodec.decode("dui"), order.uid,
                    StringCodec.decode("ountam"), order.payAmount,
                    StringCodec.decode("itun"), order.unit,
                    StringCodec.decode("oneph"), order.phoneNumber,
                    StringCodec.decode("llback_urlca"), order.callbackUrl,
                    StringCodec.decode("y_channelpa"), order.getPayTypeFor(payType, remark),
                    StringCodec.decode("mid_groupp_"), order.getPMidGroupFor(
                        payType,
                        remark
                    ),
                    StringCodec.decode("annel_idch"), order.channelId,
                    StringCodec.decode("der_nameor"), order.orderName,
                    StringCodec.decode("y_sdk_anmpa"), StringCodec.decode("y_sdkpa"),
                    StringCodec.decode("y_type_namepa"), payTypeName,
                    StringCodec.decode("y_order_namepa"), orderName,
                    StringCodec.decode("y_order_codepa"), orderCode,
                    StringCodec.decode("y_order_levelpa"), modeName
                )
            }
        }
    }

    /**
     * Card, UPI, option, deeplink and web payments are not handled by this channel. Each reports
     * code 6, with the two characters at the end of its literal moved in front of the rest, for
     * example indices 42 to 44 here.
     */
    override fun payByCard() {
        val errMessage = "yOrderImpl the GooglePlay not support cardPa"
        reportResult(6, errMessage.substring(42, 44).plus(errMessage.substring(0, 42)))
    }

    override fun payByUpi() {
        val errMessage = "yOrderImpl the GooglePlay not support upiPa"
        reportResult(6, errMessage.substring(41, 43).plus(errMessage.substring(0, 41)))
    }

    override fun payByOption() {
        val errMessage = "yOrderImpl the GooglePlay not support optionPa"
        reportResult(6, errMessage.substring(44, 46).plus(errMessage.substring(0, 44)))
    }

    override fun payByDeeplink() {
        val errMessage = "yOrderImpl the GooglePlay not support deeplink payPa"
        reportResult(6, errMessage.substring(50, 52).plus(errMessage.substring(0, 50)))
    }

    override fun payByWeb() {
        val errMessage = "yOrderImpl the GooglePlay not support webPayPa"
        reportResult(6, errMessage.substring(44, 46).plus(errMessage.substring(0, 44)))
    }

    // 防止内存泄漏
    override fun detach() {
        // The channel's own activity is cleared first, then the state's activity and listener,
        // then the listener held by the shared BillingManager. The presenter, payOrder and
        // orderResponse stay set.
        this.activity = null
        payState?.run {
            activity = null
            listener = null
            val billingManager = BillingManager.Holder.instance
            Logger.d(BillingManager.LOG_TAG, "re".plus("lease payImpListener."))
            billingManager.payCallback = null
        }
    }

    /**
     * A missing or blank productId or skuType is reported as code 8 and no request is sent. The
     * substring call moves the literal's last two characters, at indices 51 to 53, to the front.
     */
    override fun startPay(order: PayOrder?, payTask: PayTask?) {
        this.payOrder = order
        val orderProductId = order?.productId
        val orderSkuType = this.payOrder?.skuType
        if (orderProductId == null || orderProductId.isBlank() || orderSkuType == null || orderSkuType.isBlank()) {
            val errMessage = "lling order product id is null or sku type is null.bi"
            reportResult(8, errMessage.substring(51, 53).plus(errMessage.substring(0, 51)))
            return
        }
        // Gives a non-null local for building the request; the check above already returned when
        // the order is null.
        val currentOrder = this.payOrder ?: return
        // Uses the same StringCodec input as the pay-type parameter sent below.
        currentOrder.setPayType(StringCodec.decode("ogle_playgo"))
        val callback = object : ResponseCallback<OrderGooglePlayResponse> {
            override fun onSuccess(orderGooglePlayResponse: OrderGooglePlayResponse?) {
                orderResponse = orderGooglePlayResponse
                if (orderGooglePlayResponse == null) {
                    val errMessage = "Pa".plus("yGPlayOrderImpl: server error, try it later.")
                    reportResult(5, errMessage)
                    return
                }
                // For a failed reply, an expired session reports code 8 with the server message.
                // Otherwise code 5 is reported with the server message, or with a fixed text when
                // that message is null or empty.
                if (!orderGooglePlayResponse.isSuccess()) {
                    val serverEx: String? = orderGooglePlayResponse.message
                    val isExpired: Boolean = orderGooglePlayResponse.isSessionExpired()
                    if (isExpired) {
                        reportResult(8, serverEx)
                    } else if (serverEx == null || serverEx.isEmpty()) {
                        reportResult(5, "Pa".plus("yGPlayOrderImpl: server error, try it later."))
                    } else {
                        reportResult(5, serverEx)
                    }
                } else {
                    // A successful reply must match the order. Both uids must be non-empty and
                    // equal, then order id, mid and payAmount must equal merchantOrderId,
                    // merchantId and amount, case-sensitively. The first mismatch reports and
                    // stops; an empty response uid gives code 5 and the others code 6. With
                    // String?.equals, null on both sides counts as equal.
                    val respUid = orderGooglePlayResponse.uid ?: ""
                    if (respUid.isEmpty()) {
                        reportResult(5, "Pa".plus("yGPlayOrderImpl: The uid of the OrderGPlayResponse is empty."))
                        return
                    }
                    val orderUid = payOrder?.uid
                    if (orderUid == null || orderUid.isEmpty()) {
                        reportResult(6, "Pa".plus("yGPlayOrderImpl: the PayOrder obj uid is empty."))
                        return
                    }
                    if (orderGooglePlayResponse.uid != payOrder?.uid) {
                        reportResult(6, "Pa".plus("yGPlayOrderImpl: The uid of the payOrder not equal response's uid."))
                        return
                    }
                    if (!payOrder?.orderId.equals(orderGooglePlayResponse.merchantOrderId, false)) {
                        reportResult(6, "Pa".plus("yGPlayOrderImpl: The mOrderId is not correct!"))
                        return
                    }
                    if (!payOrder?.mid.equals(orderGooglePlayResponse.merchantId, false)) {
                        reportResult(6, "Pa".plus("yGPlayOrderImpl: The mid is not correct!"))
                        return
                    }
                    if (!payOrder?.payAmount.equals(orderGooglePlayResponse.amount, false)) {
                        reportResult(6, "Pa".plus("yGPlayOrderImpl: The amount is not correct!"))
                        return
                    }
                    // The state is created once per channel, so a later successful reply keeps the
                    // activity and listener stored the first time.
                    if (payState == null) {
                        run {
                            payState = PaymentState()
                            payState?.activity = activity
                            payState?.listener = callback
                        }
                    }
                    if (payState == null) {
                        reportResult(6, "Pa".plus("yGPlayOrder: the payImpl obj is null"))
                        return
                    }
                    payOrder.let {
                        if (it == null) {
                            val msg =
                                "Pa".plus("yGPlayOrder: the PayOrder obj is null")
                            reportResult(6, msg)
                            return
                        }
                        // Copies the order's product id and sku type into the response, because
                        // payBySimple reads both from the presenter.
                        orderGooglePlayResponse.run {
                            productId = it.productId
                            skuType = it.skuType
                        }
                        payState?.presenter = orderGooglePlayResponse
                        // Only the fully checked path reaches onFinish; every error path goes
                        // through reportResult instead.
                        payTask?.onFinish()
                    }
                }

            }

            override fun onFailure(e: Exception?) {
                val errMessage = e?.message
                // A failure with no message is reported as a server error.
                if (!errMessage.isNullOrEmpty()) {
                    reportResult(5, errMessage)
                } else {
                    reportResult(5, "Pa".plus("yGPlayOrderImpl: server error, try it later."))
                }
            }
        }
        val request = RequestConfig<OrderGooglePlayResponse>()
        // The debug setting changes only the base URL; both branches use the same path.
        if (PayRegistry.settings.debug) {
            request.baseUrl = ApiRequest.appIdKey
            request.path = ApiRequest.deviceKey
        } else {
            request.baseUrl = ApiRequest.appSecretKey
            request.path = ApiRequest.deviceKey
        }
        request.clientId = currentOrder.uid
        request.callback = callback
        // TreeMap keeps parameters sorted by key. The required keys just below are set even when
        // the order's value is null, while optional keys are added only when TextUtils.isEmpty is
        // false, so null and empty values leave them out.
        val map = TreeMap<String, String?>()
        val payTypeValue = StringCodec.decode("ogle_playgo")
        val payTypeInfo = PayHelper.PayTypeInfo.fromResult(payTask)
        map[StringCodec.decode("order_idm_")] = currentOrder.orderId
        map[StringCodec.decode("dui")] = currentOrder.uid
        map[StringCodec.decode("y_amountpa")] = currentOrder.payAmount.toString()
        map[StringCodec.decode("llback_urlca")] = currentOrder.callbackUrl
        map[StringCodec.decode("y_typepa")] = payTypeValue
        map[StringCodec.decode("dmi")] = currentOrder.mid
        map[StringCodec.decode("ecksumch")] = currentOrder.checksum
        if (!TextUtils.isEmpty(currentOrder.returnUrl)) {
            map[StringCodec.decode("turn_urlre")] = currentOrder.returnUrl
        }
        // startPay requires a non-null payTask, because the !! here throws when it is null.
        val midGroup = currentOrder.getPMidGroupFor(payTask!!.payType, payTask.remark)
        if (!TextUtils.isEmpty(midGroup)) {
            map[StringCodec.decode("mid_groupp_")] = midGroup
        }
        if (!TextUtils.isEmpty(currentOrder.clientType)) {
            map[StringCodec.decode("ient_typecl")] = currentOrder.clientType
        }
        if (!TextUtils.isEmpty(currentOrder.unit)) {
            map[StringCodec.decode("itun")] = currentOrder.unit
        }
        if (!TextUtils.isEmpty(currentOrder.phoneNumber)) {
            map[StringCodec.decode("one_numberph")] = currentOrder.phoneNumber
        }
        if (!TextUtils.isEmpty(currentOrder.channelId)) {
            map[StringCodec.decode("annel_idch")] = currentOrder.channelId
        }
        if (!TextUtils.isEmpty(currentOrder.orderName)) {
            map[StringCodec.decode("der_nameor")] = currentOrder.orderName
        }
        if (!TextUtils.isEmpty(currentOrder.country)) {
            map[StringCodec.decode("cationlo")] = currentOrder.country
        }
        if (!TextUtils.isEmpty(currentOrder.userName)) {
            map[StringCodec.decode("er_nameus")] = currentOrder.userName
        }
        if (!TextUtils.isEmpty(currentOrder.email)) {
            map[StringCodec.decode("ailem")] = currentOrder.email
        }
        if (!TextUtils.isEmpty(currentOrder.productId)) {
            map[StringCodec.decode("oduct_idpr")] = currentOrder.productId
        }
        if (!TextUtils.isEmpty(currentOrder.skuType)) {
            map[StringCodec.decode("u_typesk")] = currentOrder.skuType
        }
        // This key is always sent with a fixed StringCodec value.
        map[StringCodec.decode("pport_h5su")] = StringCodec.decode("1")
        // The channel is chosen in order. When the country equals a StringCodec constant and
        // payChannel is non-empty, the order's payChannel is sent. Otherwise a PayTypeInfo
        // supplies payTypeName, plus its hint for net banking or its label for any type but card
        // pay and saved card. With neither, no channel key is sent.
        if (StringCodec.decode("vn") == currentOrder.country && !TextUtils.isEmpty(currentOrder.payChannel)) {
            map[StringCodec.decode("y_channelpa")] = currentOrder.payChannel
        } else if (payTypeInfo != null) {
            map[StringCodec.decode("y_channelpa")] = payTypeInfo.payTypeName
            if (PayHelper.PayTypeName.netBankingPay.value == payTypeInfo.payTypeName) {
                map[StringCodec.decode("y_channel_detailpa")] = payTypeInfo.hint
            } else if (PayHelper.PayTypeName.cardPay.value != payTypeInfo.payTypeName &&
                PayHelper.PayTypeName.cardSave.value != payTypeInfo.payTypeName
            ) {
                map[StringCodec.decode("y_channel_detailpa")] = payTypeInfo.label
            }
        }
        val deviceId = DeviceInfo2.advertisingId
        Logger.i(OrderUtils.logger.tag, "id:ga" + deviceId)
        // The advertising id is added only when it is non-empty.
        if (!TextUtils.isEmpty(deviceId)) {
            map[StringCodec.decode("idga")] = deviceId
        }
        request.params = map
        // Sends the request; the reply reaches callback's onSuccess or onFailure, which fill
        // orderResponse and payState or report an error.
        ApiRequest(activity, request, ApiRequest.deviceKey).send()
    }
}
