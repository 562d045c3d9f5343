/*
 * Obtains the install referrer through the HMS InstallReferrerClient and turns it into
 * URL-parameter attribution. The constructor restores a previously stored referrer. refresh builds
 * or reuses a client and starts a connection with this object as listener, so the result arrives
 * in onInstallReferrerSetupFinished. On response code 0 that handler reads the details, closes and
 * drops the client, and persists the referrer, response code and timestamps. It then updates
 * attribution, reports the referrer through ServiceLocator and notifies the listener. Every other
 * code is only logged and leaves the client in place for the next refresh.
 */
package app.referrer

import app.attribution3.AttributionBase
import app.attribution3.UrlParamAttribution
import app.charmap.ApplicationHost
import app.charmap.Logger
import app.joint2.ProviderAccess
import app.adid2.ChannelAttributionSetting
import app.locator.ServiceLocator
import app.storage2.StorageEntry
import app.strings.StringDecoder
import app.tasks.launchTask
import com.huawei.hms.ads.installreferrer.api.InstallReferrerClient
import com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener
import com.huawei.hms.ads.installreferrer.api.ReferrerDetails
import com.jalsazo.lib.ralratia.RalraTia

class ReferrerTracker : AttributionBase(), InstallReferrerStateListener, ProviderAccess {

    // Resolves the Logger implementation registered with RalraTia
    private val logger by lazy {
        // Cache-then-route lookup through RalraTia; a failed resolution throws, and because a
        // throw leaves the lazy uninitialised, the next log call repeats the lookup.
        val name = "app_joint_default__".substring(17, 19) + "app_joint_default__".substring(0, 17)
        var resolved: Logger? = null
        try {
            val joint = RalraTia.RalraTiaHolder.instance
            var impl = joint.getServiceCache()?.get(Logger::class.java, name) as? Logger
            if (impl == null) {
                val implClass = joint.getServiceRoutes().get(Logger::class.java, name) as Class<*>?
                impl = implClass?.newInstance() as? Logger
                if (impl != null) {
                    joint.getServiceCache()?.put(Logger::class.java, name, impl)
                }
            }
            resolved = impl
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        resolved ?: throw IllegalStateException(
            "ed impl Ne".substring(8, 10) + "ed impl Ne".substring(0, 8) + Logger::class.java.simpleName +
                "nterface i".substring(8, 10) + "nterface i".substring(0, 8)
        )
    }

    // Resolves the ApplicationHost implementation registered with RalraTia
    private val context by lazy {
        // Same lookup for ApplicationHost, keeping its Application, which the client builder
        // needs.
        val name = "__" + "app_joint_default"
        var resolved: ApplicationHost? = null
        try {
            val joint = RalraTia.RalraTiaHolder.instance
            var impl = joint.getServiceCache()?.get(ApplicationHost::class.java, name) as? ApplicationHost
            if (impl == null) {
                val implClass = joint.getServiceRoutes().get(ApplicationHost::class.java, name) as Class<*>?
                impl = implClass?.newInstance() as? ApplicationHost
                if (impl != null) {
                    joint.getServiceCache()?.put(ApplicationHost::class.java, name, impl)
                }
            }
            resolved = impl
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        (resolved ?: throw IllegalStateException(
            "Ne" + "ed impl " + ApplicationHost::class.java.simpleName + " i" + "nterface"
        )).getApplication()
    }
    /**
     * Shared by refresh and the setup callback: created when a connection is started and cleared
     * only by the response-code-0 branch.
     */
    private var referrerClient: InstallReferrerClient? = null

    init {
        val prefs = ChannelAttributionSetting.instance
        val saved = prefs.getString(StringDecoder.decodeS("_referrerhu"), StringDecoder.decodeS(""))
        // Only a non-blank stored referrer restores attribution; otherwise attribution stays unset
        // until a setup with response code 0 completes.
        if (!saved.isNullOrBlank()) {
            updateAttribution(saved)
            prefs.getInt(StringDecoder.decodeS("_response_codehu"), 4)
            prefs.getString(StringDecoder.decodeS("_referrerhu"), StringDecoder.decodeS(""))
            prefs.getLong(StringDecoder.decodeS("_click_timehu"), 0L)
            prefs.getLong(StringDecoder.decodeS("_install_timehu"), 0L)
        }
    }

    override fun refresh() {
        // The connection runs inside launchTask. A client is built when none exists and is reused
        // on later refresh calls until a connected setup ends its connection.
        launchTask {
            if (referrerClient == null) {
                referrerClient = InstallReferrerClient.newBuilder(context).build()
            }
            try {
                // The outcome arrives through the listener methods below, not as a return value; a
                // throw here is printed, and the client stays assigned, so the next refresh
                // retries with it.
                referrerClient?.startConnection(this@ReferrerTracker)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun parseAttribution(raw: String): StorageEntry {
        // Each raw referrer string becomes a UrlParamAttribution built with the fixed value 60003.
        return UrlParamAttribution(60003, raw)
    }

    override fun reload() {
    }

    /**
     * Only logs; referrerClient is kept, so a later refresh calls startConnection on the same
     * client.
     */
    override fun onInstallReferrerServiceDisconnected() {
        logger.i(
            "aweiInstallReferrerImplHu".substring(23, 25) + "aweiInstallReferrerImplHu".substring(0, 23),
            "InstallReferrerServiceDisconnectedon".substring(34, 36) + "InstallReferrerServiceDisconnectedon".substring(0, 34)
        )
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // The whole handling runs inside launchTask, like the connection start in refresh.
        launchTask {
            // Stays null unless the code is 0 and reading installReferrer succeeded; that null
            // check gates everything after the when.
            var details: ReferrerDetails? = null
            when (responseCode) {
                // Code 0 is the only branch that reads details. The connection is ended and the
                // client cleared even when that read threw, so the next refresh builds a fresh
                // client.
                0 -> {
                    try {
                        logger.i(
                            "aweiInstallReferrerImplHu".substring(23, 25) + "aweiInstallReferrerImplHu".substring(0, 23),
                            "stallReferrer connectedIn".substring(23, 25) + "stallReferrer connectedIn".substring(0, 23)
                        )
                        details = referrerClient?.installReferrer
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    try {
                        referrerClient?.endConnection()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    referrerClient = null
                }
                // This branch, code 1 and all other codes only log a warning; details stays null,
                // so nothing is persisted and the listener is not called.
                2 -> {
                    logger.w(
                        "aweiInstallReferrerImplHu".substring(23, 25) + "aweiInstallReferrerImplHu".substring(0, 23),
                        "ATURE_NOT_SUPPORTEDFE".substring(19, 21) + "ATURE_NOT_SUPPORTEDFE".substring(0, 19)
                    )
                }
                1 -> {
                    logger.w(
                        "aweiInstallReferrerImplHu".substring(23, 25) + "aweiInstallReferrerImplHu".substring(0, 23),
                        "RVICE_UNAVAILABLESE".substring(17, 19) + "RVICE_UNAVAILABLESE".substring(0, 17)
                    )
                }
                else -> {
                    logger.w(
                        "aweiInstallReferrerImplHu".substring(23, 25) + "aweiInstallReferrerImplHu".substring(0, 23),
                        "sponseCode: re".substring(12, 14) + "sponseCode: re".substring(0, 12) + responseCode
                    )
                }
            }
            if (details != null) {
                try {
                    // A null referrer string skips only this log line; the values below are still
                    // stored.
                    if (details.installReferrer != null) {
                        logger.i(
                            StringDecoder.decodeS("aweiInstallReferrerImplHu"),
                            StringDecoder.decodeS("stallReferrer: In") +
                                details.installReferrer +
                                StringDecoder.decodeS("referer click time: , ") +
                                details.referrerClickTimestampSeconds +
                                StringDecoder.decodeS("referer install time: , ") +
                                details.installBeginTimestampSeconds
                        )
                    }
                    val clickSeconds = details.referrerClickTimestampSeconds
                    val installSeconds = details.installBeginTimestampSeconds
                    details.installReferrer

                    ChannelAttributionSetting.instance.apply {
                        put(responseCode, StringDecoder.decodeS("_response_codehu"))
                        put(details.installReferrer, StringDecoder.decodeS("_referrerhu"))
                        // Timestamps arrive in seconds and are stored in milliseconds: a click at
                        // 1,200 seconds is saved as 1,200,000.
                        put(clickSeconds * 1000, StringDecoder.decodeS("_click_timehu"))
                        put(installSeconds * 1000, StringDecoder.decodeS("_install_timehu"))
                    }

                    // The referrer stored above under the same key is what the constructor
                    // restores on the next run.
                    updateAttribution(details.installReferrer)
                    // An exception from storing, updating or reporting is caught below and skips
                    // the rest of this block.
                    ServiceLocator.report(
                        StringDecoder.decodeS("stall_referrerin"),
                        StringDecoder.decodeS("ferrerre"),
                        details.installReferrer
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This call is outside the try, so the listener is notified whenever details were
                // read, even if storing or reporting failed partway.
                listener?.onAttributionReady(attribution)
            }
        }
    }
}
