/*
 * Builds and returns the payment service object, choosing between two process-wide singletons held
 * in the companion object according to useNpay, and initializes the matching payment SDK the first
 * time that singleton is requested. Each branch reads a locale value from AppInfoProvider. When
 * that value is non-empty, a full endpoint configuration is filled and passed to the SDK;
 * otherwise the SDK's test or default initializer is used. A flag on the singleton marks
 * initialization as started and is cleared if initialization throws, so a later call retries.
 * createSdkConfig separately builds the LivingInfoRequest for the same branch choice.
 */
package app.flags2

import jalsazo.camvideo.live.ServerSetting
import com.jalsazo.lib.ralratia.ServiceLocator
import android.app.Application
import app.billing6.GooglePayManager
import app.config12.AppInfoProvider
import app.config12.SessionProvider
import app.config13.Logger2
import app.core4.AppContext
import app.media.ValueFormatter
import app.network.AppInfo
import app.network9.ServiceName
import app.pay.PayOrderCallback
import app.payment.SdkManager
import app.payment.TestFlags
import app.payment.config.PaySdk
import request.LivingInfoRequest
import pay.config.PayRequest
import text.passApply

class PayManager {

    /**
     * Chosen once, when the instance is built. A later change to GooglePayManager.isGooglePayEnabled does not
     * switch an existing PayManager to the other branch.
     */
    var useNpay = !GooglePayManager.isGooglePayEnabled
    // The SDK type literal is stored split and reassembled here.
    val sdkType: String = "tivena".substring(4, 6) + "tivena".substring(0, 4)

    /**
     * Returns the companion singleton for the current branch whether SDK initialization runs, is
     * skipped or fails, so callers on one branch always get the same instance. Because the lazy
     * values are shared by every PayManager, the guard below works once per process, not once per
     * instance.
     */
    fun initPayService(): PayOrderCallback {
        return if (useNpay) {
            Logger2.logInfo("yServiceBuilderPa".passApply(), "ild PayService NPaybu".passApply())
            val npay = npayState.value
            val app: Application? = AppContext.application
            // Here cancelled serves as an "init started" marker. It is set before the SDK call, so
            // a second call skips initialization.
            if (npay.cancelled != true) {
                npay.cancelled = true
                Logger2.logInfo("NP" + "ayModule", "sd" + "k init")
                try {
                    val appInfoProvider = ServiceLocator.get(AppInfoProvider::class.java)
                    val locale = appInfoProvider.getLocale()
                    // A null or empty locale sends initialization to PaySdk.initTest, which takes
                    // only the application and session id. Otherwise the locale itself becomes
                    // inaUrl in the request.
                    val hasUrl = !locale.isNullOrEmpty()
                    if (hasUrl) {
                        val out = PayRequest()
                        out.sandboxUrl = "tp://api-test.platform.example:8001ht".passApply()
                        "tps://ina-api.gateway.exampleht".passApply()
                        out.inaUrl = locale
                        out.sandboxTestUrl = "tp://api-test.platform.example:8009ht".passApply()
                        out.productionUrl = "tps://api.platform.exampleht".passApply()
                        // ipUrl is the only endpoint here taken from ServerSetting instead of a
                        // fixed literal; the same call feeds notifyUrl in the Google Pay branch.
                        out.ipUrl = ServerSetting.url(8019)
                        out.logServerUrl = "tps://log.telemetry.exampleht".passApply()
                        out.orderPath = "pi/pay/pay/order/a".passApply()
                        out.payConfigPath = "pi/pay/pay/get_pay_config/a".passApply()
                        out.bankCardsPath = "pi/pay/pay/get_bank_card_list/a".passApply()
                        out.removeBankCardPath = "pi/pay/pay/del_bank_card/a".passApply()
                        "pi/pay/pay/get_city/a".passApply()
                        out.callbackPath = "pi/pay/callback/sdk_cb/a".passApply()
                        out.appConfigPath = "pi/appconfig/config/get/a".passApply()
                        out.logPath = "og/l".passApply()
                        out.enabled = false
                        // The session id is looked up from ServiceLocator at the moment of
                        // initialization; this method passes no later session change to the SDK.
                        PaySdk.init(app, out, ServiceLocator.get(SessionProvider::class.java).sessionId)
                    } else {
                        PaySdk.initTest(app, ServiceLocator.get(SessionProvider::class.java).sessionId)
                    }
                } catch (e: Exception) {
                    // Any exception from the service lookups or the SDK init lands here. Clearing
                    // the marker lets the next initPayService call try again.
                    npay.cancelled = false
                    Logger2.logDebug("NP" + "ayModule", "in" + "itSdk npay " + e)
                    e.printStackTrace()
                }
            }
            npay
        } else {
            Logger2.logInfo("yServiceBuilderPa".passApply(), "ild PayService GPaybu".passApply())
            val gpay = gpayState.value
            val app: Application? = AppContext.application
            // isPaying plays the same guard role for the Google Pay singleton as cancelled does
            // above: it is set before init and cleared on failure.
            if (gpay.isPaying != true) {
                gpay.isPaying = true
                Logger2.logInfo("xh" + "s_gp", "sd" + "k init")
                try {
                    val appInfoProvider = ServiceLocator.get(AppInfoProvider::class.java)
                    val locale = appInfoProvider.getLocale()
                    // Unlike the branch above, this check is isNotEmpty, so getLocale is used here
                    // as a non-null value. An empty result falls back to
                    // SdkManager.initWithDefaults.
                    val hasUrl = locale.isNotEmpty()
                    if (hasUrl) {
                        // testMode is read once and selects, for each conditional host and path
                        // below, between the test platform values and the checkout values. For
                        // example, with testMode false, orderPath becomes /api/checkout/pay/order.
                        val isTest = TestFlags.testMode
                        val out = AppInfo()
                        out.apiBaseUrl = if (isTest) "ht" + "tp://api-test.platform.example:8001" else "ht" + "tp://test.checkout.example"
                        if (isTest) "ht" + "tps://pay.platform.example" else "ht" + "tps://api.checkout.example"
                        out.orderUrl = locale
                        out.walletUrl = if (isTest) "ht" + "tp://api-test.platform.example:8009" else "ht" + "tp://test.checkout.example"
                        out.walletOrderUrl = if (isTest) "ht" + "tps://api.platform.example" else "ht" + "tps://api.checkout.example"
                        out.notifyUrl = ServerSetting.url(8019)
                        out.logUrl = if (isTest) "ht" + "tps://log.telemetry.example" else "ht" + "tps://l.checkout.example"
                        "".passApply()
                        "".passApply()
                        out.orderPath = if (isTest) "/a" + "pi/pay/pay/order" else "/a" + "pi/checkout/pay/order"
                        out.payConfigPath = if (isTest) "/a" + "pi/pay/pay/get_pay_config" else "/a" + "pi/checkout/pay/get_pay_type_v2"
                        "pi/pay/pay/get_bank_card_list/a".passApply()
                        "pi/pay/pay/del_bank_card/a".passApply()
                        "pi/pay/pay/get_city/a".passApply()
                        out.callbackPath = if (isTest) "/a" + "pi/pay/callback/sdk_cb" else "/a" + "pi/checkout/callback/sdk_callback"
                        // appConfigPath is the one path whose non-test value starts with /fapi
                        // rather than /api, giving /fapi/appconfig/config/get.
                        out.appConfigPath = if (isTest) "/a" + "pi/appconfig/config/get" else "/f" + "api/appconfig/config/get"
                        out.logPath = "og/l".passApply()
                        out.cancelPath = "pi/pay/pay/cancel/a".passApply()
                        // The same ServiceName entry supplies both checksum and highlight.
                        val isAuth = ServiceName.CancelPayChecksum
                        out.checksum = isAuth.getName()
                        out.highlight = isAuth.getName()
                        out.debugMode = false
                        // channelId is read from the singleton itself, so the SDK receives
                        // whatever channel that object holds at this moment.
                        SdkManager.init(app, out, gpay.channelId)
                    } else {
                        SdkManager.initWithDefaults(app, gpay.channelId)
                    }
                } catch (e: Exception) {
                    gpay.isPaying = false
                    e.printStackTrace()
                    ValueFormatter.CrashReportUploader.appendAndLogException("in", "it sdk error ", java.lang.StringBuilder(), e, "xh" + "s_gp")
                }
            }
            gpay
        }
    }

    /**
     * Unlike initPayService, this touches no SDK state; it only builds a request for the branch
     * chosen by useNpay.
     */
    fun createSdkConfig(): LivingInfoRequest {
        return if (useNpay) {
            val msgType = sdkType
            // sdkType is fixed at construction: substring(4, 6) of its literal gives "na" and
            // substring(0, 4) gives "tive", so the value is "native" and this when resolves to the
            // native case. The native and else cases build identical requests.
            when (msgType) {
                "web" -> {
                    Logger2.logInfo("yServiceBuilderPa".passApply(), "ild SdkType Webbu".passApply())
                    LivingInfoRequest("ogle_playgo".passApply(), "BWE".passApply())
                }
                "native" -> {
                    Logger2.logInfo("yServiceBuilderPa".passApply(), "ild SdkType Nativebu".passApply())
                    LivingInfoRequest("".passApply(), "PWA".passApply())
                }
                else -> {
                    Logger2.logInfo("yServiceBuilderPa".passApply(), "ild SdkType Nativebu".passApply())
                    LivingInfoRequest("".passApply(), "PWA".passApply())
                }
            }
        } else {
            // Both arguments are rebuilt by moving characters: name is the literal's last two
            // characters followed by its first nine. config is the last two characters of "PWA"
            // followed by its first, giving "WAP".
            val prefix = "ogle_playgo".substring(0, 9)
            val name = "ogle_playgo".substring(9, 11) + prefix
            val suffix = "PWA".substring(0, 1)
            val config = "PWA".substring(1, 3) + suffix
            LivingInfoRequest(name, config)
        }
    }

    companion object {
        /**
         * SYNCHRONIZED lazies create each singleton once even under concurrent first access.
         * Because they live in the companion, every PayManager instance shares them, so the init
         * guards stored on them are process-wide.
         */
        val gpayState = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GooglePayManager() }
        /**
         * This is app.core5.PayManager, a different class from the enclosing one; the Npay branch
         * returns it as the PayOrderCallback.
         */
        val npayState = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { app.core5.PayManager() }
    }

    class PayOptions {
    }
}
