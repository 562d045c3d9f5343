/*
 * Hosts a web page inside a fragment and connects it to native features. The launch intent carries
 * the URL, the title-bar flag, the scene name, the tag id and the type, and initView reads them to
 * choose a fragment. A "web_pay" scene with a non-empty URL (isWebPayMode) gets a
 * SimpleWebFragment and payment reporting; every other case gets an OfflineWebFragment. The
 * fragment calls back through WebPageListener for titles and selected links, and bus subscribers
 * handle gift results, quality reviews and game launches. Lifecycle hooks report the page's start
 * and how long it stayed open, and the companion holds page URLs and the helpers that build the
 * launch intent.
 */
package app.telnerix.ui

import text.CollectionAppender
import app.analytics4.EventLogger
import app.config13.ClickUtils
import app.config13.Logger
import app.config13.OverlayPermissionChecker
import app.config13.ToastUtil
import app.dispatch.FieldAppender
import app.draw.AppUtils
import app.event4.GiftResultEvent
import events.QualityReviewEvent
import gameevent.GameEnterEvent
import app.event5.WebPayEvent
import app.event6.EventReporter
import app.flags.StringAppender
import app.liveroom.audit.CallNavigator
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import app.web.BaseWebFragment
import app.web.OfflineWebFragment
import app.web.SimpleWebFragment
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import bridge.js.BridgeActivity
import app.bus.AutoRegister
import app.bus.EventBus
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.JsonObject
import app.livecard.WebPageListener
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.web.JsHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.jalsazo.lib.ralratia.ServiceLocator
import app.config11.TaskStatusHolder
import app.thumbnail.CommonUtils
import util.StringDecoder

@AutoRegister
class WebPageActivity:BridgeActivity(), WebPageListener {
    override fun getLayoutResId(): Int = R.layout.n6z

    /**
     * The page address read from the intent in initView; when it is null, the start and destroy
     * analytics events are both skipped.
     */
    var url: String? = null
    /**
     * The fragment that initView created, kept so that back navigation and the gift callback can
     * reach its web view.
     */
    @JvmField var fragment: BaseWebFragment? = null
    private var sceneName: String? = null
    private var tagId: String = ""
    private var type: String = ""
    /**
     * Public flag set from outside this class; onResume acts on it only in web-pay mode.
     */
    @JvmField var finishOnResume: Boolean = false
    /**
     * Set in initView only when url is non-null, which is the same condition that guards the
     * duration report in onDestroyBridge, so the duration is never measured from zero.
     */
    private var startTime: Long = 0

    /**
     * Reads a boolean extra and defaults to true when it is absent. Because % binds tighter than
     * -, split is 21 - 2 = 19, and the key is put together from the two substrings around that
     * index.
     */
    override fun showNativeTitleBar(): Boolean {
        val split = 21 - 2 % 21
        val head = "ow_native_title_barsh".substring(0, split)
        return intent.getBooleanExtra("ow_native_title_barsh".substring(split, 21) + head, true)
    }

    /**
     * Views are looked up lazily with no synchronization, so they must be touched only on the main
     * thread and only after the layout is set.
     */
    private val closeButton by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.kv6)
    }

    override fun bindCloseListener() {
        closeButton?.setOnClickListener { finish() }
    }

    private val titleView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.i_9)
    }

    private val navBarView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.i5u)
    }

    private val loadingAnimation by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<LottieAnimationView>(R.id.knk)
    }

    private val fragmentContainer by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<FrameLayout>(R.id.h7k)
    }

    /**
     * Does something only when the scene is "super_win" and the task flag is on; the throttled
     * listener keeps quick repeated taps from opening more than one result dialog.
     */
    override fun playSuperWinAnimation() {
        if (sceneName == "super_win" && TaskStatusHolder.taskEnabled) {
            loadingAnimation.setVisible()
            ClickUtils.setThrottledClickListener(loadingAnimation) {
                SuperResultDialogFragment2(this).show()
            }
        }
    }

    override fun onGameDialogDismissed() {
    }

    /**
     * Reads the launch extras, reports analytics, shows or hides the nav bar, then commits exactly
     * one web fragment into the same container.
     */
    override fun initView() {
        if (AppUtils.isAllowedInterviewee()) {
            setInterviewMode(true)
        }

        // Runs before any intent extra is read.
        OverlayPermissionChecker.overlayFlow.invoke()
        url = intent.getStringExtra(StringDecoder.decode("art_urlst"))
        // A missing type or tag id becomes the decoded default, so later reporting never receives
        // null for either.
        type = intent.getStringExtra(StringDecoder.decode("typew_")) ?: StringDecoder.decode("")
        tagId = intent.getStringExtra(StringDecoder.decode("y_tag_idpa")) ?: StringDecoder.decode("")
        sceneName = intent.getStringExtra(StringDecoder.decode("b_event_scene_namewe"))
        // Reported before a fragment exists; it uses the same scene and URL test as isWebPayMode,
        // but it reads the local fields directly.
        if (sceneName == "web_pay" && !TextUtils.isEmpty(url)) {
            EventReporter.sendPaymentEvent(
                StringDecoder.decode("b_pagewe"),
                StringDecoder.decode("b_page_showwe"),
                tagId,
                type,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                16777200
            )
        }
        if (url != null) {
            startTime = System.currentTimeMillis()
            val eventLogger = EventLogger("st" + "art_web_page")
            eventLogger.put("fr" + "om", sceneName)
            EventLogger.sendDefault(eventLogger, false, 3)
        }

        // Missing extra means visible: the nav bar is hidden only when the launcher passed false.
        val title = intent.getBooleanExtra(StringDecoder.decode("ow_native_title_barsh"), true)
        navBarView?.visibility = if (!title) View.GONE else View.VISIBLE
        Logger.d(StringDecoder.decode("bActivityWe"), StringDecoder.decode("l=ur") + url)
        // isWebPayMode depends on sceneName and url, so it is valid only after the reads above.
        if (isWebPayMode) {
            val fragment1 = SimpleWebFragment.newInstance(
                url ?: StringDecoder.decode(""),
                sceneName ?: StringDecoder.decode(""),
                tagId,
                type
            )
            fragment = fragment1
            // Registering this activity as listener is what routes onTitleReceived and
            // onUrlSelected back here.
            fragment1.listener = this
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(
                R.id.i0e,
                fragment1,
                null
            )
            // commitAllowingStateLoss lets the commit go through even after state has been saved,
            // at the cost of the transaction not being restored.
            fragmentTransaction.commitAllowingStateLoss()
        } else {
            val fragment1 = OfflineWebFragment.newInstance(
                url ?: StringDecoder.decode(""),
                sceneName ?: StringDecoder.decode(""),
                tagId,
                type
            )
            fragment = fragment1
            fragment1.listener = this
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(
                R.id.i0e,
                fragment1,
                null
            )
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    /**
     * Fragment callback; a null title clears the text.
     */
    override fun onTitleReceived(title: String?) {
        titleView?.text = title
    }

    /**
     * Back handling runs in priority order: first close the overlay container if it is visible,
     * then step back in the web history, and only then leave the activity.
     */
    override fun onBackPressed() {
        if (fragmentContainer?.isShown == true) {
            fragmentContainer.setGone()
            return
        }
        fragment?.webView?.apply {
            if (canGoBack()) {
                goBack()
                return
            }
        }
        super.onBackPressed()
    }

    /**
     * Acts only on a successful gift in the "intimacy_space" scene. It hides the overlay container
     * and, for an offline fragment, answers the page's pending JS call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendGiftStatusEvent(event: GiftResultEvent) {
        if (event.scene ==
            "intimacy_space" && event.giftResult.sendResult == "success"
        ) {
            val builder = StringBuilder()
            StringAppender.appendParts(
                "SendGiftEvent event=on", 20, 22, "SendGiftEvent event=on".substring(0, 20), builder
            )
            Logger.i(
                "bActivityWe".substring(9, 11) + "bActivityWe".substring(0, 9),
                builder.append(event).toString()
            )
            fragmentContainer.setGone()
            if (fragment is OfflineWebFragment) {
                val offlineFragment = (fragment as OfflineWebFragment)
                // Without a stored JS call info the response uses event id 0 and an empty path, so
                // the page still receives a success callback.
                val jsonString = JsHelper.logResponse(
                    eventId = offlineFragment.comInfoJs?.eventId ?: 0,
                    jsPath = offlineFragment.comInfoJs?.eventName.orEmpty(),
                    result = "{\"" + "status\":\"1\", \"msg\":\"success\"}"
                )
                offlineFragment.offlineWebView?.loadUrl("ja" + "vascript:onAppFunctionCallback(" + jsonString + ")")
            }
        }
    }

    /**
     * Shows the shared loading dialog; onDestroyBridge dismisses it through
     * CommonUtils.loadingDialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startQualityDialogEvent(event: QualityReviewEvent) {
        CommonUtils.showLoadingDialog(this)
    }
    /**
     * Opens the game screen. A null game URL, name or id is sent as an empty string, while the
     * type is passed as is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameOpen(event: GameEnterEvent) {
        startActivity(
            Intent(this, TelneRixActivity::class.java).putExtra(
                StringDecoder.decode("me_urlga"),
                event.gameInfo.gameUrl.orEmpty(),
            ).putExtra(
                StringDecoder.decode("me_typega"),
                event.gameInfo.type
            ).putExtra(
                StringDecoder.decode("me_namega"),
                event.gameInfo.gameName.orEmpty()
            ).putExtra(
                StringDecoder.decode("me_idga"),
                event.gameInfo.gameId.orEmpty()
            ).putExtra(
                StringDecoder.decode("ter_fromen"),
                "ll_gameha".substring(7, 9) + "ll_gameha".substring(0, 7)
            )
        )
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * The cache is cleared on every resume. In web-pay mode a set finishOnResume closes the page
     * as soon as it comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        ServiceLocator.get(CallNavigator::class.java).clearCache()

        if (isWebPayMode && finishOnResume) {
            finish()
        }
    }

    /**
     * Sends the stay duration in milliseconds since initView. For example, a start at 10,000 and a
     * destroy at 25,500 reports "15500".
     */
    override fun onDestroyBridge() {
        super.onDestroyBridge()
        if (url != null) {
            val eventLogger = EventLogger(StringDecoder.decode("stroy_web_pagede"))
            eventLogger.put(StringDecoder.decode("omfr"), sceneName)
            val duration = System.currentTimeMillis() - startTime
            eventLogger.put(StringDecoder.decode("rationdu"), duration.toString())
            EventLogger.sendDefault(eventLogger, false, 3)
        }
        val dialog = CommonUtils.loadingDialog
        // Any exception from dismiss is swallowed, and in that case the shared reference is left
        // set.
        if (dialog != null) try {
            dialog.dismiss()
            CommonUtils.loadingDialog = null
        } catch (ignored: Exception) {
        }

        FieldAppender.logParts(
            "-release webdq",
            12,
            14,
            "-release webdq".substring(0, 12),
            "bActivityWe".substring(9, 11) + "bActivityWe".substring(0, 9)
        )
        // Tells bus subscribers that a web-pay page has closed, using the same scene and URL test
        // as initView.
        if (sceneName == "web_pay" && !TextUtils.isEmpty(url)) {
            EventBus.post(WebPayEvent())
        }
    }

    /**
     * Called by the fragment for a link the page chose to open outside. Any exception, including
     * one from startActivity, ends in the catch block, which logs it and shows a toast.
     */
    override fun onUrlSelected(url:String){
        try {
            if (isWebPayMode){
                val jsonObject = JsonObject()
                jsonObject.addProperty("lur".substring(1, 3) + "lur".substring(0, 1), url)
                // If serialization fails, the extra falls back to the decoded default, and the
                // jump event is still sent.
                val extra = try {
                    jsonObject.toString()
                } catch (e: Exception) {
                    Logger.e(StringDecoder.decode("s-jsonxh"), StringDecoder.decode("e:") + e)
                    StringDecoder.decode("")
                }
                EventReporter.sendPaymentEvent(
                    "b_pagewe".substring(6, 8) + "b_pagewe".substring(0, 6),
                    "b_page_jumpwe".substring(11, 13) + "b_page_jumpwe".substring(0, 11),
                    tagId,
                    extra,
                    type,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    16777184
                )
                // finish is only queued and no return follows, so the view intent below is still
                // started before the activity closes.
                handler.post {
                    finish()
                }
            }
            val uri = Uri.parse(url)
            // Hands the link over to an external app
            startActivity(
                Intent(
                    "droid.intent.action.VIEWan".substring(24, 26) + "droid.intent.action.VIEWan".substring(0, 24),
                    uri
                )
            )
        } catch (e: Exception) {
            Logger.e(StringDecoder.decode("bActivityWe"), StringDecoder.decode("-web start url failed.dq") + url)
            // The error report is sent only in web-pay mode; the toast is shown in every mode.
            if (isWebPayMode){
                EventReporter.sendPaymentEvent(
                    StringDecoder.decode("b_pagewe"),
                    StringDecoder.decode("b_page_jump_errorwe"),
                    e.message.toString(),
                    tagId,
                    type,
                    url,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    16777152
                )
            }
            ToastUtil.showShort(getString(R.string.sfw))
        }
    }

    /**
     * Recomputed on each read. For example, scene "web_pay" with url "" or null gives false, and
     * any other scene gives false whatever the URL is.
     */
    val isWebPayMode: Boolean
        get() = sceneName == "web_pay" && url?.isNotEmpty() == true

    /**
     * Companion properties and the init block run in the order they are written, once, when the
     * companion is first used.
     */
    companion object Launcher {
        const val TAG = "WebPageActivity"

        @JvmField
        val HOST_NOTICE_URL: String = CollectionAppender.build(StringBuilder(), "ost-notice/h")

        @JvmField
        val ANCHOR_PRICE_URL: String = CollectionAppender.build(StringBuilder(), "nchor-price/a")

        @JvmField
        val ANCHOR_LEVEL_V2_URL: String = CollectionAppender.build(StringBuilder(), "nchor-level-v2/a")

        @JvmField
        val ANCHOR_LEVEL_URL: String = CollectionAppender.build(StringBuilder(), "nchor-level/a")

        @JvmField
        val ANCHOR_EXTRA_BONUS_URL: String = CollectionAppender.build(StringBuilder(), "nchor-extra-bonus/a")

        @JvmField
        val USER_LEVEL_URL: String = CollectionAppender.build(StringBuilder(), "ser-level?v=3/u")

        @JvmField
        val HOST_REGISTER_URL: String = CollectionAppender.build(StringBuilder(), "ost-register/h")

        /** The page that the become-anchor guide and the info web page open by default (work mode). */
        @JvmField
        val DEFAULT_URL: String = CollectionAppender.build(StringBuilder(), "ork-mode/w")

        // Evaluated only for their side effects
        init {
            // Because of the order, this runs after DEFAULT_URL is built and before
            // WISH_GIFT_DESCRIPTION_URL is built.
            WebEnvironment.environment().id()
            StringDecoder.decode("ork-mode/w")
        }

        @JvmField
        val WISH_GIFT_DESCRIPTION_URL: String = CollectionAppender.build(StringBuilder(), "ish-gift-description/w")

        @JvmField
        val ANCHOR_INCOME_REPORT_URL: String = CollectionAppender.build(StringBuilder(), "nchor-income-report/a")

        @JvmField
        val USER_COINS_CENTER_URL: String = CollectionAppender.build(StringBuilder(), "ser-coins-center/u")

        @JvmField
        val GAME_MALL_URL: String = CollectionAppender.build(StringBuilder(), "ame-mall/g")

        @JvmField
        val INVITE_FRIENDS_URL: String = CollectionAppender.build(StringBuilder(), "nvite-friends/i")

        @JvmField
        val GEMS_CENTER_URL: String = CollectionAppender.build(StringBuilder(), "ems-center/g")

        @JvmField
        val TRADE_ACCOUNT_URL: String = CollectionAppender.build(StringBuilder(), "rade-account/t")

        @JvmField
        val TRADE_FEEDBACK_URL: String = CollectionAppender.build(StringBuilder(), "rade-feedback/t")

        @JvmField
        val TRADER_DASHBOARD_URL: String = CollectionAppender.build(StringBuilder(), "rader-dashboard/t")

        @JvmField
        val PAYMENT_HISTORY_URL: String = CollectionAppender.build(StringBuilder(), "ayment-history/p")

        @JvmField
        val SERVER_RANKINGS_URL: String = CollectionAppender.build(StringBuilder(), "erver-rankings/s")

        /**
         * Unlike its neighbours, this value is a decoded prefix joined to the current
         * environment's domain, and it is taken once at companion initialization.
         */
        @JvmField
        val ASSETS_APPLY_URL: String =
            StringDecoder.decode("tps://assets-apply.ht") + WebEnvironment.environment().domain()

        @JvmField
        val ANCHOR_QUALITY_URL: String = CollectionAppender.build(StringBuilder(), "nchor-quality/a")

        @JvmField
        val SILVER_BEAN_EXCHANGE_URL: String = CollectionAppender.build(StringBuilder(), "ilver-bean-exchange/s")

        @JvmField
        val BEAN_RECORD_URL: String = CollectionAppender.build(StringBuilder(), "ean-record/b")

        @JvmField
        val INTIMATE_SPACE_URL: String = CollectionAppender.build(StringBuilder(), "ntimate-space/i")

        @JvmField
        val MY_AGENCY_URL: String = CollectionAppender.build(StringBuilder(), "y-agency/m")

        @JvmField
        val WINNING_RECORDS_URL: String = CollectionAppender.build(StringBuilder(), "inning-records/w")

        @JvmField
        val FREE_GEM_EXCHANGE_URL: String = CollectionAppender.build(StringBuilder(), "ree-gem-exchange/f")

        @JvmField
        val BASIC_SALARY_V2_URL: String = CollectionAppender.build(StringBuilder(), "asic-salary-v2/b")

        @JvmField
        val GAME_EXCHANGE_CENTER_URL: String = CollectionAppender.build(StringBuilder(), "ame-exchange-center/g")

        /** The help page of the pay screen's reseller tab. */
        @JvmField
        val HELP_URL: String = CollectionAppender.build(StringBuilder(), "help")

        /** The help page for editing the profile description (Me menu). */
        @JvmField
        val HELP_EDIT_DESC_URL: String = CollectionAppender.build(StringBuilder(), "help-edit-desc")

        /** The customer relation page (Me menu). */
        @JvmField
        val CUSTOMER_RELATION_URL: String = CollectionAppender.build(StringBuilder(), "customer-relation")

        /** The customer center (Me menu). */
        @JvmField
        val CUSTOMER_CENTER_URL: String = CollectionAppender.build(StringBuilder(), "customer-center")

        /** The anchor's own call price page (Me menu). */
        @JvmField
        val MY_PRICE_URL: String = CollectionAppender.build(StringBuilder(), "my-price")

        /** The translation settings page (Me menu). */
        @JvmField
        val TRANSLATE_SETTING_URL: String = CollectionAppender.build(StringBuilder(), "translate-setting")

        /** The invitation reward page (Me menu). */
        @JvmField
        val INVITATION_REWARD_URL: String = CollectionAppender.build(StringBuilder(), "invitation-reward")

        /** The notification settings page (Me menu). */
        @JvmField
        val NOTIFICATION_SETTINGS_URL: String = CollectionAppender.build(StringBuilder(), "notification-settings")

        /** The seller account record page (Me menu). */
        @JvmField
        val SELLER_ACCOUNT_RECORD_URL: String = CollectionAppender.build(StringBuilder(), "seller-account-record")

        /** The about-us page (Me menu). */
        @JvmField
        val ABOUT_US_URL: String = CollectionAppender.build(StringBuilder(), "about-us")

        /** The host usage guide (Me menu). */
        @JvmField
        val HELP_USE_GUIDE_URL: String = CollectionAppender.build(StringBuilder(), "help-use-guide")

        /** The AIGC page (Me menu). */
        @JvmField
        val AIGC_URL: String = CollectionAppender.build(StringBuilder(), "aigc")

        /** The bean help page (Me menu). */
        @JvmField
        val BEAN_HELP_URL: String = CollectionAppender.build(StringBuilder(), "bean-help")

        /** The service page (Me menu). */
        @JvmField
        val SERVICE_URL: String = CollectionAppender.build(StringBuilder(), "service")

        /** The verification guide (Me menu). */
        @JvmField
        val VERIFY_GUIDE_URL: String = CollectionAppender.build(StringBuilder(), "verify-guide")

        /**
         * Captured once when the companion initializes, so it keeps that first value for the rest
         * of the process.
         */
        @JvmField
        val ENV_ID: String = WebEnvironment.environment().id().toString()

        /**
         * JvmOverloads produces Java overloads for the trailing defaults; scene, tag id and type
         * default to empty strings, which initView keeps as they are.
         */
        @JvmOverloads
        fun start(
            context: Context?,
            url: String,
            isToolbarVisible: Boolean = true,
            sceneName: String = "",
            tagId:String = "",
            type:String = ""
        ) {
            // Uses the same extra keys that initView reads, so the two must be changed together.
            val intent =
                Intent(context, WebPageActivity::class.java).apply {
                    putExtra(StringDecoder.decode("art_urlst"), url)
                    putExtra(
                        StringDecoder.decode("ow_native_title_barsh"),
                        isToolbarVisible
                    )
                    putExtra(StringDecoder.decode("b_event_scene_namewe"), sceneName)
                    putExtra(StringDecoder.decode("y_tag_idpa"), tagId)
                    putExtra(StringDecoder.decode("typew_"), type)
                }

            // Starting an activity from a non-Activity context such as an application or service
            // requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
            }
            context?.startActivity(intent)
        }

        /**
         * The intent that [start] sends for [url], with the native title bar (the navigation bar
         * that initView shows or hides) off.
         */
        @JvmStatic
        fun getNoNavBarIntent(context: Context?, url: String): Intent {
            // Sets every extra that start sets, but with empty scene values, so the page is never
            // in web-pay mode.
            return Intent(context, WebPageActivity::class.java).apply {
                putExtra(StringDecoder.decode("art_urlst"), url)
                putExtra(StringDecoder.decode("ow_native_title_barsh"), false)
                putExtra(StringDecoder.decode("b_event_scene_namewe"), "")
                putExtra(StringDecoder.decode("y_tag_idpa"), "")
                putExtra(StringDecoder.decode("typew_"), "")
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
        }
    }
}
