/*
 * Drives a call preview screen: it inflates its layout into a host container, finds its views,
 * loads the caller's profile off the main thread and reacts to host commands about the connection.
 * onCreate inflates the layout and registers with EventBus. onAttach looks up views, wires the two
 * click handlers and sends a page event. onBackPressed starts the ringer, obtains CallViewModel2
 * from the activity and fetches the user, then UserInfoBinder fills the views on the main thread.
 * callViewModel and userInfo stay null until onBackPressed has run, so earlier clicks see null
 * values.
 */
package app.call.ui2

import app.draw.AppUtils
import app.user3.UserManager
import app.event6.EventReporter
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.config13.Logger2
import app.config13.setThrottledClickListener
import app.util3.AppUtils.rotateString
import app.util5.CommonUtils
import app.base3.LifecycleDelegate2
import app.base3.WindowInsetsUtils
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import app.audio2.RingerSoundPlayer
import app.finish.CallState
import app.call8.CallViewModel2
import app.call5.CallUserViews
import app.callreport2.CallExitDialog
import app.config11.CallScene as EntranceRepository
import app.follow5.UserRepository
import app.thumbnail.StringDecoder
import unnamed.MediaExtractorFactory
import ui.spans.SafeBitmapSpan
import app.bus.EventBus
import app.callreport.ChatStateManager as ActivityChecks
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import com.jalsazo.lib.images.InflaterHelper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import com.opensource.svgaplayer.SVGAImageView
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.design.component.image.RoundImageView
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import java.lang.ref.WeakReference

/**
 * Each view field stays null until onAttach finds it, and the view model and user stay null until
 * onBackPressed sets them, so every use goes through safe calls.
 */
internal class CallPreviewComponent : LifecycleDelegate2<CallState>() {
    /** The call state as the host last delivered it (kept by LifecycleDelegate2 as lastData). */
    val callState: CallState?
        get() = lastData
    private var backgroundImage: ImageView? = null
    private var avatarView: RoundImageView? = null
    private var nameText: TextView? = null
    private var partnerAvatarView: RoundImageView? = null
    private var infoText: TextView? = null
    private var nameTagText: TextView? = null
    private var intimacyText: TextView? = null
    private var callButton: ImageView? = null
    private var animationView: SVGAImageView? = null
    private var statusText: TextView? = null
    private var anchorLayout: ConstraintLayout? = null
    private var callViewModel: CallViewModel2? = null
    private var userInfo: UserInfo? = null
    /**
     * Read once, on the first access to value; it decides the order of the two user ids in the
     * page event sent from onAttach.
     */
    private val waitEnabled = lazy { AppUtils.enabled }
    /**
     * Runs at construction: checkNotNull throws IllegalStateException when ConfigManager has no
     * appInfo, so ConfigManager must be initialized before this component exists. A missing key
     * yields 20, which the hang-up guard treats as seconds.
     */
    private val chorusWaitSeconds: Int = run {
        val section = CommonUtils.decodeText("seba")
        val key = CommonUtils.decodeText("n_call_configfu")
        checkNotNull(ConfigManager.appInfo) { "please call init method first" }
        val cfg = ConfigManager.getConfig(section, key)
        cfg.getInt(CommonUtils.decodeText("chor_wait_timean"), 20)
    }
    /**
     * Held weakly so a dialog that has already closed can be collected; connectSuccess dismisses
     * it if it is still showing.
     */
    private var pendingDialogRef: WeakReference<CallExitDialog>? = null



    /**
     * Every lookup uses rootView; if it is null, all fields stay null and the later steps do
     * nothing.
     */
    override fun onAttach() {
        super.onAttach()
        val view = rootView
        backgroundImage = view?.findViewById(R.id.kuc)
        anchorLayout = view?.findViewById(R.id.jvr)
        statusText = view?.findViewById(R.id.i3a)
        callButton = view?.findViewById(R.id.kx8)
        avatarView = view?.findViewById(R.id.h27)
        nameText = view?.findViewById(R.id.ifx)
        partnerAvatarView = view?.findViewById(R.id.kyq)
        infoText = view?.findViewById(R.id.iak)
        nameTagText = view?.findViewById(R.id.ib9)
        animationView = view?.findViewById(R.id.kx4)
        intimacyText = view?.findViewById(R.id.i3_)
        // The anchor layout starts hidden and becomes visible only on connectSuccess.
        anchorLayout.setGone()
        statusText?.text = ResourceUtils.getString3(R.string.s8i)

        animationView?.setThrottledClickListener {
            Logger2.logInfo(CommonUtils.decodeText("chorSystemCallPreComponentAn"),
                CommonUtils.decodeText("swer isCallEstablished=an") + callViewModel?.isCallEstablished)

            callViewModel?.let { vm ->
                if (!vm.isCallEstablished) {
                    // The time is stamped only while the call is not yet established;
                    // connectSuccess measures from this stamp and then resets it to 0.
                    vm.callStartMillis = System.currentTimeMillis()
                }
            }
            ToastUtil.showShortRes(R.string.r4l)
            statusText?.text = ResourceUtils.getString3(R.string.s8n)
            // The status text gets a new string and is hidden in the same click, so that string
            // shows only if something later makes the view visible again.
            statusText.setGone()
            intimacyText.setVisible()
            animationView.setVisible()


            EventReporter.sendAnswerPageEvent(
                    CommonUtils.decodeText("swer_allowan"),
                    UserManager.getUid(),
                callState?.userId ?: CommonUtils.decodeText(""),
                    rotateString(),
                EntranceRepository.SYS_CALL.value,
                    callViewModel?.createdAtMillis.toString(), callState?.extraInfo?.callTagId ?: CommonUtils.decodeText("")
                )

            reportEvent(CommonUtils.decodeText("lal"), CommonUtils.decodeText("sweran"), true)

        }

        callButton?.setThrottledClickListener {
            // With no view model the difference is 0, which is below any positive threshold, so
            // the tap is refused.
            val diff = callViewModel?.elapsedMillis() ?: 0L

            Logger2.logInfo(CommonUtils.decodeText("chorSystemCallPreComponentAn"),
                CommonUtils.decodeText("ngup diff=ha") + diff)

            // Example: with the default 20 the limit is 20000 ms; a diff of 15000 shows the toast
            // with 20 and sends an event carrying "15000", while 20000 or more opens the exit
            // dialog. The 1000L keeps the product a Long.
            if (diff < chorusWaitSeconds * 1000L) {
                ToastUtil.showShort(ResourceUtils.formatString(R.string.s8m, chorusWaitSeconds))
                EventReporter.sendAnswerPageEvent(CommonUtils.decodeText("ng_up_unallowableha"),
                        UserManager.getUid(),                    callState?.userId ?: CommonUtils.decodeText(""),
                    rotateString(), EntranceRepository.SYS_CALL.value,
                        diff.toString(), callState?.extraInfo?.callTagId ?: CommonUtils.decodeText(""))
            } else {
                // When show returns null, no reference is kept and no confirm callback is set.
                CallExitDialog.Launcher.show(
                    activity,
                    userInfo?.avatarUrl ?: CommonUtils.decodeText(""),
                    userInfo?.uid ?: CommonUtils.decodeText("")
                )?.let { dialog ->
                    pendingDialogRef = WeakReference(dialog)
                    // The callback returns callState as it is when the dialog confirms, not as it
                    // was at click time.
                    dialog.onConfirm = { callState }
                }
            }
        }

        // 按导航栏高度设置底部外边距
        backgroundImage?.let { view ->
            if (view.isAttachedToWindow) {
                // Root insets exist only for an attached view; when they are null, the margin is
                // left unchanged.
                ViewCompat.getRootWindowInsets(view)?.let { info ->
                    val bottomMargin = info.getInsets(WindowInsetsCompat.Type.navigationBars())
                    (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // Assigning layoutParams again makes the view request a new layout;
                        // changing the object alone would not.
                        this.bottomMargin = bottomMargin.bottom
                        view.layoutParams = this
                    }
                }
            } else {
                // Until the view is attached there are no insets, so the margin is applied on the
                // first attach.
                view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        ViewCompat.getRootWindowInsets(v)?.let { info ->
                            val bottomMargin = info.getInsets(WindowInsetsCompat.Type.navigationBars())
                            (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                this.bottomMargin = bottomMargin.bottom
                                v.layoutParams = this
                            }
                        }
                        // The listener removes itself, so the margin is set on the first attach
                        // only.
                        v.removeOnAttachStateChangeListener(this)
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        // View 已脱离窗口
                    }
                })
            }
        }

        // When waitEnabled is true, the own uid goes first and the caller id second; when it is
        // false, the order is swapped.
        EventReporter.sendAnswerPageEvent(CommonUtils.decodeText("owsh"),
            if (waitEnabled.value) UserManager.getUid() else callState?.userId ?: CommonUtils.decodeText(""), if (waitEnabled.value) callState?.userId ?: CommonUtils.decodeText("") else UserManager.getUid(),
            rotateString(), EntranceRepository.SYS_CALL.value,
            CommonUtils.decodeText("0"), callState?.extraInfo?.callTagId ?: CommonUtils.decodeText(""))
    }

    override fun getLayoutId(): Int {
        throw NullPointerException()
    }

    /**
     * Returns true only when the code is one of the three accepted values and the method is one of
     * the two handled names; any other command returns false.
     */
    override fun shouldIntercept(code: String?, method: String?, value: Any?): Boolean {
        logCommand(code, method, value)
        if (code != "incoming" && code != "before_connect" && code != "all") return false

        when (method) {
            "showAnchorBeforeConnect" -> {
                anchorLayout.setGone()
            }

            "connectSuccess" -> {
                // A dialog still on screen when the call connects is closed at once; a collected
                // or hidden dialog is ignored.
                pendingDialogRef?.get()?.takeIf { it.dialog?.isShowing == true }?.dismissNow()
                anchorLayout.setVisible()

                val startTime = callViewModel?.callStartMillis ?: 0L
                // A value of 0 means no stamp was taken or it was already reported. Resetting it
                // at the end gives one report per stamp; for example, a stamp taken 1800 ms before
                // connect reports "1800".
                if (startTime > 0L) {

                    EventReporter.sendAnswerPageTagEvent(
                        (System.currentTimeMillis() - startTime).toString(),
                        CommonUtils.decodeText("ccess_callsu"), rotateString(),
                        UserManager.getUid(),
                        callState?.userId ?: CommonUtils.decodeText(""), callState?.extraInfo?.callTagId ?: CommonUtils.decodeText(""))
                    callViewModel?.callStartMillis = 0L
                }
            }

            else -> return false
        }
        return true
    }


    /**
     * After the base handling, this method starts the ringer, gets the view model and loads the
     * user; it stops early when there is no activity or no callState.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val currentActivity = activity ?: return
        val callInfo = callState ?: run {
            Logger2.logInfo("AnchorSystemCallPreComponent", "onCreateComplete info is null")
            return
        }

        RingerSoundPlayer.playRinger(callInfo.channelName, AVChatSoundPlayer.RingerTypeEnum.RING)
        // The view model is scoped to the activity's store, so components that use the same
        // activity get the same CallViewModel2 instance.
        callViewModel = ViewModelProvider(
            currentActivity.viewModelStore,
            currentActivity.defaultViewModelProviderFactory,
            currentActivity.defaultViewModelCreationExtras
        )[CallViewModel2::class.java]

        // Launched in the activity's lifecycleScope, so the fetch is cancelled when the activity
        // is destroyed.
        currentActivity.lifecycleScope.launch(Dispatchers.IO) {
            // userInfo is written on the IO dispatcher, and the binder reads it on Main only after
            // this assignment has finished.
            userInfo = UserRepository.fetchUserFromNetwork(
                callState?.userId, EntranceRepository.SYS_CALL.value
            )
            // The binder touches views, so it must run on the main thread.
            withContext(Dispatchers.Main) {
                UserInfoBinder(this@CallPreviewComponent).invoke()
            }
            // Runs on IO again, after the binder has returned.
            callViewModel?.fetchUserInfo()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Paired with the unregister call in onDestroy.
        EventBus.register(this)

        val inflater = InflaterHelper.inflateWithAssets(activity)
        val `in` = inflater.inflate(R.layout.n3k, null)
        // If the container with id hbo is missing, the view is inflated but never added.
        val `out`: ViewGroup? = rootView?.findViewById(R.id.hbo)
        // The view is inflated without a parent, so these params are the only ones it gets.
        out?.addView(`in`, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        `in`?.let {
            WindowInsetsUtils.applyWindowPadding(it, false, true, true)
        }

    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(this)
    }


    /**
     * As a nested class it reads the component's private fields directly, so it has to run on Main
     * after userInfo is set.
     */
    internal class UserInfoBinder(private val component: CallPreviewComponent) {
        operator fun invoke() {
            // Does nothing until the network fetch has stored a user.
            val user = component.userInfo ?: return

            component.backgroundImage?.let { image ->
                CallUserViews.loadAvatarIfVisible(image, user) { _ ->
                    ActivityChecks.getInstance().isBusy.get()
                }
            }

            Logger2.logInfo("AnchorSystemCallPreComponent",
                "intimacyRelationInfo=" + user.intimacyRelationInfo)

            // A missing rate shows as 0.
            val speciePerMin = component.callState?.extraInfo?.speciePerMin ?: 0
            val label = ResourceUtils.getString3(R.string.s67)
            // The text is the label, one space and the formatted rate; the span below replaces
            // that space, which sits at index label.length.
            val text = MediaExtractorFactory.joinWithChar(label, ' ', ResourceUtils.formatString(R.string.s4r, speciePerMin))
            val spannable = SpannableStringBuilder(text)
            val drawable = ResourceUtils.getDrawable(R.mipmap.mic)
            // If the drawable cannot be loaded, the plain text is shown without an icon.
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                val span = SafeBitmapSpan(drawable)
                // Example: a 5-character label puts the span over index 5 to 6, the single space,
                // so the icon appears between the label and the rate; exclusive-exclusive keeps
                // text inserted at either edge outside the span.
                spannable.setSpan(span, label.length, label.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            component.intimacyText?.text = spannable

            val avatar = component.avatarView
            val name = component.nameText
            val partnerAvatar = component.partnerAvatarView
            val info = component.infoText
            val nameTag = component.nameTagText
            // The user binding is skipped entirely if any of the five views was not found in
            // onAttach.
            if (avatar != null && name != null && partnerAvatar != null && info != null && nameTag != null) {
                CallUserViews.bindCallUser(
                    avatar,
                    name,
                    partnerAvatar,
                    info,
                    nameTag,
                    user,
                    component.callState?.userId,
                    true
                )
            }
        }
    }

}
