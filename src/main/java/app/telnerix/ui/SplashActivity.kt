/*
 * Decides where an app launch goes and may show a promotional splash on the way. onCreate sets up
 * the window, starts SDK and payment setup and fires background reports. It then either runs
 * scheduleSplash at once or, on the first launch in the process, leaves that to onResume, which
 * polls NimUIKit until its init completes. scheduleSplash checks the update gate and login state
 * and lets handleIntent send deep links, app links and push or notification intents straight to
 * MainActivity. Otherwise it shows the first unexpired cached SplashScreen entry or starts the
 * login flow. State shared across instances lives in the companion object, while mainHandler
 * callbacks and the countdown job are cleared in onDestroy.
 */
package app.telnerix.ui

import app.config13.ActivityStack
import app.device.AppInfo
import app.graphics.color.Logger as InstallInfo
import app.config13.ClickUtils
import app.config13.FlowUtils
import app.config13.Logger
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.coroutineScope
import app.activation2.ActivationManager
import app.analytics4.EventLogger
import app.banner.SplashScreenImgType
import app.banner.SplashScreen
import app.bridge4.AppRuntimeFlags
import app.call.DeviceEnvChecker
import app.call.IntimacyNavigator
import app.callreport.ChatStateManager
import app.charmap.RecordInfo
import app.chat.payload.ActionData
import app.device.JsonUtils
import app.flags.BooleanAppender
import app.flags.StringAppender
import app.flags2.PayManager
import app.follow5.LogoutManager
import app.gift7.KeepAliveReceiver
import app.gift7.PayScanHelper
import app.image3.DrawableImageTarget
import app.image3.ImageViewTarget
import app.kv.DeviceInfoReporter
import app.kv.DeviceUtils
import app.kv.KvStore
import app.live2.ClickHandler
import app.live2.ClickReporter
import app.live2.ProgressTextUpdater
import app.live2.AutoJumpReporter
import app.live2.AppHomeReportCoroutine
import app.live2.StartupTask
import app.livecard.LoginLogic
import app.livecard.SessionSyncCoroutine
import app.main.activity.MainActivity
import app.media.labels.StatusKeyHolder
import app.notification2.NimBootstrap
import app.profile2.ConfigUpdateTask
import app.push.PushHandler
import app.rtc.RtcHelper
import app.settings.AppFlags
import app.share.ShareUtils
import app.util5.CommonUtils
import com.jalsazo.lib.ralratia.ServiceLocator
import app.user3.UserManager
import app.util.ActivityHelper
import codec.TextCodec
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.parser.ParserConfig
import com.bumptech.glide.Glide
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import com.netease.nim.base.common.NimHelper
import com.netease.nim.base.common.constant.AVChatExtras
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.mixpush.MixPushService
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import unnamed.ConfigHelper
import helpers.TagHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import links.LinkBuilder
import links.LinkFormatter
import logging.SplicedLog
import logging.SplicedTrace
import jalsazo.camvideo.live.DatingApplication
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView
import params.MapReader
import strings.StringUtils
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import update.UpdateChecker

class SplashActivity : AppCompatActivity() {
    /**
     * Countdown job started by showSplash; onDestroy cancels it so the countdown callbacks stop
     * once the activity is gone.
     */
    @JvmField var splashJob: Job? = null
    var skipText: TextView? = null
    var rootLayout: ConstraintLayout? = null
    /**
     * Entry currently on screen, set by showSplash; null until a splash is shown.
     */
    var splashInfo: SplashScreen? = null
    var splashImage: ImageView? = null
    var animView: AnimEffectView? = null
    /**
     * Passed into SessionSyncCoroutine each time startLogin runs.
     */
    val viewModel = LoginLogic()

    /**
     * True while onCreate has deferred scheduleSplash until NimUIKit finishes init; while it is
     * set, onNewIntent does not schedule, and the onResume poll clears it just before calling
     * scheduleSplash.
     */
    var uikitPending = false
    /**
     * Main-looper handler for StartupTask and the UI kit poll; onDestroy removes everything posted
     * to it.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    var retryCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window background is cleared before super.onCreate and is set again only on the
        // first-launch path below. Layout direction is forced left-to-right whatever the locale.
        window.setBackgroundDrawable(null)
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        super.onCreate(savedInstanceState)
        // Fullscreen plus the layout flags let the splash content extend under the status bar
        // area.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
        setContentView(R.layout.n6k)
        splashImage = findViewById<ImageView>(R.id.h58)
        animView = findViewById<AnimEffectView>(R.id.j0k)
        skipText = findViewById<TextView>(R.id.ikm)
        rootLayout = findViewById<ConstraintLayout>(R.id.hxe)
        // Both listeners go through the throttled click helper, so rapid repeated taps on the skip
        // text or the root layout are filtered there.
        ClickUtils.setThrottledClickListener(skipText, ClickReporter(this))
        ClickUtils.setThrottledClickListener(rootLayout, ClickHandler(this))
        // UI kit init starts here; the first-launch path in onResume waits for
        // NimUIKit.isInitComplete before routing.
        NimBootstrap.initNimUIKit()
        // useNpay is set to false before initPayService, so the service is initialised with that
        // setting in place.
        var paySdk = PayManager()
        paySdk.useNpay = false
        paySdk.initPayService()
        val versionName = AppInfo.getVersionName(this)
        val easterEggEnabled = AppFlags.isEggEnabled()
        Logger.logWithTag(
            TextCodec.decode("lashActivitySp"),
            TextCodec.decode("Create,easterEggEnabled=on") + easterEggEnabled + TextCodec.decode("ersion=,v") + versionName
        )
        // Runs on a fresh MainScope switched to IO; the scope is not stored and onDestroy does not
        // cancel it, so the report can outlive this activity.
        MainScope().launch(Dispatchers.IO, block = AppHomeReportCoroutine(2, null) as suspend CoroutineScope.() -> Unit)

        val appContext = DatingApplication.instance
        val packageInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
        val firstInstallTime = packageInfo.firstInstallTime
        val lastUpdateTime = packageInfo.lastUpdateTime
        // firstInstallTime equals lastUpdateTime only when the app has not been updated since
        // install. The prefs flag defaults to true when absent, so a fresh install with no stored
        // flag starts the install source report.
        if (firstInstallTime == lastUpdateTime && AppFlags.prefs.getBoolean("is".plus("_first_open"), true)) {
            // GlobalScope is not tied to this activity, so the report keeps running after finish.
            GlobalScope.launch(block = InstallSourceReporter())
        }

        // Activity was brought to the front of an existing task
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // If the user is logged in and handleIntent has routed the intent, handleIntent has
            // already called finish. Otherwise this instance finishes without a splash; when
            // checkLoginState returned false it has already launched startLogin before the finish.
            Logger.d(TextCodec.decode("lashActivitySp"), TextCodec.decode("rst time start from Installer fi"))
            if (checkLoginState(0L) && handleIntent()) {
                handleNotifyIntent()
                return
            }
            handleNotifyIntent()
            finish()
            return
        }
        // A restored instance gets an empty Intent so that deep-link data and push extras from the
        // old intent are not routed a second time.
        if (savedInstanceState != null) {
            setIntent(Intent())
        }
        // firstResume stays true until the first onResume in the process. Later instances, such as
        // ones started by Launcher, schedule right away with startTime 1000, while the first one
        // defers to onResume and shows R.drawable.d47 as the window background meanwhile.
        if (!firstResume) {
            scheduleSplash(1000L)
        } else {
            uikitPending = true
            window.setBackgroundDrawableResource(R.drawable.d47)
        }

        // One-time step gated by an int pref: it runs only while the stored value is 0 and then
        // writes 1. A logged-in user whose installer package matches either listed name is logged
        // out during that single run.
        val MM_SP_VERSION = AppFlags.prefs.getInt("co".plus("mm_sp_version"), 0)
        if (MM_SP_VERSION != 1 && MM_SP_VERSION == 0) {
            if (UserManager.isLoggedIn()) {
                val isFromFalsePkgName = InstallInfo.getInstallerPackage(DatingApplication.instance.applicationContext)
                if (isFromFalsePkgName == "com.example.app" || isFromFalsePkgName == "com.example.app.dev") {
                    LogoutManager.logout("up".plus("date_util"), null)
                }
            }
            // Argument order is value first, then key, as this putInt takes them.
            AppFlags.prefs.putInt(1, "co".plus("mm_sp_version"))
        }

        val busyStatusLog = "se".plus("tBusyStatus: ") + "false"
        Logger.TagLogger.logWithTag(StatusKeyHolder.statusKey, busyStatusLog)

        // Activity.getReferrer may return null, in which case installParam is null.
        val installParam = referrer?.toString()
        val isRooted = DeviceEnvChecker.isRooted()
        val hasNetworkInterface = DeviceEnvChecker.hasNetworkInterface()
        // Referrer, root state and network-interface state are sent from an IO coroutine in
        // GlobalScope.
        GlobalScope.launch(Dispatchers.IO, block = DeviceInfoReporter(installParam, isRooted, hasNetworkInterface, null) as suspend CoroutineScope.() -> Unit)

        // The scan runs before the report call, so the report is tagged with this start point
        // after the scan has run.
        PayScanHelper.scanPayApps()
        PayScanHelper.reportPkgScan("ap".plus("p_start"))
        // StartupTask is queued only while the device score is still 0. Because it is posted
        // rather than run, it executes after onCreate returns, and it is dropped if onDestroy runs
        // first.
        if (RtcHelper.deviceScore == 0) {
            mainHandler.post(StartupTask(0))
        }
        GlobalScope.launch(Dispatchers.IO, block = ConfigUpdateTask(2, null) as suspend CoroutineScope.() -> Unit)

        // The first-open time is stored in seconds and written only when none is stored yet (0L)
        // and RecordInfo is enabled. For example, 1,700,000,000,123 ms is stored as 1,700,000,000.
        val firstOpenTime = KvStore.getLong(TextCodec.decode("y_open_timeke"))
        Logger.logWithTag(TextCodec.decode("lashActivitySp"), TextCodec.decode("p cache first open time Ap") + firstOpenTime)

        if (firstOpenTime == 0L) {
            val recordInfo: RecordInfo = ServiceLocator.get(RecordInfo::class.java)
            if (recordInfo.isEnabled()) {
                KvStore.putValue(System.currentTimeMillis() / 1000, TextCodec.decode("y_open_timeke"))
            }
        }

        // Remote config lookup with a default of false, so the open event is reported only when
        // the config explicitly enables it.
        val configEnabled = ConfigHelper.logAndCreateConfig(
            "pl",
            "ease call init method first",
            ConfigManager.appInfo,
            TextCodec.decode("seba"),
            TextCodec.decode("n_fb_activefu")
        ).getBoolean(TextCodec.decode("y_enableke"), false)
        if (configEnabled) {
            val event = EventLogger(TextCodec.decode("p_openap"))
            event.report(false, true, false, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing all callbacks stops the onResume poll loop and any pending StartupTask, so
        // neither can touch a destroyed activity.
        mainHandler.removeCallbacksAndMessages(null)
        splashJob?.cancel(null)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent lets handleIntent and handleDeepLink read the new data. While
        // uikitPending is set, the pending poll will call scheduleSplash itself and will pick up
        // this intent then.
        setIntent(intent)
        if (!uikitPending) {
            scheduleSplash(1000L)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs once per process: firstResume is a companion flag, so later instances skip session
        // timing, activation and the poll.
        if (firstResume) {
            firstResume = false
            AppRuntimeFlags.sessionStartTime = System.currentTimeMillis()
            ActivationManager.InstanceHolder.getInstance().activate()

            // Checks every 100 ms until NimUIKit reports init complete, re-posting itself each
            // time. Only onDestroy removing the handler callbacks stops it early. On success it
            // clears uikitPending and schedules with startTime 10.
            val startUiKitCache = object : Runnable {
                override fun run() {
                    if (NimUIKit.isInitComplete()) {
                        uikitPending = false
                        scheduleSplash(10L)
                    } else {
                        val tagHead = "lashActivitySp".substring(0, 12)
                        val tag = "lashActivitySp".substring(12, 14).plus(tagHead)
                        SplicedLog.write("it for uikit cache!wa", 19, 21, "it for uikit cache!wa".substring(0, 19), tag)
                        mainHandler.postDelayed(this, 100L)
                    }
                }
            }
            // On the deferred first-launch path the first check is posted to run after onResume
            // returns; otherwise it runs at once.
            if (uikitPending) {
                mainHandler.post(startUiKitCache)
            } else {
                startUiKitCache.run()
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun finish() {
        super.finish()
        val tagHead = "s-logxh".substring(0, 5)
        val tag = "s-logxh".substring(5, 7).plus(tagHead)
        SplicedTrace.write("lash act finishsp", 15, 17, "lash act finishsp".substring(0, 15), tag)
        // Called after super.finish so that the splash closes with no exit animation.
        overridePendingTransition(0, 0)
    }

    /**
     * For NIM pushes (isFcm false) this builds a push-click event from four payload fields, using
     * empty strings when the payload is null or empty. FCM payloads go to reportPushClick instead.
     */
    fun parsePushPayload(payload: Map<String, Any?>?, isFcm: Boolean) {
        Logger.logWithTag(
            TextCodec.decode("lashActivitySp"),
            TextCodec.decode("-fcm,parsePayload isFcm=dq") + isFcm + TextCodec.decode("ayload=,p") + payload
        )
        // The push content extra from the current intent; it may be null when the extra is absent.
        var contentStr = getIntent().getStringExtra(TextCodec.decode("tra_push_contentex"))
        if (!isFcm) {
            val isDataEmpty = payload == null || payload.isEmpty()

            val countAction = if (!isDataEmpty) payload?.get(TextCodec.decode("countac")) as String? else TextCodec.decode("")

            val modelId = if (!isDataEmpty) payload?.get(TextCodec.decode("del_idmo")) as String? else TextCodec.decode("")

            val clickType = if (!isDataEmpty) payload?.get(TextCodec.decode("ent_trackingev")) as String? else TextCodec.decode("")

            val trackInfoLog = if (!isDataEmpty) payload?.get(TextCodec.decode("t_logex"))?.toString() else TextCodec.decode("")

            Logger.logWithTag(TextCodec.decode("-nimdq"), TextCodec.decode("port push click modelId=re") + modelId)
            val event = EventLogger(TextCodec.decode("sh_clickpu"))

            // Content is attached only when the payload has no model id. It uses the intent's
            // content extra if that is non-empty, else the payload's string form.
            if (TextUtils.isEmpty(modelId)) {
                event.putParam(
                    TextCodec.decode("ntentco"),
                    if (!TextUtils.isEmpty(contentStr)) contentStr else StringAppender.build("", StringBuilder().append(payload))
                )
            }

            EventLogger.putPair("del_idmo", event, modelId, "rget_uidta", countAction)
            EventLogger.putPair("ent_trackingev", event, clickType, "t_logex", trackInfoLog)

            // The second flag here is false, whereas reportPushClick flushes its FCM event with
            // true.
            event.flushDefault(false, false)
        } else {
            reportPushClick(TextCodec.decode("rsePayloadpa"), contentStr, payload)
        }
    }

    /**
     * SessionSyncCoroutine runs in the lifecycle scope, so destroying the activity cancels it.
     * handleDeepLink runs only to record the deep link, and its result is ignored here.
     */
    fun startLogin(startTime: Long) {
        lifecycle.coroutineScope.launch(block = SessionSyncCoroutine(startTime, viewModel, this))

        val tagHead = "lashActivitySp".substring(0, 12)
        val tag = "lashActivitySp".substring(12, 14).plus(tagHead)
        SplicedTrace.write("-deep logindq", 11, 13, "-deep logindq".substring(0, 11), tag)
        handleDeepLink()
    }

    companion object {
        /**
         * Process-wide flags shared by every instance. firstResume is cleared on the first
         * onResume, fromDeepLink is set by handleDeepLink, and deepLinkUri is kept by
         * checkLoginState when routing to login.
         */
        var firstResume = true
        var fromDeepLink = false
        var deepLinkUri: Uri? = null
    }

    /**
     * Returns true when the stored region value is non-empty and the user is not an anchor-role
     * account with incomplete info. Example: a non-empty value, infoComplete false and anchor true
     * gives false and starts login, while infoComplete false with anchor false gives true. On
     * false, login has already been started.
     */
    fun checkLoginState(startTime: Long): Boolean {
        val token = UserManager.prefs.getRegion()
        val infoComplete = UserManager.isInfoComplete()
        val isAnchorRole = UserManager.isAnchorRole()
        Logger.logWithTag(
            TextCodec.decode("lashActivitySp"),
            ConfigHelper.formatFlags("fo complete\uff1a in", StringBuilder(), infoComplete, "s anchor channel\uff1a  i", isAnchorRole)
        )
        if (token.isNullOrEmpty() || (!infoComplete && isAnchorRole)) {
            val event = EventLogger(TextCodec.decode("fo_base_process_loginin"))
            event.putParam(
                BooleanAppender.append(token.isNullOrEmpty(), event, TextCodec.decode("ken_is_emptyto"), "fo_no_completein"),
                (!infoComplete).toString()
            )
            event.send()
            startLogin(startTime)
            // When the intent data contains the splash deep-link key, or is an app link, the URI
            // is kept in the companion so it survives the switch into the login flow.
            val deepLinkKey = LinkBuilder.appendConcat("/s", "plash", StringBuilder().append("ap".plus("p://")).append(packageName)).toString()
            val data = intent.data
            if ((data != null && StringUtils.contains(data.toString(), deepLinkKey, false)) || isAppLink()) {
                deepLinkUri = data
            }
            return false
        }
        return true
    }

    /**
     * Returns true when the intent data contains the splash deep-link key. Only the first such
     * link in the process sets fromDeepLink, stamps CommonUtils.sessionToken with the current
     * millis as a string and sends the report with URL, token and uid. Later links return true at
     * once.
     */
    fun handleDeepLink(): Boolean {
        val deepLinkUri: Uri? = intent.data
        val deepLinkKey = LinkFormatter.buildLink("p://ap", StringBuilder(), packageName, "plash/s")
        val tag = TextCodec.decode("lashActivitySp")
        StringAppender.logWithFlag(
            StringBuilder().append(TextCodec.decode("-deep,data=dq")).append(deepLinkUri).append(TextCodec.decode("IsFromDeepLink=,s")),
            fromDeepLink,
            tag
        )
        // Once a deep link has been seen in this process, later calls that carry a deep link
        // return true without reporting again.
        if (fromDeepLink && deepLinkUri != null && StringUtils.contains(deepLinkUri.toString(), deepLinkKey, false)) {
            return true
        }
        if (deepLinkUri != null && StringUtils.contains(deepLinkUri.toString(), deepLinkKey, false)) {
            fromDeepLink = true
            CommonUtils.sessionToken = System.currentTimeMillis().toString()
            val deepLinkReport = EventLogger(TextCodec.decode("ep_linkde"))
            deepLinkReport.putParam(TextCodec.decode("lur"), deepLinkUri.toString() + TextCodec.decode(""))
            deepLinkReport.putParam(TextCodec.decode("_tsdl"), CommonUtils.sessionToken)
            deepLinkReport.putParam(TextCodec.decode("dui"), UserManager.getUid())
            deepLinkReport.send()
            return true
        }
        return false
    }

    /**
     * Tries routes in a fixed order: app link or deep link (only when no chat is active), NIM
     * notify content, FCM intent, notification type, activation reward, then sign-in extra. Each
     * matching route starts MainActivity, finishes and returns true. The final FCM extras check
     * only reports and still returns false.
     */
    fun handleIntent(): Boolean {
        var intent = getIntent()
        Logger.d(TextCodec.decode("lashActivitySp"), TextCodec.decode("-deep intent=dq") + intent)
        if (isAppLink() || handleDeepLink()) {
            if (!ChatStateManager.getInstance().isInAnyChat) {
                // Counts tracked activities, leaving out ones in picture-in-picture on API 26 and
                // above; below that every activity counts. For example, splash plus MainActivity
                // gives 2, so the link opens through IntimacyNavigator in the existing stack.
                val actives = ActivityStack.activities.filter { activity ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        !activity.isInPictureInPictureMode
                    } else {
                        true
                    }
                }.count()
                if (actives > 1) {
                    IntimacyNavigator.openDeepLink(this, intent.data)
                } else {
                    // Copies the launch extras so the deep-link string can be added without
                    // altering the intent's own bundle.
                    val extras = if (intent.extras != null) Bundle(intent.extras) else Bundle()
                    extras.putString("tra_deep_linkex".substring(13, 15).plus("tra_deep_linkex".substring(0, 13)), intent.data.toString())
                    ActivityHelper.startActivityWithExtras(this, MainActivity::class.java, extras)
                }
                finish()
                return true
            }
        }
        if (intent != null) {
            val mixPushService: MixPushService? = NimHelper.getService(MixPushService::class.java)
            if (intent.hasExtra(TextCodec.decode("m.netease.nim.EXTRA.NOTIFY_CONTENTco"))) {
                Logger.logWithTag(
                    TagHelper.logAndReturn("tra_notify_contentex", TextCodec.decode("lashActivitySp"), "lashActivitySp"),
                    TextCodec.decode("rseNotifypa")
                )
                // Entries that are not IMMessage are dropped. Only a list of exactly one message
                // passes its payload on; an empty list, several messages or a missing list opens
                // MainActivity with no extras.
                val serializable: List<IMMessage>? = (intent.getSerializableExtra(TextCodec.decode("m.netease.nim.EXTRA.NOTIFY_CONTENTco")) as? List<*>)
                    ?.filterIsInstance<IMMessage>()
                if (serializable != null && serializable.size == 1) {
                    val msg = serializable[0]
                    parsePushPayload(msg.pushPayload, false)
                    val bundle = Bundle()
                    bundle.putSerializable(TextCodec.decode("m.netease.nim.EXTRA.NOTIFY_CONTENTco"), msg)
                    ActivityHelper.startActivityWithExtras(this, MainActivity::class.java, bundle)
                } else {
                    ActivityHelper.startActivityWithExtras(this, MainActivity::class.java, null)
                }
                finish()
                return true
            }
            if (mixPushService != null && mixPushService.isFCMIntent(intent)) {
                val fcmPayload = mixPushService.parseFCMPayload(intent)
                // The FCM payload string is parsed into a map with fastjson's global parser config
                // and default features.
                val fcmMap: Map<String, Any?>? = JSON.parseObject(
                    fcmPayload,
                    Map::class.java,
                    ParserConfig.global,
                    JSON.DEFAULT_PARSER_FEATURE
                )
                parsePushPayload(fcmMap, true)
                Logger.logWithTag(TextCodec.decode("lashActivitySp"), TextCodec.decode("-fcm payloadString=dq") + fcmPayload)
                val id = fcmMap!![TextCodec.decode("countac")] as String?
                val action = fcmMap[TextCodec.decode("tionac")] as String?
                val actionData = ActionData.ActionParser.parse(fcmMap as Map<String, Any>, null)
                val bundle = Bundle()
                bundle.putString(TextCodec.decode("sh_data_actionpu"), action)
                // Registered handlers see the bundle only when both the parsed ActionData and the
                // action string are non-null.
                if (actionData != null && action != null) {
                    PushHandler.HandlerRegistry.handlers.forEach {
                        it.processBundle(bundle, actionData)
                    }
                }

                // With an id present, the user-info action passes it as the chat account, and any
                // other action wraps it in an empty P2P message stored under the notify-content
                // key.
                if (id != null) {
                    if ("us".plus("er_info") == action) {
                        bundle.putString(AVChatExtras.EXTRA_ACCOUNT, id)
                    } else {
                        val message = MessageBuilder.createEmptyMessage(id, SessionTypeEnum.P2P, 0L)
                        bundle.putSerializable("co".plus("m.netease.nim.EXTRA.NOTIFY_CONTENT"), message)
                    }
                }
                ActivityHelper.startActivityWithExtras(this, MainActivity::class.java, bundle)
                finish()
                return true
            }
            if (intent.hasExtra(TextCodec.decode("tra_notification_typeex"))) {
                Logger.logWithTag(TextCodec.decode("lashActivitySp"), TextCodec.decode("tra_notificationex"))
                ActivityHelper.startActivityWithExtras(this, MainActivity::class.java, intent.getExtras())
                finish()
                return true
            }

            if (intent.hasExtra(TextCodec.decode("tra_activation_rewardex"))) {
                Logger.logWithTag(TextCodec.decode("lashActivitySp"), TextCodec.decode("tra_activation_rewardex"))
                val bundle = Bundle()
                bundle.putString(
                    TextCodec.decode("tra_activation_rewardex"),
                    intent.getStringExtra(TextCodec.decode("tra_activation_rewardex"))
                )
                ActivityHelper.startActivityWithExtras(this, MainActivity::class.java, bundle)
                finish()
                return true
            }

            if (intent.hasExtra(TextCodec.decode("tra_sign_inex"))) {
                Logger.logWithTag(TextCodec.decode("lashActivitySp"), TextCodec.decode("tra_sign_inex"))
                val bundle = Bundle()
                bundle.putString(TextCodec.decode("tra_sign_inex"), intent.getStringExtra(TextCodec.decode("tra_sign_inex")))
                ActivityHelper.startActivityWithExtras(this, MainActivity::class.java, bundle)
                finish()
                return true
            }
            // Fallback for FCM extras carrying the matching service type. It passes an empty map,
            // so reportPushClick records empty strings for the four payload fields. It returns
            // false, so scheduleSplash goes on to the splash.
            val it = intent.extras
            if (it != null && TextCodec.decode("m_pushfc") == it.getString(TextCodec.decode("rv_typese"))) {
                val pushJson = it.getString(TextCodec.decode("tra_push_contentex"))
                val fcmPayload = hashMapOf<String, Any?>()
                reportPushClick(TextCodec.decode("rseFCMpa"), pushJson, fcmPayload)
                Logger.logWithTag(TextCodec.decode("lashActivitySp"), TextCodec.decode("-fcm,parseFCMPushIntentdq"))
            }
        }
        return false
    }

    fun isAppLink(): Boolean {
        val uri = intent?.data
        // joinToString uses ", " as separator, so only a path of exactly one segment matches. For
        // example, /applink gives true, /applink/x gives "applink, x" and false, and no data gives
        // null and false.
        val segment = uri?.pathSegments?.joinToString()
        return segment == "applink"
    }

    fun handleNotifyIntent() {
        // Only on API 31 and above is the intent handed to KeepAliveReceiver; on older versions
        // this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val intent = getIntent()
            val tagHead = "lashActivitySp".substring(0, 12)
            val tag = "lashActivitySp".substring(12, 14).plus(tagHead)
            SplicedLog.write("-nim handleIntentFromNotifydq", 27, 29, "-nim handleIntentFromNotifydq".substring(0, 27), tag)
            KeepAliveReceiver.handleKeepAliveIntent(intent)
        }
    }

    /**
     * startTime is passed through to checkLoginState and startLogin. The order matters: the update
     * gate finishes the activity first, then a logged-out state returns with login already
     * started, then handleIntent routing, and only then the splash or login.
     */
    fun scheduleSplash(startTime: Long) {
        Logger.logWithTag(TextCodec.decode("lashActivitySp"), TextCodec.decode("-deep onIntent...referrer=dq") + referrer)
        handleNotifyIntent()
        val hasSimCard = DeviceEnvChecker.hasSimCard()
        val hasNetworkInterface = DeviceEnvChecker.hasNetworkInterface()
        val isRooted = DeviceEnvChecker.isRooted()
        val event = EventLogger(TextCodec.decode("sic_informationba"))
        EventLogger.putPair("msi", event, hasSimCard.toString(), "nvp", hasNetworkInterface.toString())
        event.putParam(TextCodec.decode("otro"), isRooted.toString())
        event.send()
        if (UpdateChecker.UpdateGate.shouldShowUpdate()) {
            UpdateChecker.UpdateGate.checkAndShow(this)
            finish()
            return
        }
        if (!checkLoginState(startTime)) {
            return
        }
        if (handleIntent()) {
            return
        }

        val listJson = KvStore.getString("sp".plus("lash_screen_info")).toString()
        // An empty stored string or a parse exception both give an empty list, which leads to
        // hiding the views and starting login.
        val splashList: List<SplashScreen> = try {
            if (listJson.isEmpty()) emptyList() else JsonUtils.parseList(
                SplashScreen::class.java, listJson
            ) as List<SplashScreen>
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }

        // First splash entry whose offline time has not passed yet
        val lash = splashList.firstOrNull {
            // offlineTime is compared in seconds. For example, offlineTime 1,700,000,100 against a
            // current time of 1,700,000,000 s keeps the entry.
            it.offlineTime > System.currentTimeMillis() / 1000
        }
        if (lash != null) {
            Logger.logWithTag(
                "Sp".plus("lashActivity"),
                StringBuilder().append("sp".plus("lashScreen: ")).append(lash).toString()
            )
            when (lash.imgType) {
                // MP4 and SVGA entries are shown only when their cached file exists and is
                // non-empty. Otherwise control falls through to startLogin without hiding the
                // views.
                SplashScreenImgType.SPLASH_SCREEN_IMG_TYPE_MP4, SplashScreenImgType.SPLASH_SCREEN_IMG_TYPE_SVGA -> {
                    val cached = ShareUtils.getCacheFile(lash.imgUrl)

                    if (cached != null && cached.exists() && cached.length() > 0L) {
                        showSplash(lash)
                        return
                    }

                }
                else -> {
                    // Image and GIF entries are shown without any cache check; loading is left to
                    // Glide in showSplash.
                    showSplash(lash)
                    return
                }
            }
        } else {
            // With no valid entry, all three views are hidden before login starts.
            splashImage.setGone()
            animView.setGone()
            skipText.setGone()
        }

        val tagHead = "lashActivitySp".substring(0, 12)
        val tag = "lashActivitySp".substring(12, 14).plus(tagHead)
        SplicedLog.write("eckSplashScreen: falsech", 22, 24, "eckSplashScreen: falsech".substring(0, 22), tag)
        // Reached when no entry is unexpired or the video media is not cached.
        startLogin(startTime)
    }

    /**
     * Stores the entry and starts a countdown of showTime ticks that drives ProgressTextUpdater
     * and AutoJumpReporter. It keeps the job for cancellation in onDestroy, sends the show event
     * with banner id and show time, then renders by image type.
     */
    fun showSplash(lash: SplashScreen) {
        splashInfo = lash
        splashJob = FlowUtils.launchCountdown(
            lash.showTime.toInt(),
            lifecycle.coroutineScope,
            ProgressTextUpdater(this, lash),
            AutoJumpReporter(this, lash),
            0
        )

        val showKeyHead = "owsh".substring(0, 2)
        val lashScreenKey = "owsh".substring(2, 4).plus(showKeyHead)
        val data = EventLogger(TextCodec.decode("lash_screensp"))
        EventLogger.putPair("ent_actionev", data, lashScreenKey, "nner_idba", lash.id.toString())
        data.putParam(TextCodec.decode("ow_timesh"), lash.showTime.toString())
        data.send()

        // Passed as the second callback to both Glide targets; it starts login with startTime 0
        // and sends the splash result event.
        fun startApp() {
            startLogin(0L)
            val event = EventLogger(TextCodec.decode("ad_splash_screen_resultlo"))
            event.putParam(TextCodec.decode("sultre"), TextCodec.decode("ilfa"))
            event.send()
        }

        when (lash.imgType) {
            SplashScreenImgType.SPLASH_SCREEN_IMG_TYPE_MP4, SplashScreenImgType.SPLASH_SCREEN_IMG_TYPE_SVGA -> {
                rootLayout.setVisible()
                splashImage.setGone()
                animView.setVisible()
                animView?.setScaleType(ImageView.ScaleType.CENTER_CROP)
                // Int.MAX_VALUE as the loop count keeps the animation repeating while the splash
                // is up. The first play argument is 2 for MP4 and 1 for SVGA, and the key is the
                // hash code of the URL string.
                animView?.setLoop(Int.MAX_VALUE)
                animView?.play(
                    if (lash.imgType == SplashScreenImgType.SPLASH_SCREEN_IMG_TYPE_MP4) 2 else 1,
                    lash.imgUrl.hashCode().toString(),
                    lash.imgUrl,
                    false
                )
            }
            else -> {
                // On devices DeviceUtils flags as unsupported nothing is loaded here, although the
                // countdown started above still runs.
                if (!DeviceUtils.isUnsupportedDevice(this)) {
                    if (lash.imgType == SplashScreenImgType.SPLASH_SCREEN_IMG_TYPE_GIF) {
                        Glide.with(this)
                            .asGif()
                            .load(lash.imgUrl)
                            .centerCrop()
                            .into(
                                ImageViewTarget(
                                    splashImage, {
                                        // The first callback reveals the root and image views and
                                        // hides the animation view; the other image target below
                                        // does the same.
                                        rootLayout.setVisible()
                                        splashImage.setVisible()
                                        animView.setGone()

                                    }, ::startApp
                                )
                            )
                    } else {
                        Glide.with(this)
                            .load(lash.imgUrl)
                            .centerCrop()
                            .into(
                                DrawableImageTarget(
                                    splashImage, {
                                        rootLayout.setVisible()
                                        splashImage.setVisible()
                                        animView.setGone()
                                    }, ::startApp
                                )
                            )
                    }
                }
            }
        }
    }

    /**
     * Reports an FCM push click with the same four payload fields as parsePushPayload, read
     * through MapReader, plus the whole payload string, the type and the content. A null payload
     * is sent as the text "null", since Kotlin's toString on null returns that.
     */
    fun reportPushClick(
        type: String,
        contentStr: String?,
        fcmPayload: Map<String, Any?>?
    ) {
        val isDataEmpty = fcmPayload == null || fcmPayload.isEmpty()

        val countAction = if (!isDataEmpty) MapReader.read("countac", 5, 7, "countac".substring(0, 5), fcmPayload) as String? else ""

        val modelId = if (!isDataEmpty) MapReader.read("del_idmo", 6, 8, "del_idmo".substring(0, 6), fcmPayload) as String? else ""

        val clickType = if (!isDataEmpty) MapReader.read("ent_trackingev", 12, 14, "ent_trackingev".substring(0, 12), fcmPayload) as String? else ""

        val trackInfoLog = if (!isDataEmpty) MapReader.read("t_logex", 5, 7, "t_logex".substring(0, 5), fcmPayload)?.toString() else ""

        val intentStr = intent.getExtras().toString()
        Logger.logWithTag(
            TextCodec.decode("-nimdq"),
            com.google.android.exoplayer2.util.u.g("port fcm modelId=re", StringBuilder(), modelId.toString(), "ntentStr=,i", intentStr)
        )

        val event = EventLogger(TextCodec.decode("m_push_clickfc"))
        event.putParam(TextCodec.decode("m_datafc"), fcmPayload.toString() + TextCodec.decode(""))
        EventLogger.putPair(TextCodec.decode("b_typesu"), event, type, "ntentco", contentStr)

        EventLogger.putPair("del_idmo", event, modelId, "rget_uidta", countAction)
        EventLogger.putPair("ent_trackingev", event, clickType, "t_logex", trackInfoLog)

        event.flushDefault(false, true)
    }

    object Launcher {
        fun start(startTime: Int, context: Context?) {
            // background is only logged; it does not change how the intent is built.
            val background = !ActivityStack.isForeground
            Logger.logWithTag(TextCodec.decode("lashActivitySp"), TextCodec.decode("unch splash,background=la") + background)
            val intent = Intent(context, SplashActivity::class.java)
            // A context that is not an Activity has no task to join, so NEW_TASK is needed, and
            // CLEAR_TASK makes the splash replace any existing task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            intent.putExtra(TextCodec.decode("lete_regret_periodde"), startTime)
            context?.startActivity(intent)
        }
    }
}
