/*
 * Drives the sign-in screen: it builds the login buttons and agreement links, gates every login
 * path behind the agreement checkbox, and starts Facebook, Google, phone, account-restore or
 * account-unbind flows. Setup runs through the base-class hooks: setupViews reads remote config,
 * onPrepareData binds views and spans, afterInitViews wires click listeners, and onPostInit reads
 * the launching intent and attaches the presenter. Clicks enter through onClick, which checks the
 * device id before handing off to onLoginClick, and each login branch logs an event and calls
 * ensureAgreement first. Presenter callbacks come back through the ThirdLoginView methods.
 * onDestroy undoes the registrations made during setup.
 */
package account.login.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.coroutineScope
import app.account.DialogTextConfigurer
import app.common.util.Analytics
import app.bus.AutoRegister
import app.callreport.DeviceIdHelper
import app.charmap.SingleResourceFactory
import app.check.InitCheck
import app.click.DismissClickListener
import app.click.LongClickDispatcher
import app.click.LoginCallbackListener
import app.click.LoginOptionClickListener
import app.click.pollLogin
import app.click.PrivacyLinkSpan
import app.click.ReviewVersionHandler
import app.click.ServiceLinkSpan
import app.click.ShowDialogLinkSpan
import app.click.TermsLinkSpan
import app.click.ToggleVisibilityClickListener
import app.click.UserLinkSpan
import app.control.BooleanConstants
import app.base3.LtrDialog
import app.dispatch.CommonUtils
import app.analytics4.EventLogger as EventParams
import app.flags.BooleanAppender
import app.flags.StringAppender
import app.lifecycle2.ResourceHolder
import app.gamecenter.DebugStateActivity
import app.googlelogin.FacebookLoginHelper
import app.googlelogin.GoogleLoginHelper
import app.googlelogin.ThirdLoginManager
import app.config12.AppInfoProvider
import app.kv.DeviceUtils
import app.liveroom.LiveRoomFlows
import app.login.UsedAccountChecker
import app.login.thirdparty.CountryCache
import app.login.thirdparty.LoginPresenter
import app.login.thirdparty.ThirdLoginPresenter
import app.login.thirdparty.ThirdLoginView
import app.login.verify.VerifyCodeActivity
import app.network9.FormBodyHolder
import app.player.util.CallSession
import app.prefs.PrefsHolder
import app.game3.ChatUtils
import app.draw.AppUtils
import com.jalsazo.lib.ralratia.ServiceLocator
import app.settings.AppFlags
import app.text.StringDecoder
import app.user3.UserManager
import app.config13.ActivityStack
import app.config13.AuditResultRegistry
import app.config13.ClickUtils
import app.config13.DialogHelper
import app.config13.Logger2
import app.config13.SpannableBuilder
import app.config13.ToastUtil
import com.facebook.FacebookSdk
import com.jalsazo.ext.model.ThirdInfo
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import com.jalsazo.lib.frame.network.model.NetException
import com.jalsazo.lib.images.InflaterHelper
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import androidx.core.app.ActivityCompat
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.Country
import jalsazo.camvideo.live.lib_commons.model.login.LoginMethodKt
import kotlinx.coroutines.launch
import metrics.BooleanParamStep

/**
 * 登录注册界面
 */
@AutoRegister
class LoginActivity : DebugStateActivity(), ThirdLoginView, View.OnClickListener {
    /**
     * Last list delivered through showCountries; stored only and not read elsewhere in this class.
     */
    var countries: List<Country>? = null

    @JvmField var subtitleView: TextView? = null

    @JvmField var footerView: View? = null

    @JvmField var termsLinkView: TextView? = null

    /**
     * Elapsed-realtime timestamp of the last back press that showed the exit toast; onKeyDown
     * compares against it.
     */
    var lastBackPressTime: Long = 0

    /**
     * Read by initConfig2 from remote config; null until setupViews has run, and onPrepareData
     * treats null like false, hiding the Facebook button.
     */
    var configFlag: Boolean? = null

    lateinit var phoneLoginView: TextView

    var skipImageView: ImageView? = null

    var hintTextView: TextView? = null

    lateinit var googleLoginView: TextView

    lateinit var agreementTextView: TextView

    lateinit var checkboxImageView: ImageView

    @JvmField var containerLayout: LinearLayout? = null

    lateinit var facebookLoginView: TextView

    lateinit var otherLoginView: TextView

    var backView: View? = null

    var agreeBadgeView: ImageView? = null

    var configListener: LoginCallbackListener? = null

    lateinit var policyTextView: TextView

    var logoImageView: ImageView? = null

    var facebookLoginHelper: FacebookLoginHelper? = null

    var isPhoneLogin: Boolean = false

    var googleLoginHelper: GoogleLoginHelper? = null

    lateinit var presenter: ThirdLoginPresenter

    var guestLoginView: View? = null

    var isFromLogout: Boolean = false

    /**
     * Created on first use in showThirdInfo, so the checker exists only after a third-party result
     * arrives.
     */
    val loginLazy = lazy { UsedAccountChecker(this@LoginActivity) }

    /**
     * Loading dialog shared by restoreAccount, restoreAccountAlt, showLoading, hideLoading and the
     * showThirdInfo callbacks, so show and dismiss calls from different paths act on one instance.
     */
    val dialogLazy = lazy { app.internal.SharedHelpers.g(this@LoginActivity, false, 14) }

    /**
     * Defaults to true and is overwritten from the intent in onPostInit; forwarded unchanged to
     * PhoneLoginActivity and VerifyCodeActivity.
     */
    var skipEnabled: Boolean = true

    /**
     * Starts empty, but getStringExtra in onPostInit may replace it with null, so readers below
     * substitute a default when it is null.
     */
    var sourceTag: String? = ""

    var entryTag: String? = ""

    /**
     * Initial checkbox state comes from preferences under the same key updateAgreementView writes,
     * so the choice survives across launches.
     */
    var isAgreementChecked: Boolean = PrefsHolder.preferences.getBoolean("" + "reementClick", false)

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Users for whom isAnchorRole returns true get layout lb4, all others lb3; both must contain
     * the ids that onPrepareData requires.
     */
    override fun getLayoutResId(): Int {
        return if (!UserManager.isAnchorRole())
            R.layout.lb3
        else
            R.layout.lb4
    }

    override fun isTranslucentNavigation(): Boolean {
        return false
    }

    override fun shouldUseLightStatusBar(): Boolean {
        return false
    }

    override fun getBackgroundResource(): Int {
        return R.drawable.g1l
    }

    /**
     * initConfig2 must run before onPrepareData reads configFlag, otherwise the Facebook button
     * stays hidden.
     */
    override fun setupViews() {
        initConfig2()
        AuditResultRegistry.registerAuditListener(false)
    }

    /**
     * Uses lateinit views assigned in onPrepareData, so that hook must already have run or the
     * first access throws.
     */
    override fun afterInitViews() {
        facebookLoginView.setOnClickListener(this)
        googleLoginView.setOnClickListener(this)
        otherLoginView.setOnClickListener(this)
        guestLoginView?.setOnClickListener(this)
        phoneLoginView.setOnClickListener(this)
        checkboxImageView.setOnClickListener(this)
        backView?.setOnClickListener(this)
        // Registered with ConfigManager here and removed in onDestroy; the field keeps the
        // instance so the same object can be removed later.
        val listener = LoginCallbackListener(this@LoginActivity)
        configListener = listener
        if (!ConfigManager.getSuccessListeners().contains(listener)) {
            ConfigManager.getSuccessListeners().add(listener)
        }
        val termsView = termsLinkView
        if (termsView != null) {
            // The listener gets both the view and the activity so it can toggle visibility on this
            // link.
            termsView.setOnClickListener(ToggleVisibilityClickListener(termsView, this@LoginActivity))
        }
    }

    /**
     * Views fetched with requireViewById throw if the current layout lacks them; the ones fetched
     * with findViewById are optional and may be null.
     */
    override fun onPrepareData() {
        logoImageView = findViewById<ImageView>(R.id.h9f)
        val skipView = findViewById<ImageView>(R.id.i6a)
        skipImageView = skipView
        skipView?.setVisibility(View.VISIBLE)
        hintTextView = findViewById<TextView>(R.id.i6g)
        facebookLoginView = ActivityCompat.requireViewById<TextView>(this, R.id.ha9)
        phoneLoginView = ActivityCompat.requireViewById<TextView>(this, R.id.ha8)
        googleLoginView = ActivityCompat.requireViewById<TextView>(this, R.id.ha_)
        otherLoginView = ActivityCompat.requireViewById<TextView>(this, R.id.ha7)
        policyTextView = ActivityCompat.requireViewById<TextView>(this, R.id.ha4)
        agreementTextView = ActivityCompat.requireViewById<TextView>(this, R.id.hac)
        checkboxImageView = ActivityCompat.requireViewById<ImageView>(this, R.id.kx3)
        agreeBadgeView = findViewById<ImageView>(R.id.h4j)
        containerLayout = findViewById<LinearLayout>(R.id.hc1)
        termsLinkView = findViewById<TextView>(R.id.ib6)
        guestLoginView = findViewById(R.id.i8h)
        subtitleView = findViewById<TextView>(R.id.i33)
        footerView = findViewById(R.id.k_b)
        backView = findViewById(R.id.kpt)
        // Sets the checkbox image to match the persisted state before any click can change it.
        if (isAgreementChecked) {
            checkboxImageView.setImageResource(R.mipmap.mtk)
        }
        else {
            checkboxImageView.setImageResource(R.mipmap.mtl)
        }
        // Fixed character ranges 9–23 and 28–42 mark the two links; if the localized string is
        // shorter than 42 characters setSpan throws, the catch swallows it, and the view keeps its
        // layout text.
        try {
            val content = resources.getString(R.string.rle)
            val policyText = SpannableStringBuilder()
            policyText.append(content)
            policyText.setSpan(ServiceLinkSpan(this@LoginActivity), 9, 23, 0)
            policyText.setSpan(PrivacyLinkSpan(this@LoginActivity), 28, 42, 0)
            policyTextView.setMovementMethod(LinkMovementMethod.getInstance())
            policyTextView.setText(policyText, TextView.BufferType.SPANNABLE)
        }
        catch (e: Exception) {
        }
        try {
            val agreeString = resources.getString(R.string.rlk)
            val keyword = resources.getString(R.string.rll)
            val spannableStr = SpannableBuilder(agreeString)
            // The flags value set here is passed to every setSpan call in the loop below.
            spannableStr.flags = 33
            // Link every occurrence of the keyword inside the agreement text
            if (!TextUtils.isEmpty(keyword)) {
                // Example: text "A x B x" with keyword "x" finds 2 and spans 2–3, moves to 3,
                // finds 6 and spans 6–7, moves to 7, then indexOf returns -1 and the loop ends. An
                // empty keyword is skipped because indexOf would keep matching at the same index
                // and never end.
                var index = 0
                while (index != -1) {
                    index = spannableStr.toString().indexOf(keyword.toString(), index)
                    if (index != -1) {
                        val termsDialogSpan = ShowDialogLinkSpan(this@LoginActivity)
                        val end = keyword.length + index
                        if (index < end) {
                            spannableStr.setSpan(termsDialogSpan, index, end, spannableStr.flags)
                        }
                        index += keyword.length
                    }
                }
            }
            // LinkMovementMethod is required for the clickable spans to receive taps.
            agreementTextView.setMovementMethod(LinkMovementMethod.getInstance())
            agreementTextView.setText(spannableStr, TextView.BufferType.SPANNABLE)
        }
        catch (e: Exception) {
        }
        termsLinkView?.getPaint()?.setFlags(Paint.UNDERLINE_TEXT_FLAG)
        termsLinkView?.getPaint()?.setAntiAlias(true)
        (ServiceLocator.get(AppInfoProvider::class.java) as AppInfoProvider).clearCache()
        // This check and the Play-services check in onPostInit only hide the Google button and
        // never show it again.
        if (!(ServiceLocator.get(AppInfoProvider::class.java) as AppInfoProvider).isLoggedIn()) {
            googleLoginView.setVisibility(View.GONE)
        }
        // When the agreement feature is off the box is forced on and persisted, so ensureAgreement
        // never prompts.
        if (!BooleanConstants.agreementEnabled) {
            isAgreementChecked = true
            updateAgreementView()
        }
        if (configFlag == true) {
            facebookLoginView.setVisibility(View.VISIBLE)
        }
        else {
            facebookLoginView.setVisibility(View.GONE)
        }
        // The phone button is only made visible here; when the flag is off it keeps whatever
        // visibility the layout gives it.
        if (BooleanConstants.phoneLoginEnabled) {
            phoneLoginView.setVisibility(View.VISIBLE)
        }
        val isEggEnabled = AppFlags.isEggEnabled()
        // The log tag is formed by moving the last two characters of the literal in front of the
        // first eleven.
        val tagHead = "ginActivityLo".substring(0, 11)
        val logTag = "ginActivityLo".substring(11, 13) + tagHead
        val logBuilder = StringBuilder()
        StringAppender.appendRotated("", 4, 6, "", logBuilder)
        BooleanAppender.appendAndLog(logBuilder, isEggEnabled, logTag)
        // The long-click handler on the logo is attached only when the egg flag is on.
        if (isEggEnabled) {
            logoImageView?.setOnLongClickListener(LongClickDispatcher(this@LoginActivity, 0))
        }
        // The review check is observed with this activity as lifecycle owner and started in the
        // lifecycle coroutine scope, so both stop when the activity is destroyed.
        val reviewResource = AppUtils.wrapFlow(LiveRoomFlows.getLiveService().checkAndroidReview(FormBodyHolder.getFormBody()))
        reviewResource.dataEvents.observe(this@LoginActivity, ReviewVersionHandler)
        ResourceHolder.startWith(reviewResource, lifecycle.coroutineScope)
        Analytics.obtainAvService().connect()
    }

    override fun onPostInit() {
        ChatUtils.logPageCreate(sourceTag, StringDecoder.decode("ird_loginth"))
        // Adds this screen to a shared list at most once; onDestroy removes it.
        val loginViews = CountryCache.activities
        if (!loginViews.contains(this@LoginActivity)) {
            loginViews.add(this@LoginActivity)
        }
        val targetIntent = getIntent()
        if (targetIntent != null) {
            isFromLogout = targetIntent.getBooleanExtra(StringDecoder.decode("bugde"), false)
            isPhoneLogin = targetIntent.getBooleanExtra(StringDecoder.decode("nd_phonebi"), false)
            skipEnabled = targetIntent.getBooleanExtra(StringDecoder.decode("ow_skipsh"), true)
            sourceTag = targetIntent.getStringExtra(StringDecoder.decode("omfr"))
            entryTag = targetIntent.getStringExtra(StringDecoder.decode("kento"))
            // A value above zero opens the regret-period dialog; the default -1 and zero show
            // nothing.
            val limitTime = targetIntent.getIntExtra(StringDecoder.decode("lete_regret_periodde"), -1)
            if (limitTime > 0) {
                // The ref is handed to the configurer before the dialog exists and filled in right
                // after creation, so the layout's handlers can reach the dialog later.
                val regretDialogRef = Ref.ObjectRef<Dialog?>()
                val regretDialog = DialogHelper.showCenterDialog(this@LoginActivity, CommonUtils.createDialogLayout(this@LoginActivity, DialogTextConfigurer(this@LoginActivity, limitTime, regretDialogRef)), false, false, false, false, false, false, 0f, 508)
                regretDialogRef.element = regretDialog
                regretDialog.show()
            }
        }
        // With skip enabled in phone mode the skip image is hidden but keeps its space; with skip
        // disabled in phone mode only the hint text changes.
        if (skipEnabled) {
            if (isPhoneLogin) {
                skipImageView?.setVisibility(View.INVISIBLE)
            }
        }
        else {
            if (isPhoneLogin) {
                hintTextView?.setText(R.string.siv)
            }
        }
        // The constructed object is not kept here; presenter is assigned only through accept, and
        // the next line needs it set by then.
        LoginPresenter(this, this)
        presenter.onThirdLogin(sourceTag, entryTag, isPhoneLogin)
        if (googleLoginHelper == null) {
            googleLoginHelper = GoogleLoginHelper(this@LoginActivity)
        }
        val helper = googleLoginHelper!!
        val helperActivity = helper.activity
        // A missing activity on the helper, or any availability result other than 0, hides the
        // Google button.
        if (helperActivity == null || helper.availability.isGooglePlayServicesAvailable(helperActivity) != 0) {
            googleLoginView.setVisibility(View.GONE)
        }
    }

    /**
     * Returns the checkbox state as it was at the call, so callers go ahead only when it was
     * already checked; when unchecked it also sends a tracking event with the state and source and
     * opens a bottom prompt.
     */
    fun ensureAgreement(source: String?): Boolean {
        val checked = isAgreementChecked.toString()
        val eventName = StringDecoder.decode("gin_agreement_checklo")
        val tracker = (ServiceLocator.get(SingleResourceFactory::class.java) as SingleResourceFactory).create(eventName)
        tracker.put(StringDecoder.decode("Checkis"), checked)
        tracker.put(StringDecoder.decode("thpa"), source ?: StringDecoder.decode(""))
        tracker.send()
        // The prompt is skipped if the activity is already destroyed, since showing a dialog on a
        // dead window fails.
        if (!isAgreementChecked && !DeviceUtils.isActivityDestroyed(this@LoginActivity)) {
            val promptDialog = AlertDialog.Builder(this)
            val contentView = InflaterHelper.inflateWithAssets(this).inflate(R.layout.n48, null)
            val closeButton = contentView.findViewById<ImageView>(R.id.h4a)
            val confirmButton = contentView.findViewById<TextView>(R.id.im_)
            val contentText = contentView.findViewById<TextView>(R.id.img)
            try {
                val content = resources.getString(R.string.si7)
                val policyText = SpannableStringBuilder()
                policyText.append(content)
                // The first 14 and last 14 characters become links; for content of length 40 the
                // second span is 26–40. Strings shorter than 14 characters make setSpan throw,
                // which is caught and leaves the text unset.
                policyText.setSpan(TermsLinkSpan(this@LoginActivity), 0, 14, 0)
                val end = content.length
                policyText.setSpan(UserLinkSpan(this@LoginActivity), end - 14, end, 0)
                contentText.setMovementMethod(LinkMovementMethod.getInstance())
                contentText.setText(policyText, TextView.BufferType.SPANNABLE)
            }
            catch (e: Exception) {
            }
            val dialog = promptDialog.create()
            // Window attributes are changed after show, which makes the window exist, and the
            // result is a full-width panel pinned to the bottom.
            dialog.show()
            dialog.setCanceledOnTouchOutside(false)
            val window = dialog.getWindow()
            if (window != null) {
                window.setBackgroundDrawable(BitmapDrawable())
                window.setContentView(contentView)
                val layoutParams = window.getAttributes()
                layoutParams.width = CallSession.getScreenWidth(this@LoginActivity)
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.gravity = Gravity.BOTTOM
                window.setAttributes(layoutParams)
            }
            // Both buttons receive the source so the follow-up action knows which login path
            // raised the prompt.
            confirmButton.setOnClickListener(LoginOptionClickListener(source, this@LoginActivity, dialog))
            closeButton.setOnClickListener(DismissClickListener(source, dialog))
        }
        return isAgreementChecked
    }

    /**
     * The helper is created lazily and reused across taps; profileSaved is reset before each new
     * SDK initialization.
     */
    fun loginWithFacebook() {
        if (facebookLoginHelper == null) {
            facebookLoginHelper = FacebookLoginHelper(this@LoginActivity)
        }
        val helper = facebookLoginHelper
        if (helper != null) {
            FacebookLoginHelper.profileSaved = false
            if (helper.activity != null) {
                // The application id and client token are set before sdkInitialize, which needs
                // them.
                FacebookSdk.setApplicationId(helper.facebookId)
                FacebookSdk.setClientToken(helper.facebookToken)
                try {
                    // Any Throwable from initialization is logged with code -1 rather than
                    // crashing the screen; the tracking event below is sent either way.
                    FacebookSdk.sdkInitialize(helper.activity!!.getApplicationContext(), helper.sdkInitListener)
                }
                catch (e: Throwable) {
                    e.printStackTrace()
                    ChatUtils.logFacebookLoginError(-1, e.message, "" + "_login", "")
                }
            }
        }
        val source = sourceTag
        val eventName = StringDecoder.decode("")
        val tracker = (ServiceLocator.get(SingleResourceFactory::class.java) as SingleResourceFactory).create(eventName)
        tracker.put(StringDecoder.decode("omfr"), source ?: StringDecoder.decode(""))
        tracker.put(StringDecoder.decode("enesc"), StringDecoder.decode("eck_restorech"))
        tracker.send()
    }

    /**
     * Shows the shared loading dialog, then asks the manager to refresh using the rebuilt key.
     */
    fun restoreAccount() {
        getLoadingDialog().show()
        val manager = ThirdLoginManager.Holder.instance
        // Modulo binds tighter than subtraction, so split is 13 - (2 % 13) = 11, and the key is
        // the last 2 characters followed by the first 11.
        val split = 13 - 2 % 13
        val tail = "eck_restorech".substring(0, split)
        manager.refresh("eck_restorech".substring(split, 13) + tail)
    }

    /**
     * Dispatches by id: ha9 goes to Facebook, ha7 to restoreAccountAlt, i8h to restoreAccount, ha_
     * and kpt to Google, and other ids do nothing. Each branch logs a login-type event with
     * whether the method list was loaded, then proceeds only if ensureAgreement returns true.
     */
    fun onLoginClick(view: View) {
        if (view.getId() == R.id.ha9) {
            val typeHead = "cebookfa".substring(0, 6)
            val loginType = "cebookfa".substring(6, 8) + typeHead
            val methodListLoaded = LoginMethodKt.getHasGetLoginMethodList().toString()
            val typeEvent = EventParams(StringDecoder.decode("gin_type_statelo"))
            EventParams.putParams("pety", typeEvent, loginType, "sitor_datavi", methodListLoaded)
            EventParams.send(typeEvent, false, 3)
            val sourceHead = "cebookfa".substring(0, 6)
            if (ensureAgreement("cebookfa".substring(6, 8) + sourceHead)) {
                // Disables the view for 800 ms to block repeat taps during the handoff.
                ClickUtils.disableClickFor(800L, view)
                loginWithFacebook()
            }
        }
        else if (view.getId() != R.id.ha_ && view.getId() != R.id.kpt) {
            if (view.getId() == R.id.ha7) {
                val typeHead = "estgu".substring(0, 3)
                val loginType = "estgu".substring(3, 5) + typeHead
                val methodListLoaded = LoginMethodKt.getHasGetLoginMethodList().toString()
                val typeEvent = EventParams(StringDecoder.decode("gin_type_statelo"))
                EventParams.putParams("pety", typeEvent, loginType, "sitor_datavi", methodListLoaded)
                EventParams.send(typeEvent, false, 3)
                val sourceHead = "estgu".substring(0, 3)
                if (ensureAgreement("estgu".substring(3, 5) + sourceHead)) {
                    ClickUtils.disableClickFor(800L, view)
                    restoreAccountAlt()
                }
            }
            else if (view.getId() == R.id.i8h) {
                val typeHead = "stfa".substring(0, 2)
                val loginType = "stfa".substring(2, 4) + typeHead
                val methodListLoaded = LoginMethodKt.getHasGetLoginMethodList().toString()
                val typeEvent = EventParams(StringDecoder.decode("gin_type_statelo"))
                EventParams.putParams("pety", typeEvent, loginType, "sitor_datavi", methodListLoaded)
                EventParams.send(typeEvent, false, 3)
                val sourceHead = "stfa".substring(0, 2)
                if (ensureAgreement("stfa".substring(2, 4) + sourceHead)) {
                    ClickUtils.disableClickFor(800L, view)
                    restoreAccount()
                }
            }
        }
        else {
            val typeHead = "oglego".substring(0, 4)
            val loginType = "oglego".substring(4, 6) + typeHead
            val methodListLoaded = LoginMethodKt.getHasGetLoginMethodList().toString()
            val typeEvent = EventParams(StringDecoder.decode("gin_type_statelo"))
            EventParams.putParams("pety", typeEvent, loginType, "sitor_datavi", methodListLoaded)
            EventParams.send(typeEvent, false, 3)
            val sourceHead = "oglego".substring(0, 4)
            if (ensureAgreement("oglego".substring(4, 6) + sourceHead)) {
                ClickUtils.disableClickFor(800L, view)
                loginWithGoogle()
            }
        }
    }

    /**
     * The cast forces the lazily built value to a Dialog; it is created on the first call.
     */
    fun getLoadingDialog(): Dialog {
        return dialogLazy.value as Dialog
    }

    /**
     * Reuses or creates the helper, then starts sign-in with true as the argument before sending
     * the tracking event.
     */
    fun loginWithGoogle() {
        if (googleLoginHelper == null) {
            googleLoginHelper = GoogleLoginHelper(this@LoginActivity)
        }
        googleLoginHelper?.startGoogleLogin(true)
        val source = sourceTag
        val eventName = StringDecoder.decode("")
        val tracker = (ServiceLocator.get(SingleResourceFactory::class.java) as SingleResourceFactory).create(eventName)
        tracker.put(StringDecoder.decode("omfr"), source ?: StringDecoder.decode(""))
        tracker.put(StringDecoder.decode("enesc"), StringDecoder.decode("eck_restorech"))
        tracker.send()
    }

    /**
     * The badge is hidden once the box is checked and is not shown again when it is unchecked; the
     * new state is written to the key read at field initialization.
     */
    fun updateAgreementView() {
        if (isAgreementChecked) {
            agreeBadgeView?.setVisibility(View.GONE)
        }
        if (isAgreementChecked) {
            checkboxImageView.setImageResource(R.mipmap.mtk)
        }
        else {
            checkboxImageView.setImageResource(R.mipmap.mtl)
        }
        PrefsHolder.preferences.putBoolean("" + "reementClick", isAgreementChecked)
    }

    /**
     * InitCheck runs before ConfigManager is queried; the getBoolean call passes true as its
     * fallback value.
     */
    fun initConfig2() {
        val namespace = StringDecoder.decode("seba")
        val configKey = StringDecoder.decode("gin_type_configlo")
        val initState = ConfigManager.appInfo
        InitCheck.checkInitialized("ease call init method firstpl", 27, 29, "ease call init method firstpl".substring(0, 27), initState)
        configFlag = ConfigManager.getConfig(namespace, configKey).getBoolean(StringDecoder.decode(""), true)
    }

    /**
     * Forwards the five values read from the launch intent under the same keys, so
     * PhoneLoginActivity sees the same launch options.
     */
    fun openPhoneLogin() {
        val fromLogout = isFromLogout
        val phoneLogin = isPhoneLogin
        val skip = skipEnabled
        val source = sourceTag
        val entry = entryTag
        val intent = Intent(this@LoginActivity, PhoneLoginActivity::class.java)
        intent.putExtra(StringDecoder.decode("bugde"), fromLogout)
        intent.putExtra(StringDecoder.decode("nd_phonebi"), phoneLogin)
        intent.putExtra(StringDecoder.decode("ow_skipsh"), skip)
        intent.putExtra(StringDecoder.decode("omfr"), source)
        intent.putExtra(StringDecoder.decode("kento"), entry)
        startActivity(intent)
        val currentSource = sourceTag
        val eventName = StringDecoder.decode("")
        val tracker = (ServiceLocator.get(SingleResourceFactory::class.java) as SingleResourceFactory).create(eventName)
        tracker.put(StringDecoder.decode("enesc"), StringDecoder.decode("eck_restorech"))
        tracker.put(StringDecoder.decode("omfr"), currentSource ?: StringDecoder.decode(""))
        tracker.send()
    }

    /**
     * Same steps and key as restoreAccount, but calls unbind instead of refresh.
     */
    fun restoreAccountAlt() {
        getLoadingDialog().show()
        val manager = ThirdLoginManager.Holder.instance
        val split = 13 - 2 % 13
        val tail = "eck_restorech".substring(0, split)
        manager.unbind("eck_restorech".substring(split, 13) + tail)
    }

    override fun showError(msg: String) {
        ToastUtil.showLong(msg)
    }

    override fun onLoginSuccess(loginMethod: String, loginApplyId: String, token: String, uid: String, mine: String?) {
    }

    /**
     * Hands the login data and launch options to verification and closes this screen so back does
     * not return here.
     */
    override fun onNeedRegister(loginMethod: String, loginApplyId: String, token: String, uid: String, mine: String?) {
        VerifyCodeActivity.start(this@LoginActivity, loginMethod, loginApplyId, token, uid, isPhoneLogin, skipEnabled, mine, sourceTag)
        finish()
    }

    /**
     * Platforms 0 and 4 check with an empty type and no id and dismiss the loading dialog from
     * their callbacks, differing only in the boolean argument; 2 and 3 return early without info
     * and pass the open id; any other value does nothing.
     */
    override fun showThirdInfo(platform: Int, thirdInfo: ThirdInfo?) {
        when (platform) {
            0 -> {
                val checker = loginLazy.value
                val typeHead = ""
                val loginType = "" + typeHead
                val onStored = StoreB2Action
                val onStoredNull = StoreB2NullAction
                val onComplete: () -> Unit = { getLoadingDialog().dismiss() }
                val onError: (Throwable) -> Unit = { getLoadingDialog().dismiss() }
                checker.checkUsedAccount(loginType, null, null, false, onStored, onStoredNull, onComplete, { getLoadingDialog().dismiss() })
            }
            2 -> {
                if (thirdInfo == null) {
                    return
                }
                val checker = loginLazy.value
                val typeHead = "cebookfa".substring(0, 6)
                val loginType = "cebookfa".substring(6, 8) + typeHead
                val thirdId = thirdInfo.openId
                val keyTask = ThirdInfoKeyTask(thirdInfo)
                val clearAction = ThirdInfoClearAction(thirdInfo)
                val emptyTask = EmptyTask
                val onError = ErrorIgnoringHandler
                checker.checkUsedAccount(loginType, thirdId, null, false, keyTask, clearAction, emptyTask, EmptyAction)
            }
            3 -> {
                if (thirdInfo == null) {
                    return
                }
                val checker = loginLazy.value
                val typeHead = "oglego".substring(0, 4)
                val loginType = "oglego".substring(4, 6) + typeHead
                val thirdId = thirdInfo.openId
                val keyAction = ThirdInfoKeyAction(thirdInfo)
                val saveAction = ThirdInfoSaveAction(thirdInfo)
                val emptyHandler = EmptyHandler
                val onError: (Throwable) -> Unit = { error ->
                    if (error is NetException && error.code == "") {
                        googleLoginHelper?.clearCredentials("" + "ken_error")
                    }
                    Logger2.logError("" + "ginActivity", "" + "quest google login check used account error.")
                }
                checker.checkUsedAccount(loginType, thirdId, null, false, keyAction, saveAction, emptyHandler, EmptyCallback)
            }
            4 -> {
                val checker = loginLazy.value
                val typeHead = ""
                val loginType = "" + typeHead
                val onStored = StoreTAction
                val onStoredNull = StoreTNullAction
                val onComplete: () -> Unit = { getLoadingDialog().dismiss() }
                val onError: (Throwable) -> Unit = { getLoadingDialog().dismiss() }
                checker.checkUsedAccount(loginType, null, null, true, onStored, onStoredNull, onComplete, { getLoadingDialog().dismiss() })
            }
        }
    }

    override fun showLoading() {
        getLoadingDialog().show()
    }

    override fun hideLoading() {
        // Dismissing is skipped on a destroyed activity to avoid acting on a dead window.
        if (!ActivityStack.isDestroyed(this@LoginActivity)) {
            getLoadingDialog().dismiss()
        }
    }

    /**
     * The only place presenter is assigned; onPostInit and onDestroy depend on it having been
     * called.
     */
    override fun accept(destroyable: ThirdLoginPresenter) {
        presenter = destroyable
    }

    override fun showCountries(countries: List<Country>?) {
        this.countries = countries
    }

    /**
     * Results go to both the Facebook callback manager and the Google helper, so each can pick out
     * its own request. Request 444 with RESULT_OK also closes this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fbHelper = facebookLoginHelper
        if (fbHelper != null) {
            fbHelper.callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
        googleLoginHelper?.onActivityResult(requestCode, resultCode)
        if (requestCode == 444 && resultCode == android.app.Activity.RESULT_OK) {
            finish()
        }
    }

    /**
     * Ids i6a, i6b, h4a, kx3 and ha8 are handled here; any other id, including the login buttons,
     * goes through the device-id check in the final branch.
     */
    override fun onClick(view: View) {
        if (view.getId() == R.id.i6a) {
            finish()
        }
        else if (view.getId() == R.id.i6b) {
            ChatUtils.logPhoneSkipEvent(sourceTag)
            finish()
        }
        else if (view.getId() == R.id.h4a) {
            val eventName = "" + "gin_close_click"
            (ServiceLocator.get(SingleResourceFactory::class.java) as SingleResourceFactory).create(eventName).send()
            onBackPressed()
        }
        else if (view.getId() == R.id.kx3) {
            // Flips and persists the state; ensureAgreement reads this field on the next login
            // attempt.
            isAgreementChecked = !isAgreementChecked
            updateAgreementView()
        }
        else if (view.getId() == R.id.ha8) {
            val typeHead = "oneph".substring(0, 3)
            val loginType = "oneph".substring(3, 5) + typeHead
            val methodListLoaded = LoginMethodKt.getHasGetLoginMethodList().toString()
            val typeEvent = EventParams(StringDecoder.decode("gin_type_statelo"))
            EventParams.putParams("pety", typeEvent, loginType, "sitor_datavi", methodListLoaded)
            EventParams.send(typeEvent, false, 3)
            val sourceHead = "oneph".substring(0, 3)
            // Phone login uses the same agreement gate and 800 ms debounce as the branches in
            // onLoginClick.
            if (ensureAgreement("oneph".substring(3, 5) + sourceHead)) {
                ClickUtils.disableClickFor(800L, view)
                openPhoneLogin()
            }
        }
        else {
            val deviceId = DeviceIdHelper.getDeviceId()
            // When the id is empty and the provider flag is true, the click is deferred: the
            // loading dialog is shown once, a no-id event is sent, and pollLogin runs in the
            // lifecycle scope, which is cancelled when the activity is destroyed.
            if (TextUtils.isEmpty(deviceId) && (DeviceIdHelper.deviceProviderLazy.value as Boolean)) {
                Logger2.logError(StringDecoder.decode("ginActivityLo"), StringDecoder.decode("gin_no_didlo"))
                if (!getLoadingDialog().isShowing) {
                    getLoadingDialog().show()
                }
                val noIdEvent = EventParams(StringDecoder.decode("gin_no_didlo"))
                noIdEvent.put(StringDecoder.decode("ew_idvi"), view.getId().toString())
                val fastLoginKey = StringDecoder.decode("_fast_loginis")
                noIdEvent.put(BooleanParamStep.put(view.getId() == R.id.i8h, noIdEvent, fastLoginKey, "d_clientdi"), DeviceIdHelper.getDeviceId())
                EventParams.send(noIdEvent, false, 3)
                val waiting = AtomicReference<Boolean?>(false)
                lifecycle.coroutineScope.launch { pollLogin(this@LoginActivity, view) }
            }
            else {
                // With an id, or when the provider flag is false, the id is logged and the click
                // goes straight to onLoginClick.
                val tagHead = "ginActivityLo".substring(0, 11)
                val logTag = "ginActivityLo".substring(11, 13) + tagHead
                val logBuilder = StringBuilder()
                StringAppender.appendRotated("gin width did=lo", 14, 16, "gin width did=lo".substring(0, 14), logBuilder)
                Logger2.logInfo(logTag, logBuilder.append(deviceId).toString())
                onLoginClick(view)
            }
        }
    }

    override fun onDestroy() {
        // The loading dialog is dismissed before teardown while the window is still attached.
        hideLoading()
        // Clearing the helpers' activity references stops them from holding the destroyed
        // activity.
        googleLoginHelper?.activity = null
        val fbHelper = facebookLoginHelper
        if (fbHelper != null) {
            val tracker = fbHelper.profileTracker
            // The receiver is unregistered only while tracking, and the flag is cleared to match,
            // so a second pass does not unregister twice.
            if (tracker != null && tracker.isTracking) {
                val receiver = tracker.receiver
                tracker.broadcastManager.unregisterReceiver(receiver)
                tracker.isTracking = false
            }
            FacebookLoginHelper.profileSaved = false
            fbHelper.activity = null
        }
        // The presenter teardown needs accept to have run during setup, otherwise this lateinit
        // access throws.
        presenter.onDestroy()
        val loginViews = CountryCache.activities
        if (loginViews.contains(this@LoginActivity)) {
            loginViews.remove(this@LoginActivity)
        }
        // Removes the listener added in afterInitViews and clears the field.
        val listener = configListener
        if (listener != null) {
            ConfigManager.getSuccessListeners().remove(listener)
            configListener = null
        }
        // The base teardown runs last, after this activity's own cleanup.
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Exit needs two back presses within 2000 ms. First press at 10000 shows the toast and
            // stores 10000. A press at 11500 gives 1500, not above 2000, so the app exits. A press
            // at 12500 gives 2500, so the toast shows again and the time resets.
            if (SystemClock.elapsedRealtime() - lastBackPressTime > 2000L) {
                lastBackPressTime = SystemClock.elapsedRealtime()
                ToastUtil.showShortRes(R.string.r9z)
            }
            else {
                ActivityStack.exitApp()
            }
            // Back is consumed in both cases, so the default finish never runs; other keys go to
            // the base class.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
