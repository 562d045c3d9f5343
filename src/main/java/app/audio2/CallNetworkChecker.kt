/*
 * Checks whether a configured host can be reached and reports the outcome both to the caller and
 * as analytics events. checkIpConnectivity reads its settings from the companion's lazy config
 * values and returns early when the test is disabled or has no host. Otherwise it builds a
 * DownloadTask and runs it on the IO dispatcher in GlobalScope. The task's callback turns
 * onStateChanged into success and onComplete into failure, and each branch logs the call and user
 * ids. All settings come from one config section, read once per process.
 */
package app.audio2

import app.analytics4.EventLogger
import app.config13.DownloadCallback
import app.config13.DownloadTask
import app.config13.pingCoroutine
import app.text.StringCodec
import app.media.EventParams
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.ConfigHelper

/**
 * Bound to one call and one user. Both ids are written into the success event and the failure
 * event so that each result can be matched to its call.
 */
class CallNetworkChecker(private val callId: String, private val userId: String) {

    /**
     * Reports the result through onResult: true from onStateChanged and false from onComplete.
     * When the check cannot start, it only logs an error event and never calls onResult, so
     * callers must not wait for a callback.
     */
    fun checkIpConnectivity(onResult: (Boolean) -> Unit) {
        // Example: with the enable value set to 0 and any host, the logged value reads false_
        // followed by the host, and the method returns without pinging.
        if (!ipTestEnabled || ipTestHost.length == 0) {
            EventLogger(StringCodec.restore(EVENT_IP_CAHECK)).apply {
                putParam(
                    EventParams.putAndGetKey(KEY_ERROR_IP2, this, StringCodec.restore("rorer"), "_enableip"),
                    "${ipTestEnabled}_${ipTestHost}"
                )
            }.send()
            return
        }

        // The callback is created fresh on each call, so concurrent checks do not share state
        // apart from the companion's config values.
        val downloadTask = DownloadTask(
            ipTestHost,
            ipTestTimeout,
            object : DownloadCallback {
                override fun onStateChanged(result: Int, url: String, eTag: String) {
                    // onResult runs before the event is built, so the caller learns the outcome
                    // even if logging fails.
                    onResult(true)
                    EventLogger(StringCodec.restore("ll_quality_test_ipca")).apply {
                        putParam(
                            EventParams.putAndGetKey("1", this, StringCodec.restore("sultre"), "rget_uidta"),
                            callId
                        )
                        // The result code, url and eTag from the callback are each logged under
                        // their own restored key.
                        putParam(StringCodec.restore(KEY_R), userId)
                        putParam(StringCodec.restore(KEY_C), result.toString())
                        putParam(StringCodec.restore(KEY_NT), url)
                        putParam(StringCodec.restore(KEY_MT), eTag)
                    }.send()
                }

                override fun onComplete(result: String) {
                    // A failure also invokes onResult first, and the text passed to onComplete
                    // then becomes the logged failure detail.
                    onResult(false)
                    EventLogger(StringCodec.restore("ll_quality_test_ipca")).apply {
                        putParam(
                            EventParams.putAndGetKey("0", this, StringCodec.restore("sultre"), "rget_uidta"),
                            callId
                        )
                        // putPair receives the restored KEY_R with userId and the raw KEY_GMES
                        // with the failure text.
                        EventLogger.putPair(StringCodec.restore(KEY_R), this, userId, KEY_GMES, result)
                    }.send()
                }
            }
        )

        // isRunning is set before the ping starts, so a task is started at most once from here.
        // The download runs on the IO dispatcher in GlobalScope, so it is not cancelled with any
        // screen.
        if (!downloadTask.isRunning && ipTestHost.length != 0) {
            downloadTask.isRunning = true
            // The method returns right after launching. onResult is reached later through the
            // callback, not from the caller's stack.
            GlobalScope.launch(Dispatchers.IO) {
                pingCoroutine(downloadTask)
            }
        } else {
            // This branch logs the running flag and the host, but like the early return it never
            // calls onResult.
            EventLogger(StringCodec.restore(EVENT_AN_LOG)).apply {
                putParam(
                    EventParams.putAndGetKey(KEY_ERROR_IP1, this, StringCodec.restore("rorer"), "_enableip"),
                    "${downloadTask.isRunning}_$ipTestHost"
                )
            }.send()
        }
    }

    companion object {
        /**
         * Most of these constants reach the config or logger only through StringCodec.restore.
         * KEY_ERROR_IP1, KEY_ERROR_IP2 and KEY_GMES are passed raw to the EventParams or
         * EventLogger helpers.
         */
        private const val KEY_BASIC_COLL = "ll_quality_testca"
        private const val KEY_AV_ENABLE = "st_av_enablete"
        private const val KEY_IP_ENABLE = "st_ip_enablete"
        private const val KEY_IP_HOST = "st_ip_hostte"
        private const val KEY_IP_TIME = "st_ip_timete"

        private const val KEY_ERROR_IP1 = "ng_errorpi"
        private const val KEY_ERROR_IP2 = "st_ip_errorte"

        private const val KEY_R = "at_idch"
        private const val KEY_C = "atusst"
        private const val KEY_NT = "NTENTCO"
        private const val KEY_MT = "meti"
        private const val KEY_GMES = "gms"

        private const val EVENT_IP_CAHECK = "tion_callac"
        private const val EVENT_AN_LOG = "droid.intent.action.CALLan"

        /**
         * Every setting below reads the same config section through ConfigHelper on first access
         * and keeps that value for the life of the process, so later config changes are not seen.
         */
        private val avTestEnabled: Boolean by lazy {
            ConfigHelper.logAndCreateConfig(
                "pl", "ease call init method first", ConfigManager.appInfo,
                StringCodec.restore("seba"), StringCodec.restore(KEY_BASIC_COLL)
            ).getInt(StringCodec.restore(KEY_AV_ENABLE), 1) == 1
        }

        private val avUploadBitrate: Int by lazy {
            ConfigHelper.logAndCreateConfig(
                "pl", "ease call init method first", ConfigManager.appInfo,
                StringCodec.restore("seba"), StringCodec.restore(KEY_BASIC_COLL)
            ).getInt(StringCodec.restore("st_av_upload_bitratete"), 500_000)
        }

        private val avDownloadBitrate: Int by lazy {
            ConfigHelper.logAndCreateConfig(
                "pl", "ease call init method first", ConfigManager.appInfo,
                StringCodec.restore("seba"), StringCodec.restore(KEY_BASIC_COLL)
            ).getInt(StringCodec.restore("st_av_download_bitratete"), 500_000)
        }

        /**
         * True only when the stored value is exactly 1. The default of 1 enables the test when the
         * key is absent, and a value of 0 or 2 disables it.
         */
        private val ipTestEnabled: Boolean by lazy {
            ConfigHelper.logAndCreateConfig(
                "pl", "ease call init method first", ConfigManager.appInfo,
                StringCodec.restore("seba"), StringCodec.restore(KEY_BASIC_COLL)
            ).getInt(StringCodec.restore(KEY_IP_ENABLE), 1) == 1
        }

        /**
         * The host passed to DownloadTask. checkIpConnectivity treats an empty value the same way
         * as a disabled test.
         */
        private val ipTestHost: String by lazy {
            ConfigHelper.logAndCreateConfig(
                "pl", "ease call init method first", ConfigManager.appInfo,
                StringCodec.restore("seba"), StringCodec.restore(KEY_BASIC_COLL)
            ).getString(StringCodec.restore(KEY_IP_HOST), "w.google.comww")
        }

        /**
         * Passed to DownloadTask as its timeout, with a default of 3.
         */
        private val ipTestTimeout: Int by lazy {
            ConfigHelper.logAndCreateConfig(
                "pl", "ease call init method first", ConfigManager.appInfo,
                StringCodec.restore("seba"), StringCodec.restore(KEY_BASIC_COLL)
            ).getInt(StringCodec.restore(KEY_IP_TIME), 3)
        }
    }
}
