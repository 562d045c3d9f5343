/*
 * Groups app-wide startup helpers in a companion object: a shared report config, an info dialog, a
 * prefix check, a looping pulse animation and SDK setup. initSdk applies remote config settings
 * and gathers a domain cache, excluded hosts, flags and service names. It then builds an AppConfig
 * that embeds reportConfig, checks the required keys and stores the config in DeviceInfo2. The
 * reporter flusher, domain fetcher and report scheduler start only after that, because the flusher
 * and fetcher checks read the config back through requireConfig.
 */
package app.call

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import app.analytics.NumberFormatter
import app.bridge4.RequestHeaderBuilder
import app.charmap.ApplicationHost
import app.config12.AppInfoProvider
import app.config13.Logger2 as Log2
import app.config5.AppConfig
import app.config5.DomainCache
import app.config6.DomainFetcher
import app.device4.DeviceInfo2
import app.font.FontUtils
import app.handler.ConnectReporter
import app.handler.ReportConfig
import app.kv.DeviceUtils
import com.jalsazo.lib.ralratia.ServiceLocator
import app.events.EventSink
import app.network9.ApiPaths
import app.network9.ApiServices
import app.network9.ServiceName
import app.report.ReportSdk
import app.settings.AppFlags
import app.strings.StringDecoder
import app.text.TextJoiner
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import jalsazo.camvideo.live.R
import okhttp3.HttpUrl
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class AppBootstrap {
    companion object {
        /**
         * Report settings: requests to the log path are only let through for a small random sample,
         * all other requests pass.
         */
        val reportConfig: ReportConfig = ReportConfig().apply {
            enabled = true
            maxEntries = 1
            urlFilter = { url: HttpUrl ->
                if (url.encodedPath == "" + ApiPaths.logPath()) {
                    // nextInt(101) yields 0 to 100, so only draws of 0 or 1 pass, about 2 in 101
                    // log-path requests.
                    Random.nextInt(101) <= 1
                } else {
                    true
                }
            }
            flushThreshold = 1
        }

        /**
         * Shows an info dialog with title, content, and confirm button
         */
        fun showInfoDialog(
            activity: FragmentActivity,
            title: String,
            content: String
        ) {
            val layoutId = R.layout.n4e
            val view = activity.layoutInflater.inflate(layoutId, null)

            val dialog =
                app.config13.DialogHelper.showCenterDialog(activity, view, false, false, false, false, false, false, 0.0f, 508)
            // Touching outside does not close the dialog; both the close and confirm listeners
            // receive this same dialog instance.
            dialog.setCanceledOnTouchOutside(false)
            val btnClose = view.findViewById<AppCompatImageView>(R.id.i9w)
            val tvTitle = view.findViewById<TextView>(R.id.iib)
            val tvContent = view.findViewById<TextView>(R.id.iko)
            val btnConfirm = view.findViewById<TextView>(R.id.i8e)
            btnClose.setOnClickListener(CloseButtonClickListener(btnClose, dialog))
            tvTitle.setText(title)
            // An empty content string leaves the layout's content view text as it is.
            if (content.isNotEmpty()) {
                tvContent.setText(content)
            }
            btnConfirm.setOnClickListener(
                CallPolicyClickListener(
                    btnConfirm,
                    activity,
                    dialog
                )
            )
            // The dialog is shown only when DeviceUtils.isSafe returns false; otherwise it is
            // inflated and wired but never shown.
            if (!DeviceUtils.isSafe(activity)) {
                dialog.show()
            }
        }

        /**
         * An empty prefix always gives false, so it cannot match every id; otherwise the result is
         * a plain prefix test, for example appId "abc.x" with strList "abc" gives true.
         */
        fun isPrefixMatch(
            appId: String,
            strList: String,
        ): Boolean {
            return !strList.isEmpty() && appId.startsWith(strList)
        }

        /**
         * Runs three endlessly repeating animators on [target] together through [runningAnimation],
         * with a linear interpolator and a 1 s duration.
         */
        fun startPulseAnimation(
            target: View,
            runningAnimation: AnimatorSet
        ) {
            val firstTail = ""
            val firstAnimator =
                ObjectAnimator.ofFloat(target, "" + firstTail, 1.0f, 1.07f)
            val secondTail = ""
            val secondAnimator =
                ObjectAnimator.ofFloat(target, "" + secondTail, 1.0f, 1.26f)
            // All three animators repeat forever, so the set never finishes by itself; the caller
            // holds runningAnimation and must cancel it to stop the pulse.
            firstAnimator.repeatCount = ValueAnimator.INFINITE
            secondAnimator.repeatCount = ValueAnimator.INFINITE

            val linearAnimator =
                ObjectAnimator.ofFloat(target, "" + "", 1.0f, 0.6f)
            linearAnimator.interpolator = LinearInterpolator()
            linearAnimator.duration = 1000L
            linearAnimator.repeatCount = ValueAnimator.INFINITE

            runningAnimation.playTogether(linearAnimator, firstAnimator, secondAnimator)
            // AnimatorSet pushes its interpolator and 1000 ms duration down to every child,
            // overriding per-animator values.
            runningAnimation.interpolator = LinearInterpolator()
            runningAnimation.duration = 1000L
            runningAnimation.start()
        }

        /** Sets up remote config and the report SDK, then starts its background work. */
        fun initSdk() {
            val configSettings = remoteConfigSettings(ZeroFetchIntervalConfigurer)
            val img =
                ServiceLocator.get(AppInfoProvider::class.java).getRoomId()
            // The base entry is the decoded prefix plus the room id and "/"; if the three joins
            // produce equal strings, toSet keeps a single entry.
            val remoteBaseData = DomainCache(
                StringDecoder.decode("") + img + "/",
                arrayOf(
                    TextJoiner.join("", StringBuilder(), img),
                    TextJoiner.join("", StringBuilder(), img),
                    TextJoiner.join("", StringBuilder(), img)
                ).toSet()
            )

            // The settings are applied asynchronously, and the rest of initSdk does not wait for
            // the returned task.
            Firebase.remoteConfig.setConfigSettingsAsync(configSettings)

            val skipDomains = arrayOf(
                StringDecoder.decode(""),
                StringDecoder.decode("gnsi"),
                StringDecoder.decode("twork_typene")
            ).toList()

            val logReportHost = ServiceName.Statistics.getName()
            val eggEnabled = AppFlags.isEggEnabled()
            val baseUrl = ApiServices.baseUrl
            val versionName = StringDecoder.decode("")
            val sink = EventSink()
            val hostKey = StringDecoder.decode("")
            val logReportApi = ApiPaths.logPath()
            // Fails before any config is built when either the statistics service name or the log
            // path is blank.
            if (logReportHost.isBlank() || logReportApi.isBlank()) {
                throw NullPointerException("" + "e logReportHost or logReportApi can't be null!")
            }
            val headerBuilder = RequestHeaderBuilder()
            val networkVerify = AppFlags.isNetworkVerify()

            val config = AppConfig().apply {
                serverName = baseUrl
                host = hostKey
                enableLogging = true
                enableFallback = eggEnabled
                reportIntervalSeconds = 30
                requestTimeout = 40
                appKey = logReportHost
                channel = logReportApi
                httpConfig = reportConfig
                tokenProvider = headerBuilder
                logger = null
                excludedHosts = skipDomains
                defaultConfig = null
                useHttps = networkVerify
                // FontUtils.holder is created once: the first call also inits the ApplicationHost,
                // and later calls reuse the existing holder, which replaces the earlier null
                // logger.
                if (FontUtils.holder == null) {
                    ServiceLocator.get(ApplicationHost::class.java).init()
                    FontUtils.holder = NumberFormatter()
                }
                logger = FontUtils.holder
                retryCount = -1
                appVersion = versionName
                cache = remoteBaseData
                enableInterceptorLog = true
                hostWhitelist = null
                maxConnections = 64
                level = 5
                port = 5
                connectTimeout = 5
                interceptors = null
                eventSink = sink
            }
            // The key is checked after the config is built but before it is stored, so a blank key
            // throws and leaves DeviceInfo2.config as it was.
            if (hostKey.isBlank()) {
                throw IllegalArgumentException(StringDecoder.decode("5SignKey is required.Please set first.Md"))
            }
            DeviceInfo2.config = config
            // The flusher starts only when ConnectReporter already has an upload URL and logging
            // is enabled; an interval of 30 seconds becomes 30000 ms.
            if (!ConnectReporter.uploadUrl.isBlank()) {
                val currentConfig = DeviceInfo2.requireConfig()
                if (currentConfig.enableLogging) {
                    ConnectReporter.startFlusher(currentConfig.reportIntervalSeconds * 1000L)
                }
            }
            // requireConfig reads back the config stored just above, so moving this block before
            // that assignment changes what it sees.
            if (DeviceInfo2.requireConfig().enableInterceptorLog) {
                DomainFetcher.initialize()
            }
            // Pending reports are flushed first, then the scheduler is started with a 1-second
            // interval.
            ReportSdk.flush()
            ReportSdk.initScheduler(
                interval = 1L,
                unit = TimeUnit.SECONDS
            )
        }
    }
}
