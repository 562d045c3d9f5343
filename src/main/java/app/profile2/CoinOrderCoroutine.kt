/*
 * Creates a coin purchase order on the server from a coroutine and turns the outcome into
 * view-model state, bus events and analytics. It gathers the page source, session id, payment SDK
 * type and version, the stored token and device flags, then suspends on the asset service helper
 * until the order response arrives. On success it stamps the country and pay value onto the
 * returned order, posts it to the view model's serviceOrder and posts an OrderSuccessEvent. On a
 * failed response or a thrown exception it posts a status and message to orderResult instead.
 * Every branch sends one payment event carrying the scene, target uid and elapsed seconds since
 * the call began.
 */
package app.profile2

import androidx.lifecycle.MutableLiveData
import app.api3.AssetService
import app.api3.AssetService.AssetServiceHelper
import app.bus.EventBus
import app.network9.ApiResponse
import app.call.DeviceEnvChecker
import app.call.TextResHelper
import app.callreport.FromPageTracker
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.config12.SessionProvider
import app.config13.Logger2
import app.event4.OrderSuccessEvent
import app.event6.EventReporter
import app.flags.StringHelper.decode
import app.flags2.PayManager
import app.live.anchorcover.PipController
import app.net9.ApiServiceFactory
import com.jalsazo.lib.ralratia.ServiceLocator
import app.user3.UserManager
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.lib_commons.services.pay.model.Product
import jalsazo.camvideo.live.lib_commons.services.pay.model.ServiceOrderInfo
import java.util.Locale
import java.util.concurrent.CancellationException

// === CoinOrderCoroutine ===
internal suspend fun coinOrderCoroutine(
    scene: EventScene,
    targetUid: String?,
    sourceKey: String?,
    npayKey: String?,
    pageName: String?,
    viewModel: PaymentViewModel,
    skuId: String?,
    productId: String?,
    productType: Int,
    productLevel: Int,
    payValue: String,
    coinCount: Int,
    bonusCount: Int,
    activityId: String?,
    product: Product,
    reportTag: String?,
    reportSource: String?
) {
    // capture start time
    val start = System.currentTimeMillis()
    // fallback message for error results
    val fallback = TextResHelper.getStringById(R.string.rsf)

    // Building the parameters, the suspended request and the reporting all sit in one try, so an
    // exception thrown anywhere here, including from the request, lands in the catch below instead
    // of reaching the caller's coroutine.
    try {
        // determine "fromPage" string
        val from = if (scene != EventScene.H5 && scene != EventScene.MondayAct) {
            // For ordinary scenes a non-empty tracked sub-source wins, otherwise the top-level
            // source is used; H5 and MondayAct scenes always report the fixed string built on the
            // else branch.
            if (FromPageTracker.subSource.isNotEmpty()) FromPageTracker.subSource else FromPageTracker.source
        } else {
            "" + "tivity"
        }

        // log target uid and channel
        val logCached = Logger2.logTag
        val tag = decode("yViewModelPa")
        // The message joins the decoded labels with the raw target uid, the chosen page source and
        // the source key; a null targetUid or sourceKey is rendered as the text null by string
        // concatenation.
        val msg = decode("-pay targetUid=dq") + targetUid + decode("") + from + decode("allChannelId=,c") + sourceKey
        Logger2.logInfo(tag, msg)

        // get session id
        val sessionProvider = ServiceLocator.get(SessionProvider::class.java)
        // The session provider is looked up in the service locator at call time, so it must be
        // registered before any order is placed.
        val sessionId = sessionProvider.getSessionId()

        // Only an exactly empty key turns npay off; a null npayKey also compares unequal to the
        // empty literal and so enables it.
        val useNpay = npayKey != ""

        // prepare SDK selection
        val paymentManager = PayManager()
        paymentManager.useNpay = useNpay
        // useNpay is set before createSdkConfig is called, and the returned pair is split into the
        // SDK type and version sent with the order.
        val (sdkType, sdkVersion) = paymentManager.createSdkConfig()

        // create asset service (with flags)
        val assetService = ApiServiceFactory.create2(AssetService::class.java, true, true)

        // phoneNumberProvider is read once through value, so the request carries whatever the view
        // model holds at this moment, possibly null.
        val phoneNumber = viewModel.phoneNumberProvider.value
        val userPrefValue = run {
            val um = UserManager.instance
            val prefs = um.prefs.prefs
            // Reads the token preference held by UserManager, defaulting to an empty string when
            // none is saved.
            prefs.getString("token", "")
        }
        val targetUidOrEmpty = targetUid ?: decode("")

        // The three device checks are each taken once before the request and sent as separate
        // fields of the order call.
        val hasSim = DeviceEnvChecker.hasSimCard()
        val rooted = DeviceEnvChecker.isRooted()
        val bindStatus = DeviceEnvChecker.hasNetworkInterface()

        // The continuation is handed to the helper, which either returns the response directly or
        // returns the suspension marker and resumes the continuation later, so this line yields
        // the ApiResponse on both paths without a callback.
        val rsp = suspendCoroutineUninterceptedOrReturn<ApiResponse<ServiceOrderInfo>> { continuation -> AssetServiceHelper.createCoinOrderDefault(
            assetService,
            pageName,
            sdkType,
            phoneNumber,
            sdkVersion,
            skuId,
            userPrefValue,
            from,
            targetUidOrEmpty,
            hasSim,
            rooted,
            bindStatus,
            sessionId,
            productId,
            productType,
            productLevel,
            payValue,
            coinCount,
            bonusCount,
            sourceKey,
            activityId,
            scene.name,
            continuation
        ) }

        // Success is decided only by isSuccess; rsp.data is then cast to a non-null
        // ServiceOrderInfo, so a success with no data throws and is handled by the catch.
        if (rsp.isSuccess()) {
            val logCached2 = Logger2.logTag
            val tag2 = decode("yViewModelPa")
            val msgOk = decode("nerate coin order successge")
            Logger2.logInfo(tag2, msgOk)

            // set country code from UserManager
            val um2 = UserManager.instance
            val ucoRaw = um2.getUcoValue()
            // An empty user country leaves the server's country untouched; otherwise it is
            // lowercased with the device locale, so IN becomes in before it overwrites the order's
            // country.
            val countryCode = if (ucoRaw.isNotEmpty()) {
                ucoRaw.lowercase(Locale.getDefault())
            } else {
                null
            }
            if (countryCode != null) {
                (rsp.data as ServiceOrderInfo).country = countryCode
            }

            // set payValue and update LiveData
            (rsp.data as ServiceOrderInfo).payValue = payValue
            (viewModel.serviceOrder as MutableLiveData<ServiceOrderInfo?>)
                .postValue(rsp.data as ServiceOrderInfo)

            // send OrderSuccessEvent on global bus
            val bus = EventBus
            // The success event carries no payload, so listeners that need the order details must
            // read serviceOrder.
            EventBus.post(OrderSuccessEvent())

            // report success payment event
            val sceneName = scene.name
            // fromCache and skuPrice are stringified from the product, and priceText joins the
            // unit symbol directly to the original amount, so a symbol $ and an amount of 4.99
            // give $4.99.
            val fromCache = product.fromCache.toString()
            val reportUid = targetUid ?: decode("")
            val orderId = (rsp.data as ServiceOrderInfo).mOderId ?: decode("")
            val skuPrice = product.skuPrice.toString()
            val priceText = product.unitSymbol + product.originPayAmount
            // elapsed time in seconds
            val elapsedStr = ((System.currentTimeMillis() - start) / 1000.0f).toString()
            val pipState = PipController.inPipMode.toString()

            // Elapsed time is wall-clock milliseconds since the function started divided by 1000
            // as a float, so 2350 ms is sent as 2.35; only this success report fills the sku price
            // and price text slots.
            EventReporter.sendPaymentEvent(
                decode("y_pagepa"),
                decode("y_page_create_order_sucpa"),
                sceneName,
                fromCache,
                reportUid,
                orderId,
                null,
                payValue,
                null,
                decode("pe_cointy"),
                null,
                null,
                reportTag,
                skuPrice,
                priceText,
                reportSource,
                null,
                null,
                null,
                null,
                null,
                null,
                pipState,
                elapsedStr,
                4132160
            )
        } else {
            val logCached3 = Logger2.logTag
            val tag3 = decode("yViewModelPa")
            val msgFail = decode("nerate coin order failge")
            Logger2.logInfo(tag3, msgFail)

            // report failure event
            val sceneName = scene.name
            val fromCache = product.fromCache.toString()
            val reportUid = targetUid ?: decode("")
            // The nullable cast lets a failed response without data report the decoded default
            // order id instead of throwing.
            val orderId = (rsp.data as ServiceOrderInfo?)?.mOderId ?: decode("")
            val failMessage = rsp.getMsg()
            val elapsedStr2 = ((System.currentTimeMillis() - start) / 1000.0f).toString()
            val pipState2 = PipController.inPipMode.toString()

            // The failure report carries the server message, which may be null, and leaves the
            // price fields empty.
            EventReporter.sendPaymentEvent(
                decode("y_pagepa"),
                decode("y_page_create_order_failpa"),
                sceneName,
                fromCache,
                reportUid,
                orderId,
                failMessage,
                payValue,
                null,
                decode("pe_cointy"),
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
                pipState2,
                elapsedStr2,
                4156672
            )

            // set orderResult LiveData
            val statusVal = rsp.getStatus()
            val msg = rsp.getMsg()
            // A null server message is replaced by the fallback resource string, so the UI always
            // receives text along with the status code.
            val finalMsg = msg ?: fallback
            viewModel.orderResult.postValue(Pair(statusVal, finalMsg))
        }
    } catch (ex: Exception) {
        // Reached for any exception from the steps above, including cancellation of the suspended
        // request.
        val logCached4 = Logger2.logTag
        val tag4 = decode("yViewModelPa")
        val tail = decode("nerate coin order exception ge")
        val combined = tail + ex
        Logger2.logInfo(tag4, combined)

        // report exception event
        val sceneName = scene.name
        val fromCache = product.fromCache.toString()
        val reportUid = targetUid ?: decode("")
        // Calling toString on ex.message turns a missing message into the text null rather than
        // leaving the field null.
        val errorMessage = ex.message.toString()
        val elapsedStr3 = ((System.currentTimeMillis() - start) / 1000.0f).toString()
        val pipState3 = PipController.inPipMode.toString()

        // The exception report is sent even when the coroutine was cancelled, and it passes null
        // for the order id because no response exists.
        EventReporter.sendPaymentEvent(
            decode("y_pagepa"),
            decode("y_page_create_order_failpa"),
            sceneName,
            fromCache,
            reportUid,
            null,
            errorMessage,
            payValue,
            null,
            decode("pe_cointy"),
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
            pipState3,
            elapsedStr3,
            4156704
        )

        // if not cancellation, set orderResult back to fallback error
        if (ex !is CancellationException) {
            // Cancellation is excluded so that a cancelled request does not surface the generic
            // error; any other exception posts status -1 with the fallback text.
            viewModel.orderResult.postValue(Pair(-1, fallback))
        }
    }
}
