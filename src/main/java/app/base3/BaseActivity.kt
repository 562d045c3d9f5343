/*
 * Base activity that sets the locale before the context attaches, builds the content view and then
 * runs the subclass hooks in a fixed order. It also sets up edge-to-edge system bars,
 * window-insets padding and the screenshot policy, and registers with the event bus. Resources
 * come from a wrapper built in attachBaseContext. Whichever of finish or onDestroy runs first
 * calls releaseResources once, which drops pending main-thread messages, may reset the call token
 * and unregisters from the event bus. The time from onCreate to first window focus can be reported
 * once per instance.
 */
package app.base3

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import app.analytics4.CounterUtils
import app.analytics4.EventLogger
import app.bus.AutoRegister
import app.bus.EventBusHelper
import app.call.activity.CallActivity
import app.callreport.AppClock
import app.callreport.ChatStateManager
import app.callreport.RecentValueLog
import app.callreport.TokenHolder
import app.mime.AppLogger
import app.config13.ScreenshotSettings
import app.device.LocaleUtils
import app.dispatch.ErrorAppender
import app.dispatch.FieldAppender
import app.event4.EasterEggEvent
import app.flags.StringAppender
import app.live.immersive.ImmersiveActivity
import app.live.user.UserInfoActivity
import app.params.ParamHelper
import app.webresources.WebViewResources
import app.social.PlaceholderMarker
import app.text.KeyText
import app.textlog.TextLog
import app.timing.CostAppender
import app.ui.UiUtils
import app.ui4.ViewUtils
import app.user3.UserManager
import app.util3.AppUtils
import com.jalsazo.lib.ralratia.RalraTia
import com.jalsazo.lib.images.InflaterHelper
import java.util.Locale
import jalsazo.camvideo.live.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
abstract class BaseActivity : AppCompatActivity() {
    /**
     * Inflated in onCreate only when createContentView returns null.
     */
    abstract fun getLayoutResId(): Int
    /**
     * Called after initConfig, so rootView and the event bus registration are already in place;
     * runs before applyBackground and the data hooks.
     */
    abstract fun setupViews()

    lateinit var rootView: View
    /**
     * Set false in onPause only when super.onPause returns normally, but set true in onResume even
     * if super.onResume throws.
     */
    private var isResumed: Boolean = false
    /**
     * Guard so that releaseResources runs once, whichever of finish and onDestroy comes first.
     */
    var released = false
    /**
     * Stamped at the start of onCreate and used as the base of the open-time duration in
     * onWindowFocusChanged.
     */
    var createdAtMillis = 0L
    /**
     * Built from the locale-configured context in attachBaseContext; stays null when that context
     * is null, and getResources then falls back to super.
     */
    var wrappedResources: WebViewResources? = null
    /**
     * When false, releaseResources leaves TokenHolder.token untouched.
     */
    var clearTokenOnRelease: Boolean = true

    /**
     * Passed to WindowInsetsUtils.applyWindowPadding; false only for CallActivity and its
     * subclasses.
     */
    open fun supportsRotation(): Boolean {
        return this !is CallActivity
    }
    open fun beforeSetContentView() {}
    open fun createContentView(): View? = null
    /**
     * Computed once, on first read, by MainHandlerProvider, which asks DeviceUtils for the height
     * using the application context.
     */
    val statusBarHeight: Int by lazy(MainHandlerProvider)

    /**
     * Cached on first read without synchronization, so read it on the main thread. onCreate sets
     * the decor view's direction from getLayoutDirectionOverride, which is left-to-right unless
     * overridden.
     */
    val isRtl: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        window.decorView.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    /**
     * Also passed to applyWindowPadding; off for CallActivity and its subclasses.
     */
    open fun isSwipeBackEnabled(): Boolean {
        return this !is CallActivity
    }
    open fun afterInitViews() {}
    /**
     * Reads rootView, so it must run after setMRootView; onCreate calls it right after setupViews.
     */
    open fun applyBackground() {
        rootView.setBackgroundResource(getBackgroundResource())
    }
    /**
     * Supplies the transparent-status argument of applyWindowPadding; true for ImmersiveActivity
     * and its subclasses.
     */
    open fun isTransparentStatus(): Boolean {
        return this is ImmersiveActivity
    }
    open fun onPrepareData() {}
    /**
     * When true, onCreate records getPageId in RecentValueLog after all the hooks have run.
     */
    open fun isFullScreen(): Boolean {
        return this is UserInfoActivity
    }
    open fun onPostInit() {}
    open fun shouldUseLightStatusBar(): Boolean {
        val darkTextPages = intArrayOf(
            5, 6, 4, 15, 16, 17, 18, 22, 28, 33, 31, 32,
            35, 41, 37, 38, 40, 47, 50, 51, 54, 43, 56
        )

        return 28 !in darkTextPages
    }
    open fun isTranslucentNavigation(): Boolean {
        val whites = intArrayOf(
            5, 6, 4, 15, 16, 17, 18, 22, 28, 33, 31, 32,
            35, 41, 37, 38, 40, 47, 50, 51, 54, 43, 56
        )
        return 28 !in whites;
    }

    /**
     * Runs at most once, through the released guard in finish and onDestroy. An override should
     * call super so that the flag is set and the event bus registration made in initConfig is
     * removed.
     */
    open fun releaseResources() {
        released = true
        val simpleName = javaClass.simpleName
        TextLog.log("-releasedq", 8, 10, "-releasedq".substring(0, 8), simpleName)
        // A null token removes every pending callback and message on this activity's main-thread
        // handler, so posted work does not run after release.
        mainHandler.removeCallbacksAndMessages(null)
        // Resets the token only when clearTokenOnRelease is set and ChatStateManager reports no
        // call in progress, so closing this screen leaves an ongoing call's token alone.
        if (clearTokenOnRelease) {
            val chatManager = ChatStateManager.getInstance()
            if (!chatManager.isInCall.get()) {
                TokenHolder.token = ""
            }
        }
        // 取消注册事件总线
        EventBusHelper.unregister(this@BaseActivity)
        // 关闭界面时清除该类型下的注册项
        synchronized(RalraTia.RalraTiaHolder.instance) {
            // Entry for this marker type is overwritten with null under the RalraTia lock.
            RalraTia.RalraTiaHolder.instance.serviceCache.table[PlaceholderMarker::class.java]?.put("", null)
        }
    }

    /**
     * Adds FLAG_SECURE when screenshots are not allowed and clears it otherwise; nothing happens
     * when there is no window. Called from initConfig with ScreenshotSettings and again whenever
     * an EasterEggEvent arrives.
     */
    fun applyScreenshotPolicy(allowScreenshots: Boolean) {
        val simpleName = javaClass.simpleName
        val builder = StringBuilder()
        StringAppender.append("dateSecureFlags isScreenshotEnable=up", 35, 37,
            "dateSecureFlags isScreenshotEnable=up".substring(0, 35), builder)
        FieldAppender.appendFlag(builder, allowScreenshots, simpleName)
        window?.let {
            if (!allowScreenshots) {
                it.addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE)
            } else {
                it.clearFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }

    open fun shouldReportOpenTime(): Boolean = false

    open fun getLayoutDirectionOverride(): Int = View.LAYOUT_DIRECTION_LTR

    /**
     * Final so that every subclass gets the same locale handling. The language comes from the
     * incoming context, or from LocaleUtils.getLanguageCode when that context is null, and it
     * becomes the process-wide default Locale before the configuration context is built.
     */
    public final override fun attachBaseContext(newBase: Context?) {
        val language = if (newBase != null)
            LocaleUtils.getContextLanguage(newBase)
        else
            LocaleUtils.getLanguageCode()
        // Throws if LocaleUtils yields no language.
        val locale = Locale(language!!)
        Locale.setDefault(locale)
        // Copies the base configuration so that only the locale differs.
        val configuration = Configuration(
            if (newBase != null) newBase.getResources()?.getConfiguration() else null)
        configuration.setLocale(locale)
        // Later resource lookups go through this context and through wrappedResources, which is
        // derived from it.
        val context = newBase?.createConfigurationContext(configuration)
        super.attachBaseContext(context)
        if (context != null) {
            wrappedResources = WebViewResources.fromContext(context)
        }
    }

    /**
     * Every touch clears AppClock.lockTime. With shouldHideKeyboardOnTouch on, lifting a finger
     * outside the focused edit text hides the keyboard. The event is still passed to super, so
     * hiding the keyboard never consumes it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        AppClock.lockTime = false;
        if (shouldHideKeyboardOnTouch()) {
            if (ev != null && ev.action == MotionEvent.ACTION_UP) {
                val view = currentFocus
                if (view != null && ViewUtils.isTouchOutsideEditText(ev, view)) {
                    UiUtils.hideKeyboard(this)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * super.finish runs first; release then happens here instead of waiting for onDestroy.
     */
    override fun finish() {
        super.finish()
        if (released) return
        releaseResources()
    }

    /**
     * Final so that every caller gets the locale wrapper from attachBaseContext when it exists.
     */
    final override fun getResources(): Resources {
        return wrappedResources ?: super.getResources();
    }

    open fun shouldHideKeyboardOnTouch(): Boolean {
        return false
    }

    /**
     * Both flag bits are set, so the status and navigation bar styles come from
     * shouldUseLightStatusBar and isTranslucentNavigation. The event bus registration made here is
     * undone in releaseResources.
     */
    open fun initConfig(rootView: View?) {
        applySystemBarStyle(
            this,
            performNavBarUpgrade = false,
            flags = SYSTEM_BAR_NAV or SYSTEM_BAR_STATUS
        )
        WindowInsetsUtils.applyWindowPadding(rootView, this.isTransparentStatus(), isSwipeBackEnabled(), supportsRotation())
        EventBusHelper.register(this@BaseActivity)
        val policy = ScreenshotSettings.isScreenshotEnabled()
        applyScreenshotPolicy(policy)
    }

    /**
     * Order matters here. createdAtMillis is stamped first. The saved-state class loader and the
     * layout direction are set before super.onCreate restores state. rootView is assigned before
     * initConfig and applyBackground read it, because rootView is lateinit.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        createdAtMillis = System.currentTimeMillis()
        try {
            // Lets restored Parcelables resolve with this app's class loader; any failure is
            // logged and creation continues.
            savedInstanceState?.setClassLoader(this.javaClass.classLoader)
            AppLogger.instance.i("un" + "marshalling", "re" + "place app class loader.")
        } catch (t: Exception) {
            ErrorAppender.appendError("er", "ror: ", StringBuilder(), t, "un" + "marshalling")
        }
        getWindow().getDecorView().setLayoutDirection(getLayoutDirectionOverride());
        super.onCreate(savedInstanceState)
        beforeSetContentView()
        val content = createContentView()
        // A view from createContentView wins; otherwise the layout id is inflated through
        // InflaterHelper with no parent.
        val inflated =
            if (content != null) {
                setContentView(content)
                content
            } else {
                val inflaterHelper = InflaterHelper.inflateWithAssets(this@BaseActivity)
                val root = inflaterHelper.inflate(getLayoutResId(), null)
                setContentView(root)
                root
            }
        setMRootView(inflated)
        initConfig(rootView)
        setupViews()
        applyBackground()
        onPrepareData()
        afterInitViews()
        onPostInit()
        if (isFullScreen()) {
            RecentValueLog.record(getPageId());
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        if (released) return
        releaseResources()
    }

    /**
     * Delivered on the main thread; lets an event switch the screenshot policy at runtime using
     * the event's debug value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEasterEggEvent(event: EasterEggEvent) {
        applyScreenshotPolicy(event.debug)
    }

    /**
     * Default -1; override it to give RecentValueLog a page id for full-screen pages.
     */
    open fun getPageId(): Int {
        return -1
    }

    public override fun onPause() {
        try {
            super.onPause()
            isResumed = false;
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    public override fun onResume() {
        try {
            super.onResume()
        } catch (e: Exception) {
            e.printStackTrace();
        }
        isResumed = true;
    }

    /**
     * Starts true and is cleared by the first report, so open time is reported at most once per
     * instance.
     */
    var focusReported = true

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Example: an activity created at 10000 ms and first focused at 10350 ms gives a cost of
        // 350. The first report for a class name sets its count in the shared openCounts map to 1,
        // and the next instance of that class reports 2.
        if (hasFocus && focusReported && shouldReportOpenTime()) {
            focusReported = false
            val cost = System.currentTimeMillis() - createdAtMillis
            val rawName = getComponentName().className
            val openCounts = CounterUtils.openCounts
            val currentCount = (openCounts[rawName] ?: 0) + 1
            openCounts[rawName] = currentCount

            val params = EventLogger(KeyText.restore("tivity_open_timeac"))
            // The key returned by ParamHelper.putDuration is reused for the user id.
            val paramKey = ParamHelper.putDuration(cost, params, KeyText.restore("rationdu"), "dui")
            params.putParam(paramKey, UserManager.getUid())
            params.putParam(KeyText.restore("tivity_nameac"), rawName)
            params.putParam(KeyText.restore("en_timesop"), currentCount.toString())

            EventLogger.sendDefault(params, false, 3)
            val shortClassName = getComponentName().shortClassName
            val builder = StringBuilder()
            CostAppender.append("WindowFocusChanged costTime=on", builder, cost, "ctivityName= a")
            AppLogger.instance.d(shortClassName, builder.append(getComponentName().className).toString())
        }
    }

    /**
     * Open for subclasses, but onCreate relies on this assigning rootView before initConfig runs.
     */
    open fun setMRootView(rootView: View) {
        this.rootView = rootView
    }

    open fun getBackgroundResource(): Int {
        return R.drawable.g1k
    }

    /**
     * Created at construction on the main looper; releaseResources empties its queue.
     */
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    companion object {
        // 位掩码：对应位为 1 时，该项改用 Activity 自身的默认判断
        private const val SYSTEM_BAR_STATUS = 1 shl 0       // 状态栏是否使用亮色样式
        private const val SYSTEM_BAR_NAV = 1 shl 1           // 导航栏是否使用亮色样式

       // A set flag bit takes that bar's style from the activity. An unset status bit falls back
       // to performNavBarUpgrade, and an unset navigation bit gives a dark navigation style.
       // Example: flags 3 reads both overrides, while flags 0 with performNavBarUpgrade true gives
       // a light status bar and dark navigation.
       @JvmStatic fun applySystemBarStyle(
            activity: BaseActivity,
            performNavBarUpgrade: Boolean,
            flags: Int
        ) {
            var useLightStatusBar = performNavBarUpgrade;
            var navigation = false;
            if ((flags and SYSTEM_BAR_STATUS) != 0) {
                useLightStatusBar = activity.shouldUseLightStatusBar();
            }
            if ((flags and SYSTEM_BAR_NAV) != 0) {
                navigation = activity.isTranslucentNavigation();
            }
            // 1. 定义状态栏样式
            val statusBarStyle = if (useLightStatusBar) {
                // The status bar stays transparent in both branches; only the light or dark style
                // changes.
                SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
            } else {
                SystemBarStyle.dark(Color.TRANSPARENT)
            }

            // 2. 定义导航栏样式
            val navigationBarStyle = if (navigation) {
                // The navigation bar uses the scrim colors from WindowInsetsUtils instead of
                // transparency.
                SystemBarStyle.light(WindowInsetsUtils.navLightScrim, WindowInsetsUtils.navDarkScrim)
            } else {
                SystemBarStyle.dark(WindowInsetsUtils.navDarkScrim)
            }

            // Applies both styles through androidx enableEdgeToEdge; initConfig calls
            // WindowInsetsUtils.applyWindowPadding right after this.
            activity.enableEdgeToEdge(statusBarStyle, navigationBarStyle)
        }
    }

}
