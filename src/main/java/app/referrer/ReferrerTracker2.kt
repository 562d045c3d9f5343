/*
 * Tracks the install referrer: refresh() opens an InstallReferrerClient connection with this
 * object as listener, and onInstallReferrerSetupFinished reads the details once, closes the
 * connection, stores the referrer, response code and times in ChannelAttributionSetting, applies
 * the referrer through updateAttribution and notifies the listener. On construction, a referrer
 * stored by an earlier run is applied first. The Context and Logger come lazily from RalraTia
 * lookups that throw IllegalStateException when nothing is registered.
 */
package app.referrer

import android.content.Context
import app.adid2.ChannelAttributionSetting
import app.attribution3.AttributionBase
import app.attribution3.UrlParamAttribution
import app.charmap.Logger
import app.tasks.launchTask as activity
import app.joint2.SettingsAccess
import app.locator.ServiceLocator
import app.storage2.StorageEntry
import app.strings.StringDecoder
import app.text.StringUtils
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails

class ReferrerTracker2 : AttributionBase(), InstallReferrerStateListener, SettingsAccess {
    override fun parseAttribution(url: String): StorageEntry {
        // Each attribution URL is wrapped as a UrlParamAttribution carrying a fixed code.
        return UrlParamAttribution(60002, url)
    }

    /**
     * Resolved on first use in refresh(), not at construction, so a missing ApplicationHost throws
     * there; the builder then casts the result to Context, and a non-Context application fails
     * with ClassCastException.
     */
    private val context: Any by lazy(ContextProvider())

    /**
     * Resolved on the first log call; with no Logger registered, that call throws
     * IllegalStateException.
     */
    val logger: Logger by lazy(LoggerProvider())

    /**
     * Null while no connection is pending; cleared after each OK response.
     */
    var referrerClient: InstallReferrerClient? = null

    override fun refresh() {
        activity {
            // A client is built when none is held; a closed client is dropped and rebuilt.
            if (referrerClient == null) {
                referrerClient = InstallReferrerClient.newBuilder(context as Context).build()
            }
            try {
                // Connection errors are printed, not rethrown; the outcome arrives later through
                // onInstallReferrerSetupFinished.
                referrerClient?.startConnection(this@ReferrerTracker2)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun reload() {
    }

    init {
        // Re-apply a referrer stored by an earlier run
        val referrerR = ChannelAttributionSetting.instance
        val referrerValue = referrerR.getString(StringDecoder.decode("referrerk_"), StringDecoder.decode(""))
        // A null or blank stored value skips the replay, so nothing is applied from storage until
        // a referrer has been saved.
        if (referrerValue != null && !StringUtils.isBlank(referrerValue)) {
            updateAttribution(referrerValue)
            referrerR.getInt(StringDecoder.decode("response_codek_"), 4)
            referrerR.getString(StringDecoder.decode("referrerk_"), StringDecoder.decode(""))
            referrerR.getLong(StringDecoder.decode("click_timek_"), 0L)
            referrerR.getLong(StringDecoder.decode("install_timek_"), 0L)
        }
    }


    override fun onInstallReferrerServiceDisconnected() {
        val l = 36 - 2 % 36
        logger.i("GpInstallReferrerImpl", "InstallReferrerServiceDisconnectedon".substring(l) + "InstallReferrerServiceDisconnectedon".substring(0, l))
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        activity {
            logger.w(StringDecoder.decode("InstallReferrerImplGp"), StringDecoder.decode("InstallReferrerSetupFinished responseCode: on") + responseCode)
            var response: ReferrerDetails? = null
            // Only OK reads details; the two failure codes just log and any other code does
            // nothing, leaving response null so nothing is stored, reported or passed to the
            // listener.
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    try {
                        logger.i(StringDecoder.decode("InstallReferrerImplGp"), StringDecoder.decode("stallReferrer connectedIn"))
                        // If this read throws, response stays null, yet the connection is still
                        // ended and the client cleared below.
                        response = referrerClient?.installReferrer
                    } catch (e2: Throwable) {
                        e2.printStackTrace()
                    }

                    try {
                        // The connection is closed right after one read; a later refresh() builds
                        // a new client.
                        referrerClient?.endConnection()
                    } catch (e3: Exception) {
                        e3.printStackTrace()
                    }
                    referrerClient = null
                }
                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> logger.w(StringDecoder.decode("InstallReferrerImplGp"), StringDecoder.decode("ATURE_NOT_SUPPORTEDFE"))
                InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> logger.w(StringDecoder.decode("InstallReferrerImplGp"), StringDecoder.decode("RVICE_UNAVAILABLESE"))
            }

            if (response != null) {
                try {

                    if (response.installReferrer != null) {
                        logger.i(
                            StringDecoder.decode("InstallReferrerImplGp"),
                            StringDecoder.decode("stallReferrer: In") + response.installReferrer +
                                StringDecoder.decode("referer click time: , ") + response.referrerClickTimestampSeconds +
                                StringDecoder.decode("referer install time: , ") + response.installBeginTimestampSeconds
                        )
                    }

                    val referrer = response.installReferrer
                    // The API reports seconds; multiplying gives milliseconds, e.g. 120 s becomes
                    // 120000 ms.
                    val clickTime = response.referrerClickTimestampSeconds * 1000L
                    val installTime = response.installBeginTimestampSeconds * 1000L
                    val referrerR = ChannelAttributionSetting.instance
                    // put takes the value first and the key second; these four keys are the ones
                    // the init block reads back on a later construction.
                    referrerR.put(responseCode, StringDecoder.decode("response_codek_"))
                    referrerR.put(referrer, StringDecoder.decode("referrerk_"))
                    referrerR.put(clickTime, StringDecoder.decode("click_timek_"))
                    referrerR.put(installTime, StringDecoder.decode("install_timek_"))

                    updateAttribution(response.installReferrer)

                    ServiceLocator.report(StringDecoder.decode("stall_referrerin"), StringDecoder.decode("ferrerre"), response.installReferrer)

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Reached whenever a response was read, even if storing or reporting above threw,
                // since that catch closes before this call.
                listener?.onAttributionReady(attribution)

            }
        }
    }

}
