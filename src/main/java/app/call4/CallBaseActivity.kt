/*
 * Abstract base for a one-to-one call screen that stays open only for incoming calls. initConfig
 * reads the target, channel and call info from the intent, and finishes the activity when the
 * target or channel is missing or the call is not incoming. setupViews binds the audio and video
 * containers, controls, hint views and side icon. onPrepareData asks for permissions, then shows
 * the audio or video set according to callType. A BalanceNotEnoughEvent shows a hint for eight
 * seconds and may slide in the side icon. Teardown is split: releaseResources notifies call
 * listeners, while finish stops the login observer, clears chat status, restarts the coin refresh
 * and posts CallEndEvent.
 */
package app.call4

import android.animation.ObjectAnimator
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import balance.VideoBalanceNotEnoughDialogFragment
import app.base3.BaseActivity
import app.base3.LtrDialog
import app.bus.AutoRegister
import app.bus.EventBusHelper
import app.callreport.ChatStateManager
import callstate.CallListeners
import app.config11.CallScene
import app.config11.CallType
import app.dialog4.PermissionUtils
import app.draw.AppUtils
import events.BalanceNotEnoughEvent
import app.event4.CallEndEvent
import events.LogoutEvent
import app.gift7.ConfigFlags
import app.gift7.PayLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.media.labels.AutoCallLabels
import app.media.labels.ChatMediaLabels
import app.media.labels.MediaTypeLabels
import logging.LogJoiner
import max.LoginStateObserver
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo
import jalsazo.camvideo.live.lib_commons.model.Transfer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.permission.PermissionHelper
import stats.PermissionStats
import strings.StringDecoder
import ui.dialog2.DialogDismissDispatcher
import app.user3.CoinBalanceRepository
import app.user3.CoinRefreshJob
import app.config13.DensityUtils
import app.config13.Logger2 as Logger
import app.config13.ScreenshotSettings

/**
 * 1v1音视频父类
 */
@AutoRegister
abstract class CallBaseActivity : BaseActivity(), PermissionHelper.PermissionCallbacks {
    /**
     * Both this and channelId must be non-empty, or initConfig finishes the activity.
     */
    var targetUid: String? = null
    var channelId: String? = null
    /**
     * Assigned only when target and channel are present; on the finish branch it stays
     * uninitialized and reading it throws.
     */
    lateinit var sceneHandler: MediaTypeLabels
    var callExtraInfo = CallExtraInfo(CallType.VIDEO)
    var callType: CallType = CallType.VIDEO

    var rate = 0
    var isEnough = false
    var isIncoming = false
    var dialogFragment: VideoBalanceNotEnoughDialogFragment? = null
    /**
     * The callback finishes the activity, so it also runs the cleanup in the overridden finish.
     */
    val lazyHolder = LoginStateObserver { finish() }

    /**
     * Final and empty, so neither subclasses nor the back action can close the call this way.
     */
    final override fun onBackPressed() {
    }

    final override fun getLayoutResId(): Int = R.layout.n57
    @JvmField
    var permissionDialog: LtrDialog? = null
    override fun setupViews() {
        val layout = findViewById<FrameLayout>(R.id.kpu)
        val imageView = findViewById<ImageView>(R.id.kuc)
        // These fields are nullable and later read with safe calls, so a view that is not found is
        // simply skipped.
        videoContainer = findViewById(R.id.k7k)
        audioContainer = findViewById(R.id.k41)
        videoControls = findViewById(R.id.k76)
        videoHintView = findViewById(R.id.ij0)
        audioHintView = findViewById(R.id.i3o)
        sideIcon = findViewById(R.id.kyr)

        ConfigFlags.enabled = false
    }

    override fun onPrepareData() {
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        if (!ScreenshotSettings.isScreenshotEnabled()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        checkPermissions()
        // AUDIO shows the audio container and hides the video container and controls; any other
        // type shows the video pair and hides audio.
        if (callType == CallType.AUDIO) {
            audioContainer?.visibility = View.VISIBLE
            videoContainer?.visibility = View.GONE
            videoControls?.visibility = View.GONE
        } else {
            audioContainer?.visibility = View.GONE
            videoContainer?.visibility = View.VISIBLE
            videoControls?.visibility = View.VISIBLE
        }

    }

    override fun onPostInit() {
        lazyHolder.observeOnlineStatus(true)
    }

    final override fun afterInitViews() {
    }

    abstract fun onLogout()
    override fun initConfig(view: View?) {
        targetUid = intent.getStringExtra(StringDecoder.decode("Y_TARGET_UIDKE"))
        channelId = intent.getStringExtra(StringDecoder.decode("Y_CHANNEL_IDKE"))
        val agoraToken = intent.getStringExtra(StringDecoder.decode("Y_AGORA_TOKENKE"))
        // On this branch callExtraInfo keeps its VIDEO default, so callType stays VIDEO.
        if (targetUid.isNullOrEmpty() || channelId.isNullOrEmpty() ) {
            finish()
        } else {
            callExtraInfo = intent.getParcelableExtra(StringDecoder.decode("Y_CALL_EXTRA_INFOKE"))
                ?: CallExtraInfo(CallType.VIDEO)
            val transfer: Transfer? = intent.getParcelableExtra(StringDecoder.decode("Y_CALL_transferKE"))
            callType = callExtraInfo.callType
            sceneHandler = when (callExtraInfo.callScene) {
                CallScene.AutoCall -> {
                    ChatMediaLabels()
                }
                else -> {
                    AutoCallLabels()
                }
            }

            isIncoming = intent.getBooleanExtra(StringDecoder.decode("Y_IS_INCOMINGKE"), false)
            // Outgoing calls are finished here; isEnough and rate then keep false and 0.
            if (!isIncoming) {
                finish()
            } else {
                isEnough = intent.getBooleanExtra(StringDecoder.decode("Y_IS_ENOUGHKE"), false)
                // Falls back to 30 when the intent carries no rate.
                rate = intent.getIntExtra(StringDecoder.decode("Y_RATEKE"), 30)
                val callFrom = intent.getStringExtra(StringDecoder.decode("Y_CALL_FROMKE"))

                val requestCallTime = intent.getLongExtra(StringDecoder.decode("Y_REQUEST_CALL_TIMEKE"), -1L)
            }
        }

        // Runs on every path, including after finish has been called above.
        super.initConfig(view)
    }

    /**
     * Declared after use but assigned in setupViews; they stay null until then.
     */
    var videoContainer: View? = null
    var audioContainer: View? = null
    var videoControls: View? = null
    var videoHintView: TextView? = null
    var audioHintView: TextView? = null
    var sideIcon: ImageView? = null


    /**
     * A VIDEO call uses videoHintView and every other type uses audioHintView. For example, on an
     * audio call audioHintView shows the text and is hidden again 8000 ms later. Nothing happens
     * if the chosen view is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBalanceNotEnough(event: BalanceNotEnoughEvent?) {
        val hintView = if (callType == CallType.VIDEO) videoHintView else audioHintView
        if (hintView != null) {
            hintView.setText(R.string.m11)
            hintView.visibility = View.VISIBLE
            hintView.postDelayed({ hintView.visibility = View.GONE }, 8000)
            // The side icon is animated only for users who are not allowed interviewees.
            if (!AppUtils.isAllowedInterviewee()) {
                try {
                    sideIcon?.visibility = View.VISIBLE
                    if (sideIcon != null) {
                        // Animates from -68dp, converted to pixels for this screen, to 0 over 500
                        // ms, so the icon slides into place. Any exception is only logged.
                        ObjectAnimator.ofFloat(
                            sideIcon, "tr".plus("anslationX"),
                            -DensityUtils.dp2px(this, 68f).toFloat(), 0f
                        ).setDuration(500).start()
                    }
                } catch (e: Exception) {
                    Logger.log("Ca".plus("llBaseActivity"), "sc".plus("roll icon exception"))
                }
            }
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // The log tag is built from two substrings of the literal.
        val tag = "llBaseActivityCa".substring(14, 16) + "llBaseActivityCa".substring(0, 14)
        LogJoiner.logJoined("stroy callde", 10, 12, "stroy callde".substring(0, 10), tag)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LogoutEvent) {
        onLogout()
    }

    /**
     * Final and limited to notifying listeners; the rest of the teardown lives in finish.
     */
    final override fun releaseResources() {
        super.releaseResources()
        for (listener in CallListeners.listeners) {
            listener.onComplete()
        }
    }

    /**
     * Every finish call runs this cleanup, including the early exits in initConfig and the
     * lazyHolder callback, so CallEndEvent is posted even when no call started.
     */
    final override fun finish() {
        super.finish()
        lazyHolder.observeOnlineStatus(false)
        ChatStateManager.getInstance().updateAvChatStatus(
            "ll_onDestroyCa".substring(12, 14) + "ll_onDestroyCa".substring(0, 12),
            callExtraInfo.callTagId ?: "",
            false
        )
        // Any earlier balance refresh is cancelled before a new one starts, so at most one job
        // stays in CoinBalanceRepository.scope.
        CoinBalanceRepository.scope?.cancel(null)
        // A coin refresh job is launched on each finish, after the previous one is cancelled.
        CoinBalanceRepository.scope = GlobalScope.launch(block = CoinRefreshJob(2, null) as suspend CoroutineScope.() -> Unit)
        callExtraInfo.callRebateMinute
        EventBusHelper.post(CallEndEvent())
    }


    /**
     * Audio calls ask for one permission and every other call type asks for two. The dialog uses
     * request code 1366, the same value the callbacks below filter on.
     */
    fun checkPermissions() {
        val permissions: Array<String> =
            if (callType == CallType.AUDIO) arrayOf(
                "droid.permission.RECORD_AUDIOan".substring(29, 31) + "droid.permission.RECORD_AUDIOan".substring(0, 29)
            )
            else arrayOf(
                "droid.permission.RECORD_AUDIOan".substring(29, 31) + "droid.permission.RECORD_AUDIOan".substring(0, 29),
                "droid.permission.CAMERAan".substring(23, 25) + "droid.permission.CAMERAan".substring(0, 23)
            )

        if (!PermissionUtils.hasAllPermissions(permissions)) {
            // A dialog already on screen is left alone, so rechecks from onRestart or a denial do
            // not open a second one.
            if (permissionDialog != null && permissionDialog!!.isShowing) return
            permissionDialog = PermissionUtils.showPermissionRequestDialog(
                this, permissions, 1366, "llca".substring(2, 4) + "llca".substring(0, 2), 8
            )
            permissionDialog!!.setOnCancelListener(CallCancelListener())
            permissionDialog?.setOnDismissListener(DialogDismissDispatcher(this, 2))
            PermissionStats.onRequest("CallIn".substring(4, 6) + "CallIn".substring(0, 4))
        } else {
            // Once everything is granted, any open request dialog is closed.
            permissionDialog?.dismiss()
        }
    }

    /**
     * Permissions are rechecked on return to the screen only in special mode.
     */
    final override fun onRestart() {
        super.onRestart()
        if (PermissionUtils.isSpecialModeActive()) {
            checkPermissions()
        }
    }

    final override fun onResume() {
        super.onResume()
        // Clears the pay-in-progress flag whenever the call screen resumes.
        PayLauncher.payInProgress.set(false)
    }

    final override fun onPermissionsDenied(requestCode: Int, perms: List<String>?) {
        // Only the call's own request is counted. In special mode a denial runs the check again,
        // which reopens the dialog if permissions are still missing.
        if (1366 == requestCode) {
            PermissionStats.onResult(
                "CallIn".substring(4, 6) + "CallIn".substring(0, 4),
                "niedDe".substring(4, 6) + "niedDe".substring(0, 4)
            )
            if (PermissionUtils.isSpecialModeActive()) {
                checkPermissions()
            }
        }
    }

    final override fun onPermissionsGranted(requestCode: Int, perms: ArrayList<String>?) {
        // A grant is only recorded; the dialog is closed by a later checkPermissions.
        if (1366 == requestCode) {
            PermissionStats.onResult(
                "CallIn".substring(4, 6) + "CallIn".substring(0, 4),
                "antedGr".substring(5, 7) + "antedGr".substring(0, 5)
            )
        }
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // After super, the results go to PermissionHelper with this activity as the callbacks
        // object for the grant and deny methods above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this)
    }

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun throwUnreachable() {
            throw NullPointerException()
        }
    }
}
