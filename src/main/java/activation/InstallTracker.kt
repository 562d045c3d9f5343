/*
 * Sends device-ID, sign-in and install requests to InfoApi and stores the device data that comes
 * back, both through ActivationInfo and in RegionFlag.MMAP_KEYS. Before and after each request it
 * logs a telemetry event and sends it through a SingleResourceFactory helper. A network-available
 * callback calls runInstallFlow, limited to one run per five seconds, and that flow attaches this
 * tracker as listener to the attribution sources in TelemetryClient, updates stored version,
 * install-time and open-time values, and starts an ad-ID fetch thread. Attribution results come
 * back through onAttributionReady and are handed on to InstallDispatchCoroutine. installParams,
 * needRequest, needSignIn and installAttempts are shared by these paths.
 */
package activation

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import app.activation.ActivationInfo
import app.activation.ActivationInfo.ActivationInfoLocator
import app.activation.DefaultJointHolder
import app.activation.GaidCallback
import app.adid2.AdIdFetchThread
import app.charmap.SingleResourceFactory
import app.device.AppInfo
import app.device2.DeviceInfo2
import app.device2.ReinstallInfo
import app.font.FontUtils
import app.joint.AttributionListener
import app.locale.RegionFlag
import app.config13.Logger2 as Logger
import app.net2.ClientProvider
import app.net2.InfoApi
import app.platform.PlatformUtils
import app.request.RequestConfig
import app.storage2.StorageEntry
import app.telemetry.TelemetryBridge
import app.telemetry.TelemetryClient
import codec.TextCodec
import com.jalsazo.lib.nettier.okhttp.NetException
import app.store.ConfigStore
import messages.MessageJoiner
import registry.SharedRegistry
import scope.BackgroundScope
import com.jalsazo.lib.ralratia.ServiceLocator
import strings.StringSplicer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope

/**
 * Tracks install attribution and sends the did, sign-in and install requests.
 * Attribution results are handed to [InstallDispatchCoroutine].
 */
class InstallTracker : AttributionListener {

    @JvmField var sdkReady = false
    /**
     * Set to the current time by runInstallFlow, once installParams exists and its logging switch
     * is on.
     */
    var lastCheckTime = 0L
    /**
     * Set to true by runInstallFlow when the stored launch time and the current time give the same
     * formatted string; it is never reset to false here.
     */
    var sameDayInstall = false
    /**
     * Counts requestInstall calls, whatever their outcome. requestSignIn reads it to allow at most
     * five install calls from its reinstall branch.
     */
    var installAttempts = 0
    /**
     * Timestamp of the last runInstallFlow call, used by networkCallback to skip runs that come
     * within 5000 ms of the previous one.
     */
    var lastNetworkCheckTime = 0L

    /**
     * Supplies the URL fragments joined into each request path, the result callback and the
     * logging switch checked in runInstallFlow; while it is null, runInstallFlow returns early.
     */
    var installParams: RequestConfig? = null

    /**
     * Starts as true and becomes false after the first successful sign-in response, so later
     * requestSignIn calls return true without a request.
     */
    var needSignIn = true

    /**
     * Volatile because the network callback reads it and requestInstall writes it from a
     * coroutine; an install response with no usable data sets it back to true so the next
     * network-available event runs the flow again.
     */
    @Volatile
    @JvmField var needRequest = true

    /**
     * Built once, on first read of installInfo.value, by InstallInfoProvider; Kotlin's default
     * lazy mode guards this first build with a lock.
     */
    val installInfo = lazy(InstallInfoProvider)

    companion object {
        // Reports a new install when storage holds no non-blank device ID under the device-ID key.
        // When an ID is present, a DeviceInfo2 is built from the stored timestamps and tag, but
        // the result depends only on whether that object is null.
        @JvmStatic
        fun isNewInstall(): Boolean {
            // The located instance is not used; only the lookup is run before storage is read.
            ActivationInfoLocator.locate()
            val storage = RegionFlag.MMAP_KEYS
            val deviceId = storage.getString(TextCodec.decode("tertain_sns_diden"), TextCodec.decode(""))
            val deviceInfo = if (!deviceId.isNullOrBlank()) {
                val generatedAt = storage.getLong(TextCodec.decode("d_gen_timedi"), 0L)
                val recordedAt = storage.getLong(TextCodec.decode("sttimein"), 0L)
                val tag = storage.getString(TextCodec.decode("slotab"), TextCodec.decode(""))
                DeviceInfo2(generatedAt, deviceId, recordedAt, tag ?: TextCodec.decode(""))
            } else {
                null
            }
            // Example: a stored ID of null or "  " leaves deviceInfo null and returns true, and
            // any non-blank ID returns false.
            return deviceInfo == null
        }
    }

    /**
     * Fetches a device ID from the server when isNewInstall reports that none is stored. It
     * returns true when no request is needed or the response holds data, and false otherwise,
     * telling installParams.callback the outcome in both request cases.
     */
    suspend fun requestActivation(): Boolean {
        DefaultJointHolder.getJoint().d(
            TextCodec.decode("ternalActivationImpl2In"),
            TextCodec.decode("tDidRequest, need: ge") + isNewInstall()
        )
        // isNewInstall is evaluated twice, once for the log message and once here, and each call
        // reads storage again.
        if (!isNewInstall()) {
            return true
        } else {
            val devIdInvoke = TextCodec.decode("voke_get_did_requestin")
            val extra =
                hashMapOf(
                    Pair(
                        TextCodec.decode("thodme"),
                        ActivationInfoLocator.locate().getSubtitle()
                    ),
                    Pair(
                        TextCodec.decode(""),
                        "${RegionFlag.MMAP_KEYS.getString(TextCodec.decode("tertain_sns_diden"), null)}"
                    ),
                    Pair(
                        TextCodec.decode("moryme"),
                        ActivationInfoLocator.locate().getDidValue()
                    ),
                )
            val trackInstance = TelemetryBridge.instance
            val interaction = TextCodec.decode("portHelperRe")
            // The map is concatenated via its toString, so the event text lists every key and
            // value pair.
            val params = TextCodec.decode("tion: ac") + devIdInvoke + TextCodec.decode("params: , ") + extra
            trackInstance.d(interaction, params)
            // Each request and response event is sent through a new helper made by the
            // SingleResourceFactory found in ServiceLocator, and the cast throws if that
            // registration has another type.
            val instance = ServiceLocator.get(SingleResourceFactory::class.java) as SingleResourceFactory
            val requestHelper = instance.create(devIdInvoke)
            requestHelper.withParams(extra)
            requestHelper.send()
            // Built with Kotlin's String?.plus, which renders null as the text "null", so the path
            // is the negativeText fragment followed by the subtitle fragment.
            val path = installParams?.negativeText.plus(installParams?.subtitle)

            // Sync with coroutine
            val apiResponseResult = runCatching {
                val apiService = ClientProvider.getClient() as InfoApi
                val deviceParams = PlatformUtils.collectDeviceInfo()
                // The config value is read and dropped; because this runs inside runCatching, an
                // exception from the read is handled like a failed request.
                ConfigStore.Holder.getInstance().config
                apiService.fetchDeviceInfoAlt(
                    path,
                    deviceParams
                )
            }

            // onFailure is inline, so the return false inside it leaves requestActivation right
            // after the callback is told of the exception.
            apiResponseResult.onFailure {
                app.internal.SharedHelpers.bo(TextCodec.decode("n_catchingru"))
                DefaultJointHolder.getJoint().d(
                    TextCodec.decode("ternalActivationImpl2In"),
                    TextCodec.decode("tDidRequest, onResponseFailure msg: ge") + it.message
                )
                installParams?.callback?.onFailure(it)
                return false
            }

            // Success needs both isSuccess() and non-null data; a response that fails either test
            // goes on to the failure branch below.
            apiResponseResult.getOrNull()?.takeIf { it.isSuccess() && it.getData() != null }?.let {
                DefaultJointHolder.getJoint().d(
                    TextCodec.decode("ternalActivationImpl2In"),
                    TextCodec.decode("tDidRequest, onResponseSuccess: ge") + it.getData()
                )

                val deviceInfo = it.getData() as DeviceInfo2?
                val devInvoke2 = TextCodec.decode("voke_get_did_responsein")
                val extraDev =
                    hashMapOf(
                        Pair(
                            TextCodec.decode(""),
                            "${deviceInfo?.getDeviceId()}"
                        ),
                        Pair(
                            TextCodec.decode(""),
                            "${RegionFlag.MMAP_KEYS.getString(TextCodec.decode("tertain_sns_diden"), null)}"
                        ),
                        Pair(
                            TextCodec.decode("moryme"),
                            ActivationInfoLocator.locate().getDidValue()
                        )
                    )
                val trackDev =
                    TelemetryBridge.instance
                val tag = TextCodec.decode("portHelperRe")
                val payload =
                    TextCodec.decode("tion: ac") + devInvoke2 + TextCodec.decode("params: , ") + extraDev
                trackDev.d(tag, payload)
                val instDev =
                    ServiceLocator.get(SingleResourceFactory::class.java) as SingleResourceFactory
                val reqDev = instDev.create(devInvoke2)
                reqDev.withParams(extraDev)
                reqDev.send()
                // recordDid gets the same data that was logged, and the non-null cast throws if
                // that data is not a DeviceInfo2.
                ActivationInfoLocator.locate().recordDid(it.getData() as DeviceInfo2)
                installParams?.callback?.onSuccess(it.getData())

                return true
            }

            // Reaching this point means the call did not throw but the response was unsuccessful
            // or had no data, so its status and message are wrapped in a NetException for the
            // callback.
            val failed = apiResponseResult.getOrNull()
            app.internal.SharedHelpers.bo(TextCodec.decode("rse_resultpa"))
            DefaultJointHolder.getJoint().d(
                TextCodec.decode("ternalActivationImpl2In"),
                TextCodec.decode("tDidRequest, onResponseSuccess onFailedge")
            )
            installParams?.callback?.onFailure(NetException("${failed?.getStatus()}", failed?.getMsg()))
            return false
        }
    }

    /**
     * Signs in once per tracker instance, since it is gated by needSignIn. On success it stores
     * the device data and the country, and if the response marks a reinstall it runs
     * requestInstall before returning true.
     */
    suspend fun requestSignIn(): Boolean {
        DefaultJointHolder.getJoint().d(
            TextCodec.decode("ternalActivationImpl2In"),
            TextCodec.decode("tSignInRequest, need: ge") + needSignIn
        )
        // A sign-in that has already succeeded short-circuits here without touching the network.
        if (!needSignIn) {
            return true
        } else {
            val devIdInvoke = TextCodec.decode("voke_sign_in_requestin")
            val extra =
                hashMapOf(
                    Pair(
                        TextCodec.decode("thodme"),
                        ActivationInfoLocator.locate().getSubtitle()
                    ),
                    Pair(
                        TextCodec.decode(""),
                        "${RegionFlag.MMAP_KEYS.getString(TextCodec.decode("tertain_sns_diden"), null)}"
                    ),
                    Pair(
                        TextCodec.decode("moryme"),
                        ActivationInfoLocator.locate().getDidValue()
                    ),
                )
            val trackInstance = TelemetryBridge.instance
            val interaction = TextCodec.decode("portHelperRe")
            val params = TextCodec.decode("tion: ac") + devIdInvoke + TextCodec.decode("params: , ") + extra
            trackInstance.d(interaction, params)
            val instance = ServiceLocator.get(SingleResourceFactory::class.java) as SingleResourceFactory
            val requestHelper = instance.create(devIdInvoke)
            requestHelper.withParams(extra)
            requestHelper.send()
            // The path uses the neutralText fragment in place of subtitle, with the same null
            // rendering as in requestActivation.
            val path = installParams?.negativeText.plus(installParams?.neutralText)

            // Sync with coroutine
            val apiResponseResult = runCatching {
                val apiService = ClientProvider.getClient() as InfoApi
                val deviceParams = PlatformUtils.collectDeviceInfo()
                ConfigStore.Holder.getInstance().config
                apiService.fetchInstallInfo(
                    path,
                    deviceParams
                )
            }

            // Unlike requestActivation, this handler does not return, so an exception leaves the
            // result null and falls into the failure check below.
            apiResponseResult.onFailure {
                app.internal.SharedHelpers.gp(TextCodec.decode("n_catchingru"))
                DefaultJointHolder.getJoint().d(
                    TextCodec.decode("ternalActivationImpl2In"),
                    TextCodec.decode("tSignInRequest, onResponseFailure msg: ge") + it.message
                )
            }

            // A thrown exception, an unsuccessful response and missing data all give false without
            // calling installParams.callback.
            val response = apiResponseResult.getOrNull()
            if (response == null || !response.isSuccess() || response.getData() == null) {
                app.internal.SharedHelpers.gp(TextCodec.decode("rse_resultpa"))
                DefaultJointHolder.getJoint().d(
                    TextCodec.decode("ternalActivationImpl2In"),
                    TextCodec.decode("tSignInRequest onResponseSuccess: failge")
                )
                return false
            } else {
                DefaultJointHolder.getJoint().d(
                    TextCodec.decode("ternalActivationImpl2In"),
                    TextCodec.decode("tSignInRequest onResponseSuccess: successge")
                )
                // Cleared before the rest of the success work, so a later exception in this branch
                // still leaves sign-in marked as done.
                needSignIn = false
                val deviceInfo = response.getData() as DeviceInfo2?
                val devInvoke2 = TextCodec.decode("voke_sign_in_responsein")
                val extraDev =
                    hashMapOf(
                        Pair(
                            TextCodec.decode(""),
                            "${deviceInfo?.getDeviceId()}"
                        ),
                        Pair(
                            TextCodec.decode(""),
                            "${RegionFlag.MMAP_KEYS.getString(TextCodec.decode("tertain_sns_diden"), null)}"
                        ),
                        Pair(
                            TextCodec.decode("moryme"),
                            ActivationInfoLocator.locate().getDidValue()
                        ),
                        Pair(
                            TextCodec.decode("ore_fromst"),
                            app.graphics.color.Logger.getInstallerPackage(FontUtils.appContext)
                        ),
                    )
                val trackDev =
                    TelemetryBridge.instance
                val tag = TextCodec.decode("portHelperRe")
                val payload =
                    TextCodec.decode("tion: ac") + devInvoke2 + TextCodec.decode("params: , ") + extraDev
                trackDev.d(tag, payload)
                val instDev =
                    ServiceLocator.get(SingleResourceFactory::class.java) as SingleResourceFactory
                val reqDev = instDev.create(devInvoke2)
                reqDev.withParams(extraDev)
                reqDev.send()
                // The same data object is cast to DeviceInfo2 here and to ReinstallInfo below, so
                // it must satisfy both casts or a ClassCastException escapes this method.
                ActivationInfoLocator.locate().recordDid(response.getData() as DeviceInfo2)
                ActivationInfoLocator.locate()
                // The bare locate() call above has no effect on this value.
                val country = (response.getData() as ReinstallInfo?)?.getCountry()
                DefaultJointHolder.getJoint().d(
                    TextCodec.decode("tivationDataReaderAc"),
                    TextCodec.decode("tIpCountry: se") + country
                )
                if (!country.isNullOrBlank()) {
                    RegionFlag.MMAP_KEYS.put(country, TextCodec.decode("countryip"))
                }
                // Only the exact reinstall value 1 triggers a follow-up install request.
                val reinstallInfo = response.getData() as ReinstallInfo?
                if (reinstallInfo != null && 1 == reinstallInfo.getReinstall()) {
                    // installAttempts counts every requestInstall call, so after five calls from
                    // any path this branch stops calling it; for example, with installAttempts
                    // already at 5 the reinstall is only logged and not requested.
                    if (installAttempts < 5) {
                        DefaultJointHolder.getJoint().d(
                            TextCodec.decode("ternalActivationImpl2In"),
                            TextCodec.decode("Installre")
                        )
                        // This suspends until the install request finishes, so requestSignIn
                        // returns true only after it.
                        requestInstall(TextCodec.decode("_installre"))
                    }
                }

                return true
            }
        }
    }

    /**
     * Sends one install request tagged with install and records its progress through
     * SharedHelpers.d1 with the current attempt count. On success it stores the channel and who
     * values and the device data; on failure it sets needRequest so the network callback can run
     * the flow again.
     */
    suspend fun requestInstall(install: String) {
        DefaultJointHolder.getJoint().d(
            TextCodec.decode("ternalActivationImpl2In"),
            TextCodec.decode("tInstallRequestge")
        )
        // The count rises before the request, so the start, failure, null and success records all
        // carry the same attempt number.
        installAttempts++
        val startLabel = TextCodec.decode("artst")
        // install is passed through unchanged to every d1 record of this attempt.
        app.internal.SharedHelpers.d1(installAttempts, startLabel, install)
        val devIdInvoke = TextCodec.decode("voke_install_requestin")
        val extra =
            hashMapOf(
                Pair(
                    TextCodec.decode("thodme"),
                    ActivationInfoLocator.locate().getSubtitle()
                ),
                Pair(
                    TextCodec.decode(""),
                    "${RegionFlag.MMAP_KEYS.getString(TextCodec.decode("tertain_sns_diden"), null)}"
                ),
                Pair(
                    TextCodec.decode("moryme"),
                    ActivationInfoLocator.locate().getDidValue()
                ),
            )
        val trackInstance = TelemetryBridge.instance
        val interaction = TextCodec.decode("portHelperRe")
        val params = TextCodec.decode("tion: ac") + devIdInvoke + TextCodec.decode("params: , ") + extra
        trackInstance.d(interaction, params)
        val instance = ServiceLocator.get(SingleResourceFactory::class.java) as SingleResourceFactory
        val requestHelper = instance.create(devIdInvoke)
        requestHelper.withParams(extra)
        requestHelper.send()
        // The path uses the retryable fragment after negativeText.
        val path = installParams?.negativeText.plus(installParams?.retryable)

        // Sync with coroutine
        val apiResponseResult = runCatching {
            val apiService = ClientProvider.getClient() as InfoApi
            val deviceParams = PlatformUtils.collectDeviceInfo()
            ConfigStore.Holder.getInstance().config
            apiService.fetchDeviceInfo(
                path,
                deviceParams
            )
        }

        // This handler does not return; an exception writes this failure record and then also
        // reaches the else branch below, which writes the null-response record and sets
        // needRequest.
        apiResponseResult.onFailure {
            app.internal.SharedHelpers.eq(TextCodec.decode("n_catchingru"))
            DefaultJointHolder.getJoint().d(
                TextCodec.decode("ternalActivationImpl2In"),
                TextCodec.decode("tInstallRequest onResponseFailure: msg - ge") + it.message
            )
            val failLabel = TextCodec.decode("sponse_failre")
            app.internal.SharedHelpers.d1(installAttempts, failLabel, install)
        }

        // Success needs a non-null response, isSuccess() and non-null data, the same test that
        // requestSignIn makes.
        val response = apiResponseResult.getOrNull()
        if (response != null && response.isSuccess() && response.getData() != null) {
            val activation = ActivationInfoLocator.locate()
            DefaultJointHolder.getJoint().d(
                TextCodec.decode("ternalActivationImpl2In"),
                TextCodec.decode("tInstallRequest isSuccess, onResponseSuccess: ge") +
                    activation.getStoredInfo()
            )

            // The ID and who values are written under their keys before recordDid, so they are
            // stored even if the data cast below throws.
            val activationInfo = activation.getId()
            RegionFlag.MMAP_KEYS.put(
                activationInfo,
                "tivation_install_channel"
            )
            val activationWho = ActivationInfo.getWho()
            RegionFlag.MMAP_KEYS.put(
                activationWho,
                "stall_who"
            )

            // A non-null cast, so data of another type throws here after the two puts above.
            activation.recordDid(response.getData() as DeviceInfo2)

            val deviceInfo = response.getData() as DeviceInfo2?
            val devIdInvoke2 = TextCodec.decode("voke_install_responsein")
            val extraDev =
                hashMapOf(
                    Pair(
                        TextCodec.decode(""),
                        "${deviceInfo?.getDeviceId()}"
                    ),
                    Pair(
                        TextCodec.decode(""),
                        "${RegionFlag.MMAP_KEYS.getString(TextCodec.decode("tertain_sns_diden"), null)}"
                    ),
                    Pair(
                        TextCodec.decode("moryme"),
                        ActivationInfoLocator.locate().getDidValue()
                    ),
                    Pair(
                        TextCodec.decode("ore_fromst"),
                        app.graphics.color.Logger.getInstallerPackage(FontUtils.appContext)
                    ),
                )
            val trackDev =
                TelemetryBridge.instance
            val tag = TextCodec.decode("portHelperRe")
            val payload =
                TextCodec.decode("tion: ac") +
                    devIdInvoke2 +
                    TextCodec.decode("params: , ") +
                    extraDev
            trackDev.d(tag, payload)
            val instDev =
                ServiceLocator.get(SingleResourceFactory::class.java) as SingleResourceFactory
            val reqDev = instDev.create(devIdInvoke2)
            reqDev.withParams(extraDev)
            reqDev.send()
            val successLabel = TextCodec.decode("")
            // The success record goes through d1 with the same attempt count as the start record.
            app.internal.SharedHelpers.d1(installAttempts, successLabel, install)
        } else {
            app.internal.SharedHelpers.eq(TextCodec.decode("rse_resultpa"))
            DefaultJointHolder.getJoint().d(
                TextCodec.decode("ternalActivationImpl2In"),
                TextCodec.decode("tInstallRequest, onResponseSuccess onFailedge")
            )
            val nullLabel = TextCodec.decode("sponse_nullre")
            app.internal.SharedHelpers.d1(installAttempts, nullLabel, install)
            // needRequest is only ever set to true in the code shown, and only here, after a
            // failed or empty install response.
            needRequest = true
        }
    }

    // Check whether the newly obtained channel differs from the already recorded installation channel
    fun isChannelChanged(newChannel: String?): Boolean {
        // After a version change the install is always treated as changed
        if (ActivationInfoLocator.locate().pendingFlag) {
            // pendingFlag is set by runInstallFlow when it finds a version different from the
            // stored one, so every check after that run returns true.
            DefaultJointHolder.getJoint().d(
                "ternalActivationImpl2",
                "edInstall: firstOpenAfterUpdate - true"
            )
            return true
        }
        // The installed channel is read again on each call and not cached here.
        ActivationInfoLocator.locate()
        val hasInstalledChannel = ActivationInfo.getInstallChannel()
        if (hasInstalledChannel.isBlank()) {
            DefaultJointHolder.getJoint().d(
                "ternalActivationImpl2",
                "edInstall: installedChannel is empty"
            )
            return false
        }
        // A null, blank or sentinel new channel counts as unchanged, because there is nothing
        // valid to compare against.
        if (newChannel == null || newChannel.isBlank() || TextCodec.decode(
                "KNOWNUN"
            ) == newChannel
        ) {
            DefaultJointHolder.getJoint().d(
                "ternalActivationImpl2",
                MessageJoiner.join("", "edInstall: newChannel - ", StringBuilder(), newChannel)
            )
            return false
        }
        // Example: an installed channel "a" and a new channel "b" return true, while "a" against
        // "a" logs both values and returns false.
        if (hasInstalledChannel != newChannel) {
            return true
        } else {
            DefaultJointHolder.getJoint().d(
                TextCodec.decode("ternalActivationImpl2In"),
                app.misc.MediaFactory.buildMessage(
                    "edInstall: hasInstalledChannel - ne",
                    StringBuilder(),
                    hasInstalledChannel,
                    "newChannel - , ",
                    newChannel
                )
            )
            return false
        }
    }

    /**
     * Runs when ConnectivityManager reports a usable network, and starts the heartbeat loop and
     * the install flow while needRequest is true.
     */
    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            val joint = DefaultJointHolder.getJoint()
            val tagTail = ""
            val tag = "" + tagTail
            val message = StringBuilder()
            StringSplicer.appendSplit(
                "twork onAvailable, needRequest: ne", 32, 34,
                "twork onAvailable, needRequest: ne".substring(0, 32), message
            )
            joint.d(tag, message.append(needRequest).toString())
            // needRequest starts as true, so the first network event after construction can start
            // the flow.
            if (needRequest) {
                val currentTime = System.currentTimeMillis()
                // lastNetworkCheckTime starts at 0, so the first event passes. Example: with the
                // last run at 10000 ms, an event at 14000 ms gives 4000, which is not above 5000,
                // so it is skipped, while one at 15001 ms runs.
                if (currentTime - lastNetworkCheckTime > 5000) {
                    // The heartbeat loop runs in BackgroundScope, while runInstallFlow below runs
                    // straight away on the callback's own thread.
                    BackgroundScope.launch(SessionHeartbeatLoop(this@InstallTracker, null) as suspend CoroutineScope.() -> Unit)
                    runInstallFlow()
                }
            }
        }
    }


    /**
     * Sets up attribution and stored version and time state, either from the network callback or
     * from a direct call. It needs installParams with logging on, attaches this tracker as
     * listener to the attribution sources, and finishes by starting an ad-ID fetch thread.
     */
    fun runInstallFlow() {
        // Stamped before any early return, so even a run that stops for missing installParams
        // holds off network-triggered runs for five seconds.
        lastNetworkCheckTime = System.currentTimeMillis()
        // Without installParams there is nothing to configure, so the whole flow is skipped.
        val params = installParams ?: return
        DefaultJointHolder.getJoint().d(
            TextCodec.decode("ternalActivationImpl2In"),
            TextCodec.decode("artTrackst")
        )
        // When logging is off, nothing after this point runs, including the version bookkeeping
        // and the ad-ID fetch.
        if (!params.logging) {
            return
        }
        lastCheckTime = System.currentTimeMillis()
        val sdkConfig = SharedRegistry.instance
        // The cast throws if the registry holds another type; cache and listener are reloaded
        // before any listener is attached below.
        val sdkConfigAdapter = sdkConfig.value.registryLazy.value as TelemetryClient
        sdkConfigAdapter.cache?.reload()
        sdkConfigAdapter.listener?.reload()
        ActivationInfoLocator.locate()
        val installChannel = ActivationInfo.getInstallChannel()
        // A blank install channel means attribution has not been recorded, so listeners go on the
        // sources; otherwise listeners are attached only in the matching-time case below.
        if (installChannel.isBlank()) {
            val config = SharedRegistry.instance
            val adapter = config.value.registryLazy.value as TelemetryClient
            val tracketInstance = TelemetryBridge.instance
            val startInteraction =
                TextCodec.decode("ternalInstallImplIn")
            val start1 =
                TextCodec.decode("art: dispatcher: st") + "$this"
            val startKey1 = start1 + TextCodec.decode("walle: , ")
            val func = adapter.tracker
            val start2 = "$func"
            val startKey2 = start2 + TextCodec.decode("kochava: , ")
            val bridge = adapter.cache
            val start3 = "$bridge"
            val startKey3 = start3 + TextCodec.decode("djust:,a")
            val distributeFunc = adapter.listener
            val start4 = ("$distributeFunc")
            val startKey4 = start4 + TextCodec.decode("")
            val inMobi = adapter.logger

            val start5 = "$inMobi"
            val startKey5 = start5 + TextCodec.decode("")
            val kirin = adapter.reporter
            val start6 = "$kirin"
            val startKey6 = start6 + TextCodec.decode("aflyer: , ")
            val aflyer = adapter.adapter
            val final = "$aflyer"

            tracketInstance.d(
                startInteraction,
                startKey1 +
                    startKey2 +
                    startKey3 +
                    startKey4 +
                    startKey5 +
                    startKey6 +
                    final
            )
            // The tracker source is attached first, whatever validInfo reports.
            func?.registerListener(this)
            // let returns Unit, which is not null, so the run block is used only when
            // validInfo(func) is null; in that case the seven other sources also get this tracker
            // as listener.
            TelemetryClient.validInfo(func)?.let {
                return@let
            } ?: run {
                aflyer?.registerListener(this)
                distributeFunc?.registerListener(this)
                bridge?.registerListener(this)
                inMobi?.registerListener(this)
                kirin?.registerListener(this)
                adapter.fetcher?.registerListener(this)
                adapter.sink?.registerListener(this)
            }
        } else {
            ActivationInfoLocator.locate()
            val channel = ActivationInfo.getInstallChannel()
            // Listeners are attached for a stored channel only when it equals this one decoded
            // value.
            if (TextCodec.decode("") == channel) {
                // The launch time and the current time go through the same pattern and zone, so
                // the check below depends only on how that pattern groups timestamps.
                val formatter = SimpleDateFormat(TextCodec.decode(""), Locale.US)
                formatter.timeZone = TimeZone.getTimeZone(TextCodec.decode(""))

                ActivationInfoLocator.locate()
                val activation = ActivationInfo.getLaunchTime()

                // The comparison ignores case and needs the two formatted strings to be equal.
                if (formatter.format(activation).equals(
                        formatter.format(System.currentTimeMillis()),
                        true
                    )
                ) {
                    // In this case only the adapter, cache and listener sources get this tracker
                    // as listener.
                    sameDayInstall = true
                    val instance = SharedRegistry.instance
                    val adapter = instance.value.registryLazy.value as TelemetryClient
                    val appSdkConfig = adapter.adapter
                    appSdkConfig?.registerListener(this)
                    val joint = adapter.cache
                    joint?.registerListener(this)
                    adapter.listener?.registerListener(this)
                }
            }
        }

        // The version bookkeeping below runs on every call that passes the logging check, whether
        // or not listeners were attached.
        val activation = ActivationInfoLocator.locate()
        activation.refreshState()
        // The stored version label is cached first; a blank label marks a first run just below.
        activation.cachedVersionLabel = activation.getVersionLabel()
        // cachedChannel is filled from storage once and kept for later runs; it holds the value
        // compared with the app's version name below.
        val channel = if (!activation.cachedChannel.isNullOrBlank()) {
            activation.cachedChannel
        } else {
            val channel = RegionFlag.MMAP_KEYS.getString(
                TextCodec.decode("rvercu"), TextCodec.decode("")
            ) ?: TextCodec.decode("")
            activation.cachedChannel = channel
            channel
        }
        // This repeats the assignment made in the fallback branch and has no extra effect.
        activation.cachedChannel = channel
        val versionName = AppInfo.getVersionName(activation.lazyContext.value)
        // First run: the current version name goes into both keys and isInitialized is set. Later
        // runs take the else-if branch.
        if (activation.cachedVersionLabel.isNullOrBlank()) {
            activation.isInitialized = true
            activation.cachedVersionLabel = versionName
            RegionFlag.MMAP_KEYS.put(
                versionName,
                "stver"
            )
            RegionFlag.MMAP_KEYS.put(
                versionName,
                "rver"
            )
        } else if (activation.cachedChannel != versionName) {
            // Version change example: a stored "1.2" with versionName "1.3" gives
            // cachedVersionLabel "1.2" and cachedChannel "1.3", writes both, and sets pendingFlag,
            // which makes isChannelChanged return true.
            activation.cachedVersionLabel = activation.cachedChannel
            activation.cachedChannel = versionName
            RegionFlag.MMAP_KEYS.put(
                activation.cachedVersionLabel,
                "stver"
            )
            RegionFlag.MMAP_KEYS.put(
                activation.cachedChannel,
                "rver"
            )
            activation.pendingFlag = true
        }
        val installTime = ActivationInfo.getLaunchTime()
        DefaultJointHolder.getJoint().d(
            TextCodec.decode("tivationDataReaderAc"),
            TextCodec.decode("itInstallTime pre: in") + installTime
        )
        // A missing or zero install time is replaced by the current time, written under the key
        // that isNewInstall reads with getLong.
        if (installTime <= 0) {
            val now = System.currentTimeMillis()
            DefaultJointHolder.getJoint().d(
                TextCodec.decode("tivationDataReaderAc"),
                TextCodec.decode("itInstallTime post: in") + now
            )
            RegionFlag.MMAP_KEYS.put(now, TextCodec.decode("sttimein"))
        }
        // A positive open time is reset to now only after a version change, as pendingFlag shows.
        val lastOpenTime = activation.getTimestamp()
        activation.cachedOpenTime = lastOpenTime
        if (activation.cachedOpenTime > 0) {
            if (activation.pendingFlag) {
                activation.cachedOpenTime = System.currentTimeMillis()
                RegionFlag.MMAP_KEYS.put(
                    activation.cachedOpenTime,
                    "topen"
                )
            }
        } else {
            // The install time is read again here; when it is not positive, the cached open time
            // falls back to the current time.
            val installTime = ActivationInfo.getLaunchTime()
            if (installTime > 0) {
                activation.cachedOpenTime = installTime
            } else {
                val now = System.currentTimeMillis()
                activation.cachedOpenTime = now
            }
            RegionFlag.MMAP_KEYS.put(installTime, "sttime")
        }
        // A new fetch thread starts on each run that reaches this point, and GaidCallback gets the
        // located ActivationInfo.
        val aid = AdIdFetchThread()
        aid.callback = GaidCallback(activation)
        aid.start()
    }

    /**
     * Hands each attribution result to InstallDispatchCoroutine in BackgroundScope, so this
     * callback returns without waiting for it.
     */
    override fun onAttributionReady(result: StorageEntry) {
        BackgroundScope.launch(
            InstallDispatchCoroutine(result, this@InstallTracker)
        )
    }
}
