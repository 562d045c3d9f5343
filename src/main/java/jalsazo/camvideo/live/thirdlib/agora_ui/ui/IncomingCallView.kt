/*
 * Drives one call screen inside an existing layout: the constructor looks up every child view by
 * id, and the host then calls showRingingState for an incoming call or showCallingState for an
 * outgoing one. Both state methods bind the same click listeners, attach the drag listener to the
 * touch overlay and fill in the caller's details from the user cache. Button taps are forwarded to
 * the FakeCallListener controller, which receives pay, start, mute, video and camera requests. A
 * coin purchase panel is created on first demand and reused, and onDestroy stops the duration
 * chronometer and clears that panel's static state.
 */
package jalsazo.camvideo.live.thirdlib.agora_ui.ui

import android.graphics.Rect
import android.media.AudioManager
import android.os.SystemClock
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import app.analytics4.EventLogger
import androidx.appcompat.app.AppCompatActivity
import app.call8.CallViewModel
import app.call8.FakeCallListener
import app.audio2.CallGlobals
import app.config11.CallScene
import app.config11.CallType
import app.call5.CallCardUpdateCoroutine
import app.call5.CallUiBase
import app.call5.CallUserViews
import app.call5.CallViewDragListener
import app.call5.CoinPurchaseView
import activityresult.ConfigDispatcher
import codec.StringCodec
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import debuglog.LogBuilder
import app.analytics4.EventLogger as EventParams
import logging.RotatedLog
import app.media.labels.MediaTypeLabels
import app.preview2.PreviewGalleryController
import app.settings.AppFlags
import text.TextPieces
import app.follow5.UserRepository
import app.config13.Logger2 as Logger
import app.config13.ToastUtil
import jalsazo.camvideo.live.DatingApplication
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.widget.CallAnswerButton
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.thirdlib.agora_ui.widget.CallIncomingUserInfoCardView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * 支持三方sdk接听
 */
class IncomingCallView(
    @JvmField val activity: AppCompatActivity,
    @JvmField val incomingCallRoot: View,
    private val callType: Int,
    @JvmField val callId: String,
    private val roomId: String,
    callViewModel: CallViewModel?,
    private val mediaController: MediaTypeLabels?
) : CallUiBase() {
    @JvmField var contentView: View? = null

    //外部控制通话界面逻辑
    @JvmField val callController: FakeCallListener? = callViewModel

    /**
     * Visible in both states; tapping it runs the shared hang-up callback.
     */
    @JvmField val callIcon: ImageView? = incomingCallRoot.findViewById(R.id.h6y)

    //接听
    @JvmField val answerButton: CallAnswerButton? = incomingCallRoot.findViewById(R.id.h6x)

    //声音
    private val soundCheckBox: CheckBox? = incomingCallRoot.findViewById(R.id.k3f)

    /**
     * Hidden by both state methods and given no click listener here.
     */
    private val vibrateCheckBox: CheckBox? = incomingCallRoot.findViewById(R.id.k3h)

    //静音
    private val muteCheckBox: CheckBox? = incomingCallRoot.findViewById(R.id.k3e)

    //背景图
    private val ringingView: View? = incomingCallRoot.findViewById(R.id.hca)

    //覆盖层
    @JvmField val touchOverlay: View? = incomingCallRoot.findViewById(R.id.hco)

    //计时器
    private val callTimer: MyChronometer? = incomingCallRoot.findViewById(R.id.iqv)

    //刷新动画
    private val loadingView: View? = incomingCallRoot.findViewById(R.id.h54)

    /**
     * Hidden until an Interview-scene answer; tapping it opens the coin purchase panel.
     */
    private val startVideoButton: View? = incomingCallRoot.findViewById(R.id.io6)

    /**
     * Filled by loadUserInfo and hidden once an Interview-scene call is answered.
     */
    @JvmField val userInfoLayout: View? = incomingCallRoot.findViewById(R.id.k7j)

    @JvmField val statusText: TextView? = incomingCallRoot.findViewById(R.id.io2)

    /**
     * After an answer it is shown unless a media controller exists and reports video as disabled.
     */
    private val minimizeButton: View? = incomingCallRoot.findViewById(R.id.h6u)

    /**
     * Shown only when an Interview-scene call is answered.
     */
    private val controlsView: View? = incomingCallRoot.findViewById(R.id.k7k)

    //和通话一样的通话时长
    private val callDurationText: MyChronometer? = incomingCallRoot.findViewById(R.id.iqf)

    /**
     * Hidden when an Interview-scene call is answered.
     */
    private val waitingView: View? = incomingCallRoot.findViewById(R.id.hba)

    //头像
    private val avatarImage: ImageView? = incomingCallRoot.findViewById(R.id.kuc)

    //关闭how_it_works_layout
    private val dismissButton: View? = incomingCallRoot.findViewById(R.id.h5m)

    //how_it_works_layout
    private val anchorView: View? = incomingCallRoot.findViewById(R.id.ivr)

    //可得金币内容
    private val hintText: TextView? = incomingCallRoot.findViewById(R.id.i3n)

    //可得金币
    private val coinIcon: ImageView? = incomingCallRoot.findViewById(R.id.h5_)

    //通话是免费的
    private val freeText: TextView? = incomingCallRoot.findViewById(R.id.ikr)

    //开通vip有机会通话
    private val vipText: TextView? = incomingCallRoot.findViewById(R.id.ikq)

    //名字卡片
    @JvmField val userInfoCard: CallIncomingUserInfoCardView? =
        incomingCallRoot.findViewById(R.id.iw4)

    //取消
    @JvmField val cancelButton: View? = incomingCallRoot.findViewById(R.id.h6h)
    /**
     * Comes from the cache keyed by callId, so it stays null when nothing is cached.
     */
    private var userInfo: UserInfo? = null
    /**
     * Starts at 0, the same value as INITIAL_STATE.
     */
    @JvmField var ringState = 0

    @JvmField var lastState = 0

    @JvmField
    var dialogController: PreviewGalleryController? = null
    @JvmField var visibleRect: Rect? = null
    /**
     * A single instance is made with this view and attached to the touch overlay by both state
     * methods.
     */
    private val touchListener = CallViewDragListener(this)
    /**
     * Stays null until the first start-video tap, then the same panel is reused; onDestroy checks
     * it to decide whether to clear panel state.
     */
    private var floatWindow: CoinPurchaseView? = null
    @JvmField var timeoutSeconds = 0
    @JvmField var retryCount = 0

    /**
     * Only logs the request code and then the result code through TextPieces and LogBuilder; no
     * view or call state changes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int) {
        val builder = StringBuilder()
        TextPieces.appendRotated("ActivityResult on", 15, 17, "ActivityResult on".substring(0, 15), builder)
        builder.append(requestCode)
        TextPieces.appendRotated("   ", 1, 3, "   ".substring(0, 1), builder)
        LogBuilder.appendAndLog(builder, resultCode, "u")
    }

    /**
     * The avatar is loaded only when hasContact is true and a cached user exists, so the ringing
     * path (true) loads it and the calling path (false) does not; the info layout is bound even
     * when userInfo is null.
     */
    private fun loadUserInfo(hasContact: Boolean) {
        val cachedUser = UserRepository.getCachedUser(callId)
        userInfo = cachedUser
        if (hasContact && cachedUser != null) {
            avatarImage?.let {
                CallUserViews.loadAvatar(it, cachedUser, cachedUser.avatarUrl.orEmpty())
            }
        }
        userInfoLayout?.let {
            CallUserViews.bindUserInfo(it, userInfo, callId)
        }
    }

    /**
     * Sends one ringer-settings event, starts the ring using the same sound and vibration flags
     * that were logged, binds listeners and loads user info, then shows the call icon and answer
     * button while hiding the three checkboxes.
     */
    override fun showRingingState(channelId: String) {
        //播放铃声
        val audioManager = DatingApplication.appContext
            .getSystemService(StringCodec.restore("dioau")) as AudioManager
        // Ringer mode and the ring-stream volume are sent as strings.
        val modeMe = audioManager.ringerMode.toString() + ""
        val ringVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING).toString() + ""
        // Each toggle becomes one of two restored values, the first when its flag is set.
        val soundToggle =
            if (AppFlags.isToggleSound()) StringCodec.restore("0") else StringCodec.restore("1")
        val vibrationToggle =
            if (AppFlags.isVibrationToggle()) StringCodec.restore("0") else StringCodec.restore("1")
        val ringerEvent = EventLogger(StringCodec.restore("ll_ringer_settingca"))
        EventParams.putPair(
            "nger_sound_toggleri", ringerEvent, soundToggle,
            "nger_vibration_toggleri", vibrationToggle
        )
        EventParams.putPair("nger_moderi", ringerEvent, modeMe, "nger_volumeri", ringVolume)
        ringerEvent.putParam(StringCodec.restore("nger_channel_idri"), channelId)
        ringerEvent.send()
        // Playback takes the AppFlags values read again here, so it matches what the event
        // reported unless the flags change in between.
        AVChatSoundPlayer.instance()
            .play(
                AVChatSoundPlayer.RingerTypeEnum.RING,
                AppFlags.isToggleSound(),
                AppFlags.isVibrationToggle()
            )
        bindClickListeners()
        touchOverlay?.setOnTouchListener(touchListener)
        loadUserInfo(true)
        // Called with true here and with false in showCallingState.
        mediaController?.getLabel(CallType.VIDEO, true)
        callIcon?.visibility = View.VISIBLE
        answerButton?.visibility = View.VISIBLE
        soundCheckBox?.visibility = View.GONE
        vibrateCheckBox?.visibility = View.GONE
        muteCheckBox?.visibility = View.GONE

        // Runs on the activity's lifecycleScope, so the card update coroutine is cancelled when
        // the activity is destroyed.
        activity.lifecycleScope.launch(block = CallCardUpdateCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Each listener disables its view, does its work and re-enables it after 600 ms so repeated
     * taps are ignored. Called from both state methods; setOnClickListener replaces the earlier
     * listener instead of adding a second one.
     */
    private fun bindClickListeners() {
        dismissButton?.setOnClickListener {
            // Apart from the 600 ms lock this listener has no effect.
            dismissButton.isClickable = false
            dismissButton.postDelayed({ dismissButton.isClickable = true }, 600L)
        }
        // Every answer tap shows a toast and asks the controller to start payment with this
        // callType; the in-call layout switch and startCall happen only when the controller's
        // scene is Interview.
        answerButton?.setOnClickListener {
            answerButton.isClickable = false
            val answerTail = "sweran".substring(0, 4)
            Logger.logInfo(TAG, "sweran".substring(4, 6) + answerTail)
            ToastUtil.showShortRes(R.string.r4l)
            callController?.startPay(callType, activity)
            if (callController?.scene == CallScene.Interview) {
                callController?.dismiss()
                statusText?.text = ""
                waitingView?.visibility = View.GONE
                callTimer?.setVisibility(View.VISIBLE)
                // Setting the base to the current elapsedRealtime makes the chronometer count from
                // zero at the moment of answering.
                callTimer?.base = SystemClock.elapsedRealtime()
                callTimer?.let {
                    it.started = true
                    it.refreshRunning()
                }
                callTimer?.setOnChronometerTickListener(ConfigDispatcher(6))
                ringingView?.visibility = View.VISIBLE
                touchOverlay?.visibility = View.VISIBLE
                // When the global idle flag is set, the loading view is hidden and video is
                // disabled; showCallingState enables video under the same flag.
                if (CallGlobals.idleFlag) {
                    loadingView?.visibility = View.GONE
                    callController?.setVideoEnabled(false)
                }
                muteCheckBox?.visibility = View.VISIBLE
                startVideoButton?.visibility = View.VISIBLE
                answerButton.visibility = View.GONE
                userInfoLayout?.visibility = View.GONE
                controlsView?.visibility = View.VISIBLE

                // A null media controller falls through to the else branch, so the button is then
                // shown.
                if (mediaController != null && !mediaController.isEnabled(CallType.VIDEO)) {
                    minimizeButton?.visibility = View.GONE
                } else {
                    minimizeButton?.visibility = View.VISIBLE //只要支持视频通话，就显示最小化按钮
                }
                callController?.startCall()
            }

            // Runs for every scene, so the button is always clickable again after 600 ms.
            answerButton.postDelayed({ answerButton.isClickable = true }, 600L)

        }
        // Shared by callIcon and cancelButton, and does nothing when there is no controller.
        val hangupCallback = fun() {
            Logger.logInfo(TAG, "ha" + "ngup")
            if (callController != null) {
                // The view models' hang-up click (server_call_hangup, finishCall(HangUp)) is startCall.
                callController.startCall()

            }

        }
        callIcon?.setOnClickListener {
            callIcon.isClickable = false
            hangupCallback()
            callIcon.postDelayed({ callIcon.isClickable = true }, 600L)
        }
        cancelButton?.setOnClickListener {
            cancelButton.isClickable = false
            hangupCallback()
            cancelButton.postDelayed({ cancelButton.isClickable = true }, 600L)
        }
        muteCheckBox?.setOnClickListener {
            muteCheckBox.isClickable = false
            val muteTail = "temu".substring(0, 2)
            Logger.logInfo(TAG, "temu".substring(2, 4) + muteTail)
            //静音
            callController?.setMuted(muteCheckBox.isChecked)
            muteCheckBox.postDelayed({ muteCheckBox.isClickable = true }, 600L)
        }
        // The click event's key and name are built by moving the last two characters of each
        // literal to the front; the event carries roomId.
        startVideoButton?.setOnClickListener {
            startVideoButton.isClickable = false
            val eventTail = "ll_pay_clickca".substring(0, 12)
            val eventName = "ll_pay_clickca".substring(12, 14) + eventTail
            val payClickEvent = EventLogger(eventName)
            val keyTail = "at_idch".substring(0, 5)
            val roomKey = "at_idch".substring(5, 7) + keyTail
            payClickEvent.putParam(roomKey, roomId)
            payClickEvent.send()
            if (floatWindow == null) {
                // When anchorView is null no panel is created, and the next tap tries again.
                floatWindow = anchorView?.let {
                    CoinPurchaseView(
                        callId, it, CallType.VIDEO,
                        "",
                        fun(visibility: Boolean) {
                            // The hint is hidden while the panel reports itself visible and shown
                            // again when it reports hidden.
                            hintText?.visibility = if (visibility) View.GONE else View.VISIBLE
                        }
                    )
                }
            }
            floatWindow?.show()
            floatWindow?.let {
                val payViewModel = it.payViewModel
                val coinsHolder = payViewModel.coinsHolder
                coinsHolder.rate = callType
                // The holder's rate is set to callType and reposted; postValue delivers it to
                // observers later on the main thread, not during this click.
                payViewModel.observable.postValue(coinsHolder)
            }
            startVideoButton.postDelayed({ startVideoButton.isClickable = true }, 600L)
        }
        minimizeButton?.setOnClickListener {
            minimizeButton.isClickable = false
            // Sends the whole task to the background without finishing the activity, then logs the
            // float-show event.
            activity.moveTaskToBack(true)
            EventLogger("ca" + "ll_float_show").send()
            minimizeButton.postDelayed({ minimizeButton.isClickable = true }, 600L)
        }

    }

    /**
     * Outgoing-call layout: no answer button or checkboxes, and the overlay is INVISIBLE, so it
     * still takes space but is not drawn. The camera is turned off, and video is enabled only when
     * the idle flag is set.
     */
    override fun showCallingState() {
        bindClickListeners()
        touchOverlay?.setOnTouchListener(touchListener)
        loadUserInfo(false)
        mediaController?.getLabel(CallType.VIDEO, false)
        callIcon?.visibility = View.VISIBLE
        muteCheckBox?.visibility = View.GONE
        answerButton?.visibility = View.GONE
        soundCheckBox?.visibility = View.GONE
        vibrateCheckBox?.visibility = View.GONE
        ringingView?.visibility = View.VISIBLE
        touchOverlay?.visibility = View.INVISIBLE
        callController?.setCameraOn(false)
        if (CallGlobals.idleFlag) {
            callController?.setVideoEnabled(true)
        }
    }

    /**
     * Stops the duration chronometer; panel static state is cleared only if this instance created
     * a panel.
     */
    override fun onDestroy() {
        RotatedLog.log("Destroyon", 7, 9, "Destroyon".substring(0, 7), "u")
        callDurationText?.let {
            it.started = false
            it.refreshRunning()
        }
        if (floatWindow != null) CoinPurchaseView.clearStaticState()
    }

    companion object {
        const val INITIAL_STATE = 0
        private const val TAG = "IncomingCallView"
    }
}
