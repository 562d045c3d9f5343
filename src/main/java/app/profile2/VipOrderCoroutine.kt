/*
 * Creates a VIP purchase order on the server from a coroutine and publishes the result to the view
 * model, the event bus and payment analytics. It collects the page source, session id, payment SDK
 * config, stored token and device flags, then suspends on the VIP API helper for the order
 * response. A success stamps the country and pay value onto the order, posts it to serviceOrder,
 * posts OrderSuccessEvent and returns early. A failed response or an exception posts a status and
 * message to orderResult. Each path sends exactly one payment event with the elapsed seconds.
 */
package app.profile2

import androidx.lifecycle.MutableLiveData
import app.api3.VipApi
import app.api3.VipApi.DefaultVipApis
import app.bus.EventBus
import app.call.DeviceEnvChecker
import app.call.TextResHelper
import app.callreport.FromPageTracker
import app.config12.SessionProvider
import app.config13.Logger2
import app.event4.OrderSuccessEvent
import app.event6.EventReporter
import app.flags.StringHelper.decode
import app.flags2.PayManager
import app.live.anchorcover.PipController
import app.net9.ApiServiceFactory
import app.network9.ApiResponse
import com.jalsazo.lib.ralratia.ServiceLocator
import app.user3.UserManager
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.lib_commons.services.pay.model.Product
import jalsazo.camvideo.live.lib_commons.services.pay.model.ServiceOrderInfo
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// === VipOrderCoroutine ===
internal suspend fun vipOrderCoroutine(
    targetUid: String?,
    npayKey: String?,
    pageName: String?,
    viewModel: PaymentViewModel,
    skuId: String?,
    productId: String?,
    payValue: String,
    activityId: String?,
    scene: EventScene,
    product: Product,
    reportTag: String?,
    reportSource: String?
) {
    // record order start time (epoch millis)
    val start = System.currentTimeMillis()
    // fallback string used in several places
    val fallback = TextResHelper.getStringById(R.string.rsf)

    // One try wraps the setup, the suspended call and the reporting, so a failure anywhere,
    // cancellation included, reaches the catch.
    try {
        // determine fromPage string
        val fromPageStr = if (FromPageTracker.subSource.isNotEmpty()) {
            // Unlike the coin flow, the source does not depend on the scene: a non-empty
            // sub-source is preferred, otherwise the top-level source is used.
            FromPageTracker.subSource
        } else {
            FromPageTracker.source
        }

        // log order target
        val logCached = Logger2.logTag
        val tag = decode("yViewModelPa")
        // targetUid is concatenated directly, so a null uid appears as the text null in the log.
        val msg = decode("-pay targetUid=dq") + targetUid + decode("") + fromPageStr
        Logger2.logInfo(tag, msg)

        // obtain session id
        val sessionProvider = ServiceLocator.get(SessionProvider::class.java)
        val sessionId = sessionProvider.getSessionId()

        // Any key other than exactly the empty string, null included, enables npay.
        val useNpay = npayKey != ""

        // prepare Pay SDK selection
        val paymentManager = PayManager()
        paymentManager.useNpay = useNpay
        // useNpay is set before createSdkConfig is called, and that call returns the SDK type and
        // version pair sent with the order.
        val (sdkType, sdkVersion) = paymentManager.createSdkConfig()

        // create VipApi service (with flags)
        val vipApi = ApiServiceFactory.create2(VipApi::class.java, true, true)

        // The phone number is whatever the provider holds at this moment and may be null.
        val phoneNumber = viewModel.phoneNumberProvider.value
        val userPrefValue = run {
            val uManager = UserManager.instance
            val prefs = uManager.prefs.prefs
            prefs.getString("token", "")
        }
        // A null target uid is replaced by the decoded default, so the request always carries a
        // value.
        val targetUidOrEmpty = targetUid ?: decode("")
        // flags from DeviceEnvChecker
        val hasSim = DeviceEnvChecker.hasSimCard()
        val rooted = DeviceEnvChecker.isRooted()
        val hasNetwork = DeviceEnvChecker.hasNetworkInterface()

        // The scene enum's name, such as H5, is sent as the scene type string.
        val sceneType = scene.name

        // call the vip order generation helper
        val rsp = suspendCoroutineUninterceptedOrReturn<ApiResponse<ServiceOrderInfo>> { continuation -> DefaultVipApis.createVipOrder(
            vipApi,
            pageName,
            sdkType,
            phoneNumber,
            sdkVersion,
            skuId,
            userPrefValue,
            fromPageStr,
            targetUidOrEmpty,
            hasSim,
            rooted,
            hasNetwork,
            sessionId,
            productId,
            payValue,
            activityId,
            sceneType,
            continuation
        ) }

        // handle success
        if (rsp.isSuccess()) {
            // Only isSuccess decides this branch; the casts below assume rsp.data is present and
            // throw into the catch if it is not.
            val logCached2 = Logger2.logTag
            val tag2 = decode("yViewModelPa")
            val msgSuccess = decode("nerate vip order successge")
            Logger2.logInfo(tag2, msgSuccess)

            // get country
            val uManager2 = UserManager.instance
            val countryString = uManager2.getUcoValue()
            // An empty user country keeps the server's value; otherwise it is lowercased using the
            // device locale, so GB becomes gb.
            val countryLower = if (countryString.isNotEmpty()) {
                countryString.lowercase(Locale.getDefault())
            } else {
                null
            }

            // update data country if available
            if (countryLower != null) {
                (rsp.data as ServiceOrderInfo).country = countryLower
            }

            // set payValue and update LiveData
            (rsp.data as ServiceOrderInfo).payValue = payValue
            (viewModel.serviceOrder as MutableLiveData<ServiceOrderInfo?>)
                .postValue(rsp.data as ServiceOrderInfo)

            // send local event (OrderSuccessEvent)
            val bus = EventBus
            // The event has no payload, so subscribers that need the order must read serviceOrder.
            EventBus.post(OrderSuccessEvent())

            // report payment event (success)
            val sceneName = scene.name
            val skuCache = product.fromCache.toString()
            val reportUid = targetUid ?: decode("")
            // get order id
            val moderId = (rsp.data as ServiceOrderInfo).mOderId ?: decode("")
            // elapsed seconds
            val elapsedStr = ((System.currentTimeMillis() - start) / 1000.0f).toString()
            val pipStr = PipController.inPipMode.toString()

            // Elapsed seconds come from float division of wall-clock milliseconds, so 1200 ms
            // gives 1.2; a VIP success leaves the sku price and price text slots null.
            EventReporter.sendPaymentEvent(
                decode("y_pagepa"),
                decode("y_page_create_order_sucpa"),
                sceneName,
                skuCache,
                reportUid,
                moderId,
                null,
                payValue,
                null,
                decode("pe_vipty"),
                null,
                null,
                reportTag,
                null,
                null,
                reportSource,
                null,
                null,
                null,
                null,
                null,
                null,
                pipStr,
                elapsedStr,
                4156736
            )
            // Returning here keeps the failure reporting below from running after a success.
            return
        }

        // handle failure case (code returned but not success)
        val sceneName = scene.name
        val skuCache = product.fromCache.toString()
        val reportUid = targetUid ?: ""
        // The nullable cast lets a failed response with no data report an empty order id.
        val moderId = (rsp.data as ServiceOrderInfo?)?.mOderId ?: ""
        // report with message
        val msgVal = rsp.getMsg()
        val elapsedStr2 = ((System.currentTimeMillis() - start) / 1000.0f).toString()
        val pipStr2 = PipController.inPipMode.toString()

        // The failure report includes the server message, which may be null.
        EventReporter.sendPaymentEvent(
            decode("y_pagepa"),
            decode("y_page_create_order_failpa"),
            sceneName,
            skuCache,
            reportUid,
            moderId,
            msgVal,
            payValue,
            null,
            decode("pe_vipty"),
            null,
            null,
            reportTag,
            null,
            null,
            reportSource,
            null,
            null,
            null,
            null,
            null,
            null,
            pipStr2,
            elapsedStr2,
            4156672
        )

        // set order result LiveData
        val statusVal = rsp.getStatus()
        val msgForLive = rsp.getMsg()
        // A null server message falls back to the resource string, so the UI always gets text
        // along with the status.
        val safeMsg = msgForLive ?: fallback
        viewModel.orderResult.postValue(Pair(statusVal, safeMsg))
        // The failure log is written only after the report is sent and the result is posted
        // without throwing.
        val logCachedFail = Logger2.logTag
        val tagFail = decode("yViewModelPa")
        val msgFail = decode("nerate vip order failge")
        Logger2.logInfo(tagFail, msgFail)
    } catch (ex: Exception) {
        // log exception
        val logCachedEx = Logger2.logTag
        val tagEx = decode("yViewModelPa")
        val msgEx = decode("nerate vip order exception ge") + ex
        // The exception's toString is appended, which gives its class name and message.
        Logger2.logInfo(tagEx, msgEx)

        // only handle non-cancellation exceptions
        if (ex !is CancellationException) {
            // Cancellation skips the generic error post; every other exception posts -1 with the
            // fallback text before the report is sent.
            viewModel.orderResult.postValue(Pair(-1, fallback))
        }

        // report exception as payment event
        val sceneName = scene.name
        val skuCache = product.fromCache.toString()
        val reportUid = targetUid ?: decode("")
        // The decoded prefix is joined with ex.message, so a missing message yields that prefix
        // followed by the text null.
        val msgExMessage = decode("p_order_vi") + ex.message
        val elapsedStr3 = ((System.currentTimeMillis() - start) / 1000.0f).toString()
        val pipStr3 = PipController.inPipMode.toString()

        // This report also runs for cancellations and sends no order id, because no response was
        // received.
        EventReporter.sendPaymentEvent(
            decode("y_pagepa"),
            decode("y_page_create_order_failpa"),
            sceneName,
            skuCache,
            reportUid,
            null,
            msgExMessage,
            payValue,
            null,
            decode("pe_vipty"),
            null,
            null,
            reportTag,
            null,
            null,
            reportSource,
            null,
            null,
            null,
            null,
            null,
            null,
            pipStr3,
            elapsedStr3,
            4156704
        )
    }
}
