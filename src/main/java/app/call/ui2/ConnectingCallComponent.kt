/*
 * Runs the screen shown before a system call connects. onCreate inflates the layout into the root
 * container and registers on the event bus. onAttach binds the views, wires the two click handlers
 * and sends a page-show event. onBackPressed starts the ringer, takes the activity's
 * CallViewModel2 and loads the remote user to fill the views. shouldIntercept reacts to bus
 * commands; callStartMillis is written by the answer click and read and cleared on
 * "connectSuccess", so that report needs the click to happen after onBackPressed has set
 * callViewModel.
 */
package app.call.ui2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import app.audio2.RingerSoundPlayer
import app.base3.LifecycleDelegate2
import app.base3.WindowInsetsUtils
import app.bus.EventBus
import app.callreport2.CallExitDialog
import app.finish.CallState
import app.call5.CallUserViews
import app.call8.CallViewModel2
import app.callreport.ChatStateManager
import app.codec.StringCodec
import app.config13.ClickUtils
import app.config13.Logger2 as Log
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.config11.CallScene
import app.event6.EventReporter
import app.follow5.UserRepository
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.logging.RotatedLog
import app.player.util.VideoUtils
import app.preview2.PreviewGalleryController
import app.strings.RotatedAppender
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import app.user3.UserManager
import app.util3.AppUtils

import com.jalsazo.lib.images.InflaterHelper
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import com.opensource.svgaplayer.SVGAImageView

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.design.component.image.RoundImageView
import jalsazo.camvideo.live.lib_commons.model.UserInfo

/**
 * Component shown before a system call connects.
 *
 * Loads the remote user's profile, shows it, reports the screen's events and
 * hides the anchor layout once the "connectSuccess" command arrives.
 */
class ConnectingCallComponent : LifecycleDelegate2<CallState>() {

    // -- View references -------------------------------------------------------
    var bottomImage: ImageView? = null
    var anchorLayout: ConstraintLayout? = null
    var avatarImage: RoundImageView? = null
    var animationView: SVGAImageView? = null
    var hintText: TextView? = null
    var statusText: TextView? = null
    var actionImage: ImageView? = null
    var validRateText: TextView? = null
    var nameText: TextView? = null
    var secondaryAvatarImage: RoundImageView? = null
    var subtitleText: TextView? = null
    var infoText: TextView? = null

    // -- State -----------------------------------------------------------------
    var callViewModel: CallViewModel2? = null
    /**
     * Set by the background fetch in onBackPressed. The action click reads its avatar and uid and
     * falls back to decoded defaults while it is still null.
     */
    var userInfo: UserInfo? = null
    /**
     * Created at most once by showCallWindow. Release on "connectSuccess" does not null it, so
     * later showCallWindow calls still return early.
     */
    var callWindow: PreviewGalleryController? = null
    /**
     * Held weakly, so this reference does not keep the dialog from being collected.
     * "connectSuccess" dismisses the dialog through it when it is still showing.
     */
    var dialogRef: WeakReference<CallExitDialog>? = null

    override fun getLayoutId(): Int = throw NullPointerException()

    /**
     * The view is inflated even when rootView or its container is missing; in that case it is
     * simply not added. When it is added, it fills the container in both directions.
     */
    override fun onCreate() {
        super.onCreate()
        EventBus.register(this)

        val layoutInflater = InflaterHelper.inflateWithAssets(activity)
        val resId = R.layout.n3s
        val inflatedView = layoutInflater.inflate(resId, null)

        val rootViewGroup = rootView?.let { rv ->
            val id = R.id.hbo
            rv.findViewById<ViewGroup>(id)
        }
        rootViewGroup?.addView(
            inflatedView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        WindowInsetsUtils.applyWindowPadding(inflatedView, false, true, true)
    }

    /**
     * Everything below needs rootView, so the method does nothing when it is null.
     */
    override fun onAttach() {
        super.onAttach()
        val rootView = rootView ?: return

        // Bind views
        bottomImage = rootView.findViewById(R.id.kuc)
        anchorLayout = rootView.findViewById(R.id.iqb)
        avatarImage = rootView.findViewById(R.id.h27)
        animationView = rootView.findViewById(R.id.h6o)
        hintText = rootView.findViewById(R.id.ijn)
        statusText = rootView.findViewById(R.id.ijl)
        actionImage = rootView.findViewById(R.id.h6p)
        validRateText = rootView.findViewById(R.id.ijm)
        nameText = rootView.findViewById(R.id.ifx)
        secondaryAvatarImage = rootView.findViewById(R.id.kyq)
        subtitleText = rootView.findViewById(R.id.iak)
        infoText = rootView.findViewById(R.id.ib9)

        // Show the call preview window
        showCallWindow(lastData?.userId)
        anchorLayout.setVisible()

        // Set up click listeners
        ClickUtils.setThrottledClickListener(animationView) { _ ->
            Log.d(StringCodec.decode("erSystemCallPreComponentUs"), StringCodec.decode("sweran"))
            // Records when the user answered; "connectSuccess" later subtracts this from the
            // current time. Before onBackPressed assigns callViewModel nothing is recorded, so no
            // tag event follows.
            callViewModel?.callStartMillis = System.currentTimeMillis()
            ToastUtil.showShortRes(R.string.r4l)
            hintText.setVisible()
            statusText.setGone()
            animationView.setGone()

            // Unlike CallStartReporter, this passes the remote user id before the own uid. The
            // elapsed field becomes "null" when there is no view model.
            EventReporter.sendAnswerPageEvent(
                StringCodec.decode("swer_allowan"),
                lastData?.userId ?: StringCodec.decode(""),
                UserManager.getUid(),
                AppUtils.rotateString(),
                CallScene.SYS_CALL.value,
                callViewModel?.elapsedMillis().toString(),
                lastData?.extraInfo?.callTagId ?: StringCodec.decode("")
            )
            reportEvent(StringCodec.decode("lal"), StringCodec.decode("sweran"), true)
        }

        ClickUtils.setThrottledClickListener(actionImage) { _ ->
            Log.d(StringCodec.decode("erSystemCallPreComponentUs"), StringCodec.decode("ngupha"))
            val avatarUrl = userInfo?.avatarUrl ?: StringCodec.decode("")
            val uid = userInfo?.uid ?: StringCodec.decode("")
            val dialog = CallExitDialog.Launcher.show(activity, avatarUrl, uid)
            // Only a dialog that was actually shown is remembered and gets StatsReportAction as
            // its confirm handler.
            if (dialog != null) {
                dialogRef = WeakReference(dialog)
                dialog.onConfirm = StatsReportAction(this@ConnectingCallComponent)
            }
        }

        // Set the bottom image's bottom margin from the root window insets,
        // waiting until the view is attached if it isn't yet.
        val imageView = bottomImage
        // Sets the bottom margin to the navigation-bar bottom inset, for example an inset of 48 px
        // gives bottomMargin 48. If the view is not attached yet, the insets are not available, so
        // the work waits for attachment.
        if (imageView != null) {
            if (imageView.isAttachedToWindow) {
                ViewCompat.getRootWindowInsets(imageView)?.let { info ->
                    val targetMargin = info.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                    (imageView.layoutParams as ViewGroup.MarginLayoutParams).let { lp ->
                        lp.bottomMargin = targetMargin
                        imageView.layoutParams = lp
                    }
                }
            } else {
                imageView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // The listener removes itself first, so the margin is set only on the
                        // first attach.
                        imageView.removeOnAttachStateChangeListener(this)
                        ViewCompat.getRootWindowInsets(v)?.let { info ->
                            val targetMargin = info.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                            (v.layoutParams as ViewGroup.MarginLayoutParams).let { lp ->
                                lp.bottomMargin = targetMargin
                                v.layoutParams = lp
                            }
                        }
                    }

                    override fun onViewDetachedFromWindow(v: View) {}
                })
            }
        }

        // Sent on every attach. It uses a fixed decoded elapsed value instead of the view model's
        // time, since the call has not been answered yet.
        EventReporter.sendAnswerPageEvent(
            StringCodec.decode("owsh"),
            lastData?.userId ?: StringCodec.decode(""),
            UserManager.getUid(),
            AppUtils.rotateString(),
            CallScene.SYS_CALL.value,
            StringCodec.decode("0"),
            lastData?.extraInfo?.callTagId ?: StringCodec.decode("")
        )
    }

    /**
     * Pairs with the register call in onCreate so the bus stops delivering commands to a destroyed
     * component.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(this)
    }

    /**
     * Returns early when there is no activity, or, after logging, when lastData is null. Otherwise
     * it starts the ring for the call's channel and takes the CallViewModel2 scoped to the
     * activity, which any component using the same provider shares.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val activity = activity ?: return
        val info = lastData

        if (info == null) {
            val tag = "erSystemCallPreComponentUs".substring(24, 26) +
                "erSystemCallPreComponentUs".substring(0, 24)
            RotatedLog.log(
                "CreateComplete info is nullon", 27, 29,
                "CreateComplete info is nullon".substring(0, 27), tag
            )
            return
        }

        // Start ringing
        RingerSoundPlayer.playRinger(info.channelName, AVChatSoundPlayer.RingerTypeEnum.RING)

        // Obtain the CallViewModel
        callViewModel = ViewModelProvider(activity)[CallViewModel2::class.java]

        // Fetch user info and update UI
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // lastData is read again inside the coroutine rather than captured from info, so it
            // reflects the value at the time the IO work runs.
            val uid = lastData?.userId
            val entranceValue =
                CallScene.SYS_CALL.value
            // Assigned on the IO dispatcher; the Main block below reads it only after this
            // assignment completes.
            userInfo = UserRepository.getUserOrFetch(uid, entranceValue)

            withContext(Dispatchers.Main) kotlinx@{
                // With no user, nothing is bound. fetchUserInfo below still runs, because this
                // return leaves only the withContext block.
                val user = userInfo ?: return@kotlinx
                // Returns at once if onAttach already created the window, so the fetched uid
                // matters only when lastData had no usable uid then.
                showCallWindow(user.uid)

                bottomImage?.let { imageView ->
                    CallUserViews.loadAvatarIfVisible(imageView, user) { _ ->
                        ChatStateManager.getInstance().isBusy.get()
                    }
                }

                ChatStateManager.getInstance().isBusy.get()
                val formattedRate = ResourceUtils.getFormattedString(
                    R.string.s4r, user.getValidRate()
                )
                validRateText?.text = formattedRate

                // Without a bound avatar view (onAttach not run), binding stops after the rate
                // text.
                val avatarView = avatarImage ?: return@kotlinx
                val txtName = nameText
                val secImage = secondaryAvatarImage
                val subtitle = subtitleText
                val info2 = infoText
                CallUserViews.bindCallUser(
                    avatarView, txtName, secImage, subtitle, info2, user,
                    lastData?.userId, false
                )
            }

            // Runs on the IO dispatcher after the Main block has finished, since withContext
            // suspends until its block returns.
            callViewModel?.fetchUserInfo()
        }
    }

    /**
     * Logs every command but acts only on the three listed channels. Just the two handled commands
     * return true, and any other channel or command returns false so it can be handled elsewhere.
     */
    override fun shouldIntercept(channel: String?, command: String?, data: Any?): Boolean {
        logCommand(channel, command, data)

        if (channel != "incoming" && channel != "before_connect" && channel != "all") {
            return false
        }

        when (command) {
            "showAnchorBeforeConnect" -> {
                anchorLayout.setVisible()
            }
            "connectSuccess" -> {
                // Dismisses only a dialog that is still referenced and currently showing.
                dialogRef?.get()?.let { d ->
                    val isShowing = d.dialog?.isShowing == true
                    if (isShowing) d.dismissNow()
                }
                anchorLayout.setGone()

                // Reports only when an answer time was recorded. For example, a start of 10000 and
                // a current time of 12500 send "2500". Resetting the start to 0 stops a repeated
                // "connectSuccess" from reporting again.
                val startTime = callViewModel?.callStartMillis ?: 0L
                if (startTime > 0L) {
                    val elapsed =
                        (System.currentTimeMillis() - startTime).toString()
                    val pageName = StringCodec.decode("ccess_callsu")
                    val callType = AppUtils.rotateString()
                    val calleeUid = lastData?.userId ?: StringCodec.decode("")
                    val callerUid = UserManager.getUid()
                    val traceId = lastData?.extraInfo?.callTagId ?: StringCodec.decode("")
                    EventReporter.sendAnswerPageTagEvent(
                        elapsed,
                        pageName,
                        callType,
                        calleeUid,
                        callerUid,
                        traceId
                    )
                    callViewModel?.callStartMillis = 0L
                }

                // Releases the preview controller once the call connects.
                callWindow?.releaseResources()
            }
            else -> return false
        }

        return true
    }

    /**
     * Creates the preview controller at most once. A blank uid is logged and skipped. A missing
     * activity or no ComponentActivity leaves callWindow null, so a later call, such as the one
     * after the user is fetched, can try again.
     */
    fun showCallWindow(uid: String?) {
        if (callWindow != null) return

        val tag = "erSystemCallPreComponentUs".substring(24, 26) +
            "erSystemCallPreComponentUs".substring(0, 24)

        if (uid.isNullOrBlank()) {
            RotatedLog.log(
                "rgetUid is nullta", 15, 17,
                "rgetUid is nullta".substring(0, 15), tag
            )
            return
        }

        activity?.let { act ->
            val componentActivity = VideoUtils.findComponentActivity(act)
            if (componentActivity != null) {
                val builder = StringBuilder()
                RotatedAppender.append("rgetUid=ta", 8, 10, "rgetUid=ta".substring(0, 8), builder)
                Log.d(tag, builder.append(uid).toString())
                val r = rootView!!
                // The controller is tied to the found ComponentActivity's lifecycle and to this
                // component's root view.
                val result = PreviewGalleryController(
                    userId = uid,
                    view = r,
                    lifecycle = componentActivity
                )
                callWindow = result
            }
        }
    }

}
