/*
 * Watches whether a face is visible during a live session and, when none is seen, shows a tip with
 * the anchor avatar and a per-second countdown that ends by posting a NotificationCmdMessage with
 * code 8197 and sending an analytics event. onInitView reads cloud config once to set the master
 * switch, the default face state, the countdown length and the check delay. Face state comes from
 * EventBus face events, from polling either the beauty SDK or the pusher engine, and from a reset
 * on resume. onResumed and the 8193 push event call scheduleFaceCheck, which posts
 * faceDelayRunnable; that rechecks the face and either hides the tip or starts countDownRunnable.
 * All work runs on the controller's handler and main-thread subscribers, and isLeaveToCall, set by
 * room and push events, keeps the tip from showing.
 */
package app.call.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.analytics4.EventLogger
import beautykit.AiController
import app.bus.AutoRegister as BindEventBus
import app.bus.EventBusHelper
import app.config13.Logger2 as CommonLog
import app.config13.ResourceUtils as ResUtils
import app.config.AppContext
import util.pair.IntObjectPair
import app.image3.ImageLoader
import app.live3.ControllerRegistry
import app.live3.RoomReporter
import app.live.model.NotificationCmdMessage
import app.net.ConnectivityHolder
import app.rtc.FaceBeautyConfig
import app.session.LiveSession
import util.AppUtils
import app.kv.ViewUtils
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import facebeauty.FaceBeautyManager
import live.party.ParamTag
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 人脸检测控制器
 */
@BindEventBus
class FaceDetectView(
    view: View,
    lifecycleOwner: LifecycleOwner
) : BaseRoomController(view, lifecycleOwner, false) {
    companion object {
        /**
         * Fallback image passed to ImageLoader.loadImage together with the anchor avatar URL.
         */
        @JvmField
        val DEFAULT_AVATAR_RES = R.mipmap.lji

        /**
         * Log tag built at class load from a fixed short prefix plus the class simple name.
         */
        @JvmField
        val TAG = "-dq".substring(1, 3) + "-dq".substring(0, 1) + FaceDetectView::class.java.simpleName
    }

    /**
     * Latest known face state: set from defaultHasFace in onInitView and onResumed, from
     * getCurrentHasFace, and from each face event, and sent with every report.
     */
    @JvmField
    var hasFace = false

    /**
     * Computed only by setShowTips, so it is true only when there is no face,
     * AppUtils.hasFullAccess() is true and the user is not leaving to a call.
     */
    @JvmField
    var showAnchorTips = false

    lateinit var faceTipsView: View

    lateinit var avatarView: ImageView

    private lateinit var countDownText: TextView

    /**
     * Set by room event 4099 and push event 8202, cleared by room events 4098 and 4112 and by
     * onResumed; while true no tip is shown, and onPaused cancels the pending runnables.
     */
    private var isLeaveToCall = false

    /**
     * Seconds still to show; reset to countDownSeconds when a countdown starts or the tip is
     * hidden, and decremented by showCountDown.
     */
    @JvmField var countDown = 10

    /**
     * Master switch computed once in onInitView; every face, push, pause, resume and scheduling
     * path returns early while it is false.
     */
    private val faceDetectEnabled = AtomicBoolean(false)

    /**
     * Countdown length from config, default 10; hideAnchorTips compares countDown against it to
     * tell whether a countdown had begun.
     */
    private var countDownSeconds = 10

    /**
     * Delay in seconds before faceDelayRunnable runs, from config, default 10.
     */
    private var faceCheckTime = 10
    private var defaultHasFace = true
    private var beautyFaceDetectEnabled = true
    /**
     * Prefers the anchor avatar from roomParams and falls back to the view model's current room
     * info; null when neither has one.
     */
    fun getAvatarUrl(): String? {
        return (roomParams?.anchorInfo?.avatarUrl ?: viewModel.roomInfo.value?.anchorInfo?.avatarUrl)
    }

    override fun onInitView() {
        val remoteFaceDetectEnable =
            ConfigManager.getConfig(
                AppContext.decodeString("p_uiap"),
                AppContext.decodeString("ve_face_detectionli")
            ).getBoolean(AppContext.decodeString("_enableis"), true)
        val configFaceEnable =
            ConfigManager.getConfig(
                AppContext.decodeString("p_uiap"),
                AppContext.decodeString("ve_face_detectionli")
            ).getBoolean(AppContext.decodeString("ora_face_detect_enableag"), true)
        CommonLog.d(
            TAG,
            AppContext.decodeString("DetectEnable=fu") + remoteFaceDetectEnable +
                    AppContext.decodeString("goraFaceDetectEnable=,a") + configFaceEnable
        )

        // The configured default is used as the assumed face state until a real reading arrives,
        // and again on every resume.
        defaultHasFace =
            ConfigManager.getConfig(
                AppContext.decodeString("p_uiap"),
                AppContext.decodeString("ve_face_detectionli")
            ).getBoolean(AppContext.decodeString("fault_has_facede"), true)
        hasFace = defaultHasFace
        CommonLog.d(
            TAG,
            AppContext.decodeString("mote mRemoteDefaultHasFace=re") + defaultHasFace +
                    AppContext.decodeString("HasFace=,m") + hasFace
        )
        // Example: remoteEnabled true and the remote flag false gives beautyFaceDetectEnabled
        // false and configEnabled false, so detection is off. remoteEnabled false and the config
        // flag true gives configEnabled true, so detection is on. The config flag only matters
        // when remoteEnabled is false.
        val remoteEnabled = FaceBeautyConfig.remoteEnabled
        val configEnabled = !remoteEnabled && configFaceEnable
        beautyFaceDetectEnabled = remoteEnabled && remoteFaceDetectEnable
        faceDetectEnabled.set(beautyFaceDetectEnabled || configEnabled)
        countDownSeconds =
            ConfigManager.getConfig(
                AppContext.decodeString("p_uiap"),
                AppContext.decodeString("ve_face_detectionli")
            ).getInt(AppContext.decodeString("unt_down_secondsco"), 10)
        faceCheckTime =
            ConfigManager.getConfig(
                AppContext.decodeString("p_uiap"),
                AppContext.decodeString("ve_face_detectionli")
            ).getInt(AppContext.decodeString("ce_check_timefa"), 10)
        countDown = countDownSeconds
        CommonLog.d(
            TAG,
            AppContext.decodeString("emoteEnable=mR") + faceDetectEnabled +
                    AppContext.decodeString("CountDown=,m") + countDown
        )
        // When detection is off, the avatar is not loaded and the remaining setup is skipped.
        if (!faceDetectEnabled.get()) {
            return
        }
        val url = getAvatarUrl()
        ImageLoader.loadImage(avatarView, url ?: "", DEFAULT_AVATAR_RES)
    }

    /**
     * faceTipsView, avatarView and countDownText are lateinit, so every method that touches them
     * needs this binding to have happened first.
     */
    override fun bindView(view: View) {
        faceTipsView = rootView.findViewById(R.id.htj)
        avatarView = rootView.findViewById(R.id.kx_)
        countDownText = rootView.findViewById(R.id.i3b)
    }

    /**
     * Clears the face event counter before sending the final report, so that report carries a
     * count of 0.
     */
    override fun onRelease() {
        faceEventCount = 0
        report("_destroyon".substring(8, 10) + "_destroyon".substring(0, 8))
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {}

    override fun onPaused() {
        // Unlike onResumed, this leaves isLeaveToCall unchanged, and the check runs only when
        // detection is on and the room is not private.
        if (faceDetectEnabled.get().not() || isPrivateRoom())
            return
        ViewUtils.setVisibleOrGone(faceTipsView, false)

        CommonLog.i(
            TAG,
            "Pause mIsLeaveToCall=on".substring(21, 23) + "Pause mIsLeaveToCall=on".substring(0, 21) + isLeaveToCall
        )
        // Pending runnables are cancelled only when leaving for a call; in any other pause they
        // keep running.
        if (isLeaveToCall) {
            handler.removeCallbacks(faceDelayRunnable)
            handler.removeCallbacks(countDownRunnable)
        }
    }

    /**
     * Reads the current face state into hasFace from one of two sources: the beauty SDK while a
     * live session is active and the beauty path is remotely enabled, otherwise the pusher engine.
     */
    fun getCurrentHasFace() {
        if (LiveSession.isActive() && FaceBeautyConfig.remoteEnabled) {
            CommonLog.d(
                TAG,
                AppContext.decodeString("eckIsTracking,cached mHasFace=ch") + FaceBeautyManager.sFaceTracked
            )

            val faceCount = AiController.instance().faceCount
            // Either a positive face count from AiController or the cached tracked flag counts as
            // a face.
            hasFace = faceCount > 0 || FaceBeautyManager.sFaceTracked
            CommonLog.d(
                TAG,
                AppContext.decodeString("eckIsTracking,faceBeauty=ch") + faceCount +
                        AppContext.decodeString("HasFace=,m") + hasFace,
            )
        } else {
            // A missing pusher controller or engine leaves hasFace false, because the null-safe
            // chain compares with true.
            val faceDetect = ControllerRegistry.findController(AbstractLivePusher::class.java) as AbstractLivePusher?
            hasFace = faceDetect?.engine?.hasFace() == true
            CommonLog.d(
                TAG,
                "eckIsTracking Agora,mHasFace=ch".substring(29, 31) +
                        "eckIsTracking Agora,mHasFace=ch".substring(0, 29) + hasFace
            )
        }
    }

    override fun observeRoomInfo() {
        super.observeRoomInfo()
        if (faceDetectEnabled.get().not()) return
        // Reloads the avatar on each room info change, but only when detection is on.
        viewModel.roomInfo.observe(owner) { info: LiveRoomInfo ->
            val anchorInfo = info.anchorInfo
            val avatarUrl = anchorInfo?.avatarUrl
            ImageLoader.loadImage(avatarView, avatarUrl ?: "", DEFAULT_AVATAR_RES)
        }
    }

    /**
     * 人脸检测事件
     *
     * @param event 人脸检测事件
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onFaceEvent(event: IntObjectPair) {
        CommonLog.i(
            TAG,
            AppContext.decodeString("emoteEnable=mR") + faceDetectEnabled.get() +
                    AppContext.decodeString("CountDown=,m") + countDown
        )
        //如果远程配置没有开启不处理
        if (faceDetectEnabled.get().not() || isPrivateRoom()) {
            return
        }

        // Only code 20481 is handled, and its payload is cast to Boolean as the tracking flag.
        if (event.code == 20481) {
            val isTracking = event.payload as Boolean
            setShowTips(isTracking)
            // Logs only the first event after a reset, or when the tracking flag differs from the
            // stored state.
            if (faceEventCount == 0 || hasFace != isTracking) {
                CommonLog.d(
                    TAG,
                    AppContext.decodeString("asFace=mH") + isTracking +
                            AppContext.decodeString("sTips=\uff0ci") + showAnchorTips +
                            AppContext.decodeString("oCall=,T") + isLeaveToCall,
                )
            }
            hasFace = isTracking
            faceEventCount += 1
            // With no face and tips allowed, the delayed check is rescheduled and the time since
            // startTimeMillis is reported. Example: 12 500 ms gives 12 seconds, because the
            // division is integer. Otherwise, while resumed, the tip is hidden and both runnables
            // are cancelled.
            when {
                showAnchorTips -> {
                    scheduleFaceCheck()
                    val faceUnblockTime = System.currentTimeMillis() - startTimeMillis
                    faceElapsedSeconds = faceUnblockTime / 1000               // 转换为秒
                    report(AppContext.decodeString("_faceno"))
                    isFirstCountDown = false
                }

                resumed -> {
                    hideAnchorTips()
                    handler.removeCallbacks(faceDelayRunnable)
                    handler.removeCallbacks(countDownRunnable)
                }
            }
        }
    }

    /**
     * 直播事件
     *
     * @param event 直播事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: ParamTag) {
        // This handler is not gated by faceDetectEnabled, so isLeaveToCall is tracked even while
        // detection is off.
        when (event.code) {
            4098, 4112 -> {
                isLeaveToCall = false
            }

            4099 -> {
                isLeaveToCall = true
                CommonLog.d(TAG, "ENT_LEAVE_ROOMEV".substring(14, 16) + "ENT_LEAVE_ROOMEV".substring(0, 14))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushRoomEvent(event: NotificationCmdMessage) {
        //如果远程配置没有开启不处理
        if (faceDetectEnabled.get().not() || isPrivateRoom()) return
        when (event.code) {
            8202 -> {
                isLeaveToCall = true
            }

            8193 -> {
                // Start of a live session: resets the elapsed-time base, starts the delayed check
                // and restarts event counting before sending a report.
                startTimeMillis = System.currentTimeMillis()

                scheduleFaceCheck()
                CommonLog.d(
                    TAG,
                    "art live,mHasFace=st".substring(18, 20) + "art live,mHasFace=st".substring(0, 18) + hasFace
                )
                faceEventCount = 0
                report("itin".substring(2, 4) + "itin".substring(0, 2))
            }
        }

    }

    /**
     * 监听页面展示事件
     *
     */
    override fun onResumed() {
        // Cleared before the early return, so a return from a call always re-enables tips.
        isLeaveToCall = false
        if (faceDetectEnabled.get().not() || isPrivateRoom())
            return
        // Starts from the configured default, then overwrites it with the current reading from
        // getCurrentHasFace.
        hasFace = defaultHasFace
        CommonLog.d(
            TAG,
            "sume mHasFace=re".substring(14, 16) + "sume mHasFace=re".substring(0, 14) + hasFace
        )
        getCurrentHasFace()

        setShowTips(hasFace)
        CommonLog.i(TAG, "Resume mHasFace=on".substring(16, 18) + "Resume mHasFace=on".substring(0, 16) + hasFace)

        // The delayed check is scheduled only with full access, which setShowTips also requires.
        if (AppUtils.hasFullAccess()) {
            scheduleFaceCheck()
        }
    }

    fun setShowTips(hasFace: Boolean) {
        showAnchorTips =
            hasFace.not() && AppUtils.hasFullAccess() && isLeaveToCall.not()
    }

    private var faceEventCount = 0
    private var faceElapsedSeconds: Long = 0
    /**
     * Hides the tip and stops the countdown. It reports only when a countdown had moved. Example:
     * countDownSeconds 10 and countDown 7 sends a report, while an untouched 10 does not.
     */
    fun hideAnchorTips() {
        CommonLog.i(TAG, "deAnchorTipsUI hi".substring(15, 17) + "deAnchorTipsUI hi".substring(0, 15) + showAnchorTips)
        ViewUtils.setVisibleOrGone(faceTipsView, false)
        handler.removeCallbacks(countDownRunnable)
        if (countDownSeconds != countDown) {
            report("coverre".substring(5, 7) + "coverre".substring(0, 5))
        }
        countDown = countDownSeconds
    }

    /**
     * Initialised when the controller is created and reset by push event 8193; face events measure
     * elapsed time from it.
     */
    private var startTimeMillis: Long = System.currentTimeMillis()
    fun scheduleFaceCheck() {
        CommonLog.d(
            TAG,
            "eckFaceDelay=ch".substring(13, 15) + "eckFaceDelay=ch".substring(0, 13) + faceDetectEnabled.get() +
                    "HasFace=\uff0cm".substring(8, 10) + "HasFace=\uff0cm".substring(0, 8) + hasFace
        )
        if (!faceDetectEnabled.get() || isPrivateRoom()) {
            return
        }
        // faceCheckTime is in seconds. Example: 10 gives a 10 000 ms delay. Each call replaces
        // any earlier pending post.
        handler.removeCallbacks(faceDelayRunnable)
        handler.postDelayed(faceDelayRunnable, faceCheckTime * 1000L)
    }

    @JvmField
    var faceHandle = 0

    /**
     * Runs after the delay: it refreshes hasFace, recomputes showAnchorTips, and either hides the
     * tip or shows it and starts a fresh countdown whose first tick comes one second later.
     */
    @JvmField
    val faceDelayRunnable = Runnable {
        getCurrentHasFace()
        setShowTips(hasFace)

        if (showAnchorTips.not()) {
            hideAnchorTips()
            return@Runnable
        }

        ViewUtils.setVisibleOrGone(faceTipsView, true)
        countDown = countDownSeconds
        handler.removeCallbacks(countDownRunnable)
        handler.postDelayed(countDownRunnable, 1000L)
    }
    /**
     * True until the first face event that arrives while tips are allowed; sent with each report.
     */
    private var isFirstCountDown = true
    private val countDownRunnable = Runnable {
        showCountDown()
    }

    /**
     * Each tick displays countDown and then reposts itself after one second while countDown is
     * above 0. Example: from 10 it shows 10 down to 0 over 11 ticks, then posts message 8197 and
     * reports, leaving countDown at 0.
     */
    fun showCountDown() {
        CommonLog.d(TAG, AppContext.decodeString("owMessageText mCountDown=sh") + countDown)
        countDownText.text = ResUtils.getFormattedString(R.string.sgx, countDown.toString())
        if (countDown > 0) {
            countDown -= 1
            handler.postDelayed(countDownRunnable, 1000L)
        } else {
            EventBusHelper.post(
                NotificationCmdMessage(
                    8197,
                    AppContext.decodeString("_faceno")
                )
            )
            report(AppContext.decodeString("_face_live_endno"))
        }
    }

    /**
     * Sends one analytics event whose type is the argument, with a snapshot of this controller's
     * face, countdown and config state plus session, connectivity and room fields.
     */
    private fun report(no: String) {
        val builder = EventLogger(AppContext.decodeString("ve_face_detectli"))
        builder.putParam(AppContext.decodeString("pety"), no)
        builder.putParam(AppContext.decodeString("_face_countno"), faceHandle.toString())
        builder.putParam(AppContext.decodeString("s_faceha"), hasFace.toString())
        builder.putParam(AppContext.decodeString("_beautyis"), beautyFaceDetectEnabled.toString())
        builder.putParam(AppContext.decodeString("unt_call_backco"), faceEventCount.toString())
        builder.putParam(AppContext.decodeString("_firstis"), isFirstCountDown.toString())
        builder.putParam(AppContext.decodeString("r_count_downcu"), countDown.toString()) //当前倒计时
        builder.putParam(AppContext.decodeString("mote_count_downre"), countDownSeconds.toString()) //远程倒计时
        builder.putParam(AppContext.decodeString("mote_check_timere"), faceCheckTime.toString()) //远程delay
        builder.putParam(AppContext.decodeString("cal_face_enablelo"), FaceBeautyConfig.sdkLimitOk.toString())
        builder.putParam(AppContext.decodeString("unt_call_backco"), faceEventCount.toString())
        builder.putParam(AppContext.decodeString("ack_statustr"), LiveSession.duration.toString())
        builder.putParam(AppContext.decodeString("rationdu"), faceElapsedSeconds.toString())
        builder.putParam(AppContext.decodeString("ve_statusli"), ConnectivityHolder.state.toString())
        builder.putParam(AppContext.decodeString("fault_has_facede"), defaultHasFace.toString()) //远程默认值
        builder.putParam(AppContext.decodeString("ve_idli"), RoomReporter.liveId.toString())
        builder.putParam(AppContext.decodeString("de_typemo"), RoomReporter.pageMode.toString())
        builder.send()
    }

}
