/*
 * Drives the overlay shown over a one-to-one video call, covering connection handling, camera and
 * mic toggles, pay prompts and intimacy animations. Call events from other components arrive
 * through handleEvent, and bus events arrive through the @Subscribe methods. Both update a small
 * state machine held in currentState. navigate must run before trackState, because trackState
 * reads currentState to choose which analytics event to send. The callEnded flag is set by the
 * balance and last-minute handlers and read later by the call-end observer, which decides whether
 * to open the pay flow once the call completes.
 */
package app.call.component

import app.model.ResultWrapper
import app.analytics4.EventLogger as AnalyticsEvent

import app.live.ui.LiveRoomActivity

import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.text.Layout
import android.text.TextPaint
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope

import app.bus.EventBusHelper
import app.bus.AutoRegister

import app.ui3.ActionCallback

import app.config11.CallScene
import app.config11.LiveFeatureConfig

import callstate.CallListeners
import callend.PayGuideHelper

import events.BalanceNotEnoughEvent
import app.event4.CallWaitEvent
import app.event4.PayFinishEvent
import events.RandomMatchEvent

import app.call8.TimeoutLoader

import app.follow5.PermissionGates
import app.event6.EventReporter
import codec.StringCodec
import config.CameraFeature
import errorlog.ErrorReporter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import app.image3.ImageLoader
import app.msg.IntimacyUpdateCmd

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import logging.LogReporter

import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo
import jalsazo.camvideo.live.lib_commons.model.UserProperties
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView
import jalsazo.camvideo.live.msg.nimsdk.customcmd.LastMinuteGuidePayCmd

import callstate.CallEndObserver

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import live.party.ParamTag
import app.gift7.PayLauncher
import app.permission.PermissionHelper
import app.settings.AppFlags
import app.callreport.FromPageTracker
import strings.StringMatcher
import app.analytics4.EventLogger as EventParams
import app.user3.UserManager

import app.config13.ActivityStack
import app.config13.ClickUtils
import app.config13.DensityUtils
import app.config13.Logger2 as LogUtils
import app.call.TextResHelper
import app.config13.ToastUtil

import views.ViewHelper

/**
 * Call component that owns the cover views and the pay-guide state for the current call; the view
 * fields stay null until onViewCreated binds them.
 */
@AutoRegister
open class CallCoverFragment : CallComponent() {
    @JvmField
    var helper: Job? = null

    /**
     * Set once a payment has finished, either through PayFinishEvent or last-minute mark 3.
     */
    @JvmField
    var payCompleted = false

    /**
     * Raised when a ParamTag of type 24577 arrives and lowered by clearPayPending, so the success
     * event is sent at most once per pending order.
     */
    @JvmField
    var payPending = false

    /**
     * Chronometer second captured when mark 2 stops the timer; trackState subtracts it from the
     * live second to report the extra time.
     */
    @JvmField
    var elapsedSeconds: Int = 0

    /**
     * Guide deadline in chronometer seconds, as the command's sec plus the current call time; mark
     * 3 resets it to 0.
     */
    @JvmField
    var totalSeconds = 0

    /**
     * When true at call completion, the call-end observer may launch the pay flow; the balance
     * handler and mark 1 set it, and payment clears it.
     */
    @JvmField
    var callEnded = false

    /**
     * Initial state key; each state literal is stored with its last characters moved to the front
     * and rotated back at runtime.
     */
    @JvmField
    var currentState: String = run {
        // 2 % 7 is 2, so i is 5: the first five characters become the tail and the last two become
        // the head.
        val i = 7 - 2 % 7
        val s = "coverre".substring(0, i)
        "coverre".substring(i, 7) + s
    }

    /**
     * Captured once at construction; the sub-source wins when non-empty, and navigate restores it
     * when returning to the default state.
     */
    @JvmField
    val coverRoute: String =
        if (FromPageTracker.subSource.isNotEmpty()) FromPageTracker.subSource else FromPageTracker.source

    @JvmField
    val helperAdapter = PayGuideHelper()

    /**
     * Compared against 61 in onBalanceNotEnough; nothing in this class assigns it, so it stays 0
     * unless set elsewhere.
     */
    @JvmField
    var anchorLimit = 0

    @JvmField
    var clickView: View? = null

    @JvmField
    var contentLayout: ConstraintLayout? = null

    @JvmField
    var titleText: TextView? = null

    @JvmField
    var avatarImage: ImageView? = null

    @JvmField
    var animView: AnimEffectView? = null

    @JvmField
    var statusText: TextView? = null

    @JvmField
    var actionBar: LinearLayout? = null

    @JvmField
    var intimacyImage: ImageView? = null

    @JvmField
    var cameraCheckBox: CheckBox? = null

    @JvmField
    var micCheckBox: CheckBox? = null

    @JvmField
    var hideView: View? = null

    /**
     * Marks the call as connected and starts the hidden chronometer, tells sibling components,
     * then handles camera prompts and reporting. Three frame or interview events in handleEvent
     * can each call it.
     */
    open fun onVideoConnected() {
        LogUtils.info(StringCodec.decode("erVideoCallComponentUs"), StringCodec.decode("deo connectVideoSucvi"))
        // connected is a shared flag, so the second and later first-frame events return here
        // without restarting the timer or re-notifying.
        val connected = this.connected
        if (connected.get()) {
            LogUtils.info(
                StringCodec.decode("erVideoCallComponentUs"),
                StringCodec.decode("deo connectVideoSuc returnvi")
            )
            return
        }
        connected.set(true)
        // The chronometer stays hidden but runs from now, so chronometer.second counts call time
        // for the pay guides and analytics.
        chronometer?.visibility = View.GONE
        chronometer?.base = SystemClock.elapsedRealtime()
        chronometer?.let {
            it.started = true
            it.refreshRunning()
        }
        callingView?.visibility = View.VISIBLE
        chronometer?.setOnChronometerTickListener(ActionCallback(this, 9))
        notifyComponents(StringCodec.decode("lal"), StringCodec.decode("nnectSuccessco"), true)

        notifyComponents(
            StringCodec.decode("fore_connectbe"),
            StringCodec.decode("foreConnectSwitchVideoPreviewViewbe"),
            true
        )
        // The guide-tip countdown is tied to the activity lifecycle coroutine scope and is
        // cancelled when the activity is destroyed.
        if (!CameraFeature.isDisabled()) {
            activity?.let { lifecycleOwner ->
                lifecycleOwner.lifecycle.coroutineScope.launch(block = GuideTipCountdownJob(this))
            }
        }
        val activity = activity
        // A permission request is only started when the camera feature is enabled and the
        // permission is not yet granted; refreshCameraCheck later updates the UI from the result.
        if (activity != null && !CameraFeature.isDisabled() && !PermissionHelper.hasPermissions(
                activity, "an" + "droid.permission.CAMERA"
            )
        ) {
            activity.lifecycle.coroutineScope.launch(block = CameraPermissionCoroutine(activity, this, null) as suspend CoroutineScope.() -> Unit)
        }
        callViewModel?.let { viewModel ->
            val s2: String
            val s3: String
            // The camera state string is built from two fragments joined s3 then s2, one pair for
            // granted and one for missing permission. It is stored on the view model and reported.
            if (hasCameraPermission()) {
                s2 = "en"
                s3 = "op"
            } else {
                s2 = "ose"
                s3 = "cl"
            }
            val cameraState = s3 + s2
            viewModel.cameraState = cameraState
            EventReporter.sendCameraUseEvent(cameraState, "", "", 6)
        }
    }

    /**
     * Starts the view model's timeout loader and a lifecycle collector bound to the activity; both
     * are skipped when the view model or activity is absent.
     */
    override fun onCreate() {
        super.onCreate()
        callViewModel?.let { viewModel ->
            viewModel.viewModelScope.launch(block = TimeoutLoader(viewModel, null) as suspend CoroutineScope.() -> Unit)
        }
        activity?.let { lifecycleOwner ->
            lifecycleOwner.lifecycle.coroutineScope.launch(
                Dispatchers.Main.immediate,
                block = LifecycleStateCollector(this, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 10071 is handled; other codes pass through to the base class only.
        when (requestCode) {
            10071 -> {
                AppFlags.showPermissionPrompt()
                refreshCameraCheck()
            }
        }
    }

    /**
     * Rechecks the camera on every resume, so a permission granted in system settings shows up
     * without a restart.
     */
    final override fun onResume() {
        super.onResume()
        refreshCameraCheck()
    }

    final override fun registerCallEndObserver() {
        super.registerCallEndObserver()
        // One-shot observer: it removes itself on the first completion, so a later call needs
        // registerCallEndObserver to run again.
        CallListeners.listeners.add(object : CallEndObserver() {
            override fun onComplete() {
                CallListeners.listeners.remove(this)
                // Only calls ended for lack of balance or by the last-minute guide reach the pay
                // flow; normal hang-ups just unregister.
                if (callEnded) {
                    LogUtils.debug(
                        StringCodec.decode("erVideoCallComponentUs"),
                        StringCodec.decode("llFinishObservable channelId=ca") + callState?.channelName
                    )
                    val showEvent = AnalyticsEvent(StringCodec.decode("t_enough_gemno"))
                    showEvent.put(StringCodec.decode("ent_typeev"), StringCodec.decode("ould_showsh"))
                    showEvent.send()
                    // Check whether the pay dialog has to be shown
                    val dId = callState?.userId
                    val isPayFromMeetMatchFinish =
                        callState?.extraInfo?.callScene == CallScene.MeetMatch
                    val callTagId = callState?.extraInfo?.callTagId ?: StringCodec.decode("")
                    val channelId = callState?.channelName ?: StringCodec.decode("")
                    val topActivity: Activity? = ActivityStack.currentActivity
                    val properties: UserProperties? = UserManager.getUserInfo2()
                    LogUtils.debug(
                        StringCodec.decode("llPayDialogHelperCa"),
                        StringCodec.decode("tEnoughGemsMode check callChannelId=no") + channelId
                    )
                    // The pay flow opens only for a regular user with a visible activity; anchors,
                    // interviewees and background cases still log the check but skip it.
                    if (topActivity != null && properties != null && !properties.isAnchor && !properties.isInterviewee) {
                        LogUtils.debug(
                            StringCodec.decode("llPayDialogHelperCa"),
                            StringCodec.decode("eckNeedPayDialogShowch")
                        )
                        val payEvent = AnalyticsEvent(StringCodec.decode("t_enough_gemno"))
                        payEvent.put(StringCodec.decode("ent_typeev"), StringCodec.decode("y_showpa"))
                        payEvent.send()
                        val payInfo = PayExtraInfo()
                        // MeetMatch calls are flagged so the pay screen knows the prompt came from
                        // a finished meet-match call.
                        payInfo.payFromMeetMatchFinish = isPayFromMeetMatchFinish
                        payInfo.callTagId = callTagId
                        payInfo.callChannelId = channelId
                        PayLauncher.startPayFlow(topActivity, dId, payInfo, EventScene.NotEnoughGemsBannerByServer)
                    }
                }
            }
        })
    }

    /**
     * Sends the analytics event tied to the current state, with action as the event action.
     * Callers always navigate first, so the event describes the state just entered.
     */
    fun trackState(action: String) {
        val state = currentState
        // Switching on hashCode and then comparing strings lets a hash collision fall through
        // without sending anything.
        when (state.hashCode()) {
            -903579360 -> {
                if (state == StringCodec.decode("adowsh")) {
                    // Extra time since the timer stopped: with chronometer at 130 and
                    // elapsedSeconds 100, diff is 30.
                    val diff = (chronometer?.second ?: 0L) - elapsedSeconds
                    val callId = callState?.channelName ?: StringCodec.decode("")
                    val diffText = diff.toString()
                    val time = (chronometer?.second ?: 0L).toString()
                    val event = AnalyticsEvent(StringCodec.decode("ll_send_50sca"))
                    EventParams.putPair("ent_actionev", event, action, "ll_tag_idca", callId)
                    EventParams.putPair("nd_call_timese", event, diffText, "ll_timeca", time)
                    event.send()
                }
            }

            3314326 -> {
                if (state == StringCodec.decode("stla")) {
                    val callId = callState?.channelName ?: StringCodec.decode("")
                    val time = (chronometer?.second ?: 0L).toString()
                    val event = AnalyticsEvent(StringCodec.decode("ll_last_1_min_rechargeca"))
                    EventParams.putPair("ent_actionev", event, action, "ll_tag_idca", callId)
                    event.put(StringCodec.decode("ll_timeca"), time)
                    event.send()
                }
            }

            520681985 -> {
                if (state == StringCodec.decode("adow_un_paysh")) {
                    val callId = callState?.channelName ?: StringCodec.decode("")
                    val time = (chronometer?.second ?: 0L).toString()
                    val event = AnalyticsEvent(StringCodec.decode("ee_callfr"))
                    EventParams.putPair("ent_actionev", event, action, "annel_idch", callId)
                    event.put(StringCodec.decode("ll_timeca"), time)
                    event.send()
                }
            }

            1082600804 -> {
                val s2 = "coverre".substring(0, 5)
                state == "coverre".substring(5, 7) + s2
            }
        }
    }

    /**
     * Stores the new state and updates the page source used by the pay flow; only the four known
     * states change the tracker.
     */
    fun navigate(newState: String) {
        currentState = newState
        when (newState.hashCode()) {
            -903579360 -> {
                if (StringMatcher.matches("adowsh", 4, 6, "adowsh".substring(0, 4), newState)) {
                    val s1 = "ee_50s_callfr".substring(0, 11)
                    FromPageTracker.update(null, "ee_50s_callfr".substring(11, 13) + s1, 1)
                }
            }

            3314326 -> {
                if (StringMatcher.matches("stla", 2, 4, "stla".substring(0, 2), newState)) {
                    val s1 = "st_1min_callla".substring(0, 12)
                    FromPageTracker.update(null, "st_1min_callla".substring(12, 14) + s1, 1)
                }
            }

            520681985 -> {
                if (StringMatcher.matches("adow_un_paysh", 11, 13, "adow_un_paysh".substring(0, 11), newState)) {
                    val s1 = "ee_callfr".substring(0, 7)
                    FromPageTracker.update(null, "ee_callfr".substring(7, 9) + s1, 1)
                }
            }

            1082600804 -> {
                // Returning to the default state restores the source captured in coverRoute when
                // the fragment was created.
                if (StringMatcher.matches("coverre", 5, 7, "coverre".substring(0, 5), newState)) {
                    FromPageTracker.update(null, coverRoute, 1)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.n3m

    /**
     * Binds the cover views from the inflated root. With no root view it reports the problem and
     * returns, leaving every view field null, so later handlers must null-check.
     */
    override fun onViewCreated() {
        super.onViewCreated()
        val rootView = rootView
        if (rootView == null) {
            val s = "erVideoCallComponentUs".substring(0, 20)
            val tag = "erVideoCallComponentUs".substring(20, 22) + s
            LogReporter.report(
                "otView is null , please init rootViewro", 37, 39,
                "otView is null , please init rootViewro".substring(0, 37), tag
            )
            return
        }
        micCheckBox = rootView.findViewById<CheckBox>(R.id.k3e)
        cameraCheckBox = rootView.findViewById(R.id.k3b)
        hideView = rootView.findViewById(R.id.ial)
        clickView = rootView.findViewById(R.id.io6)
        avatarImage = rootView.findViewById(R.id.k0f)
        statusText = rootView.findViewById(R.id.iib)
        actionBar = rootView.findViewById(R.id.hc8)
        intimacyImage = rootView.findViewById(R.id.kyk)
        animView = rootView.findViewById(R.id.j0a)
        contentLayout = rootView.findViewById(R.id.kt4)
        titleText = rootView.findViewById(R.id.ks9)

        clickView?.let { it.setOnClickListener(PayClickListener(it, this)) }
        statusText?.let { it.setOnClickListener(ClockPayClickListener(it, this)) }
        micCheckBox?.let { it.setOnClickListener(MuteClickListener(it, this)) }

        // A throttled tap on the content area posts a finish request (ACTION_FINISH) on the event
        // bus before passing the tap to ViewHelper.
        ClickUtils.setThrottledClickListener(contentLayout, {
            EventBusHelper.postEvent(ResultWrapper(ACTION_FINISH, null))
            ViewHelper.handleTap(contentLayout)
        })
        if (!CameraFeature.isDisabled()) {
            activity?.let { lifecycleOwner ->
                lifecycleOwner.lifecycle.coroutineScope.launch {
                    // The camera checkbox is shown only when PermissionGates allows it; the
                    // switch-camera button also needs the runtime permission.
                    val cameraEnabled = PermissionGates.checkCameraPermission()
                    cameraCheckBox?.visibility = if (cameraEnabled) View.VISIBLE else View.GONE

                    if (cameraEnabled) {
                        switchCameraButton?.visibility = if (!hasCameraPermission()) View.GONE else View.VISIBLE
                        cameraCheckBox?.let {
                            it.setOnClickListener(CameraToggleClickListener(it, this@CallCoverFragment))
                        }
                    }
                }
            }
        }
    }

    /**
     * On a successful payment, clears the pending order, returns to the default state, hides every
     * pay prompt and tells the user and video components.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayFinish(payFinish: PayFinishEvent) {
        if (!payFinish.flag) {
            return
        }
        try {
            // Runs before navigate so the pay-success event is tracked under the state the user
            // paid from.
            clearPayPending()
            val s = "coverre".substring(0, 5)
            navigate("coverre".substring(5, 7) + s)
            payCompleted = true
            callEnded = false
            statusText?.visibility = View.GONE
            payGuideImage?.visibility = View.GONE
            hideView?.visibility = View.GONE
        } catch (e: Exception) {
            val s = "erVideoCallComponentUs".substring(0, 20)
            val tag = "erVideoCallComponentUs".substring(20, 22) + s
            ErrorReporter.report("roll icon exceptionsc", 19, 21, "roll icon exceptionsc".substring(0, 19), tag)
        }
        notifyComponents(StringCodec.decode("erus"), StringCodec.decode("erPaySuccessus"), true)
        notifyComponents(StringCodec.decode("deovi"), StringCodec.decode("inUpdateco"), true)
    }

    /**
     * Handles the server's last-minute guide, where mark selects the step. 1 warns and sets the
     * deadline, 2 stops the timer and shows the guide, 3 clears everything after payment, and 4
     * shows the free-card guide when shadow calls are on. Other marks do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun lastMinuteGuidePay(lastMinuteGuidePayCmd: LastMinuteGuidePayCmd) {
        val mark = lastMinuteGuidePayCmd.mark
        if (mark == 1) {
            val i = 4 - 2 % 4
            val s = "stla".substring(0, i)
            navigate("stla".substring(i, 4) + s)
            val i1 = 4 - 2 % 4
            val s1 = "owsh".substring(0, i1)
            trackState("owsh".substring(i1, 4) + s1)
            callEnded = true
            // Deadline = remaining sec + call time; sec 60 at chronometer second 240 gives
            // totalSeconds 300.
            totalSeconds = lastMinuteGuidePayCmd.sec + (chronometer?.second ?: 0L).toInt()
            payGuideImage?.visibility = View.GONE
        } else if (mark == 2) {
            stopTimer()
            // Snapshot taken after stopTimer so trackState can measure time spent past the stop.
            elapsedSeconds = (chronometer?.second ?: 0L).toInt()
            val i = 6 - 2 % 6
            val s = "adowsh".substring(0, i)
            navigate("adowsh".substring(i, 6) + s)
            val i1 = 4 - 2 % 4
            val s1 = "owsh".substring(0, i1)
            trackState("owsh".substring(i1, 4) + s1)
            totalSeconds = lastMinuteGuidePayCmd.sec + elapsedSeconds
            payGuideImage?.visibility = View.VISIBLE
        } else if (mark == 3) {
            payCompleted = true
            clearPayPending()
            val i = 7 - 2 % 7
            val s = "coverre".substring(0, i)
            navigate("coverre".substring(i, 7) + s)
            callEnded = false
            totalSeconds = 0
            payGuideImage?.visibility = View.GONE
            // Mark 3 hides the status text, matching onPayFinish's reset, and returns totalSeconds
            // to 0.
            setStatusVisible(false)
        } else if (mark == 4 && LiveFeatureConfig.shadowCallOpen) {
            stopTimer()
            val i = 13 - 2 % 13
            val s = "adow_un_paysh".substring(0, i)
            navigate("adow_un_paysh".substring(i, 13) + s)
            val i1 = 4 - 2 % 4
            val s1 = "owsh".substring(0, i1)
            trackState("owsh".substring(i1, 4) + s1)
            statusText?.setText(TextResHelper.getString(R.string.ryz))
            setStatusVisible(true)
            payGuideImage?.visibility = View.VISIBLE
            val activity = activity
            if (activity != null) {
                // The free-card guide needs a live activity; GuideResultCallback gets the dialog's
                // result.
                helperAdapter.show(activity, "fr" + "ee_card", GuideResultCallback(this))
            }
        }
    }

    /**
     * Builds the permission name by rotating the literal (i is 23, moving the last two characters
     * to the front). Returns false whenever the activity is gone.
     */
    fun hasCameraPermission(): Boolean {
        val activity = activity
        var granted = false
        if (activity != null) {
            val i = 25 - 2 % 25
            val s = "droid.permission.CAMERAan".substring(0, i)
            granted = PermissionHelper.hasPermissions(
                activity,
                *arrayOf("droid.permission.CAMERAan".substring(i, 25) + s)
            )
        }
        return granted
    }

    /**
     * Only ever turns the camera on in the UI; when the permission or the gate is missing it
     * leaves the checkbox and button as they are.
     */
    fun refreshCameraCheck() {
        if (CameraFeature.isDisabled()) return
        activity?.let { lifecycleOwner ->
            lifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.Main.immediate) {
                if (!hasCameraPermission()) return@launch
                if (PermissionGates.checkCameraPermission()) {
                    switchCameraButton?.visibility = View.VISIBLE
                    cameraCheckBox?.isChecked = true
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payEvent(event: ParamTag) {
        // Type 24577 marks a created order; the flag lets a later payment success be tracked
        // exactly once.
        if (event.type == 24577) {
            payPending = true
            val i = 12 - 2 % 12
            val s = "eate_ordercr".substring(0, i)
            trackState("eate_ordercr".substring(i, 12) + s)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveCalLWait(event: CallWaitEvent) {
        val channelId = callState?.channelName
        // The toast shows only for the current channel; when there is no call state, channelId is
        // null and matches only a null event channel.
        if (event.channelId == channelId) {
            ToastUtil.showShortRes(R.string.rzz)
        }
    }

    /**
     * Idempotent: a second call with nothing pending sends no success event.
     */
    fun clearPayPending() {
        if (payPending) {
            payPending = false
            val i = 11 - 2 % 11
            val s = "y_successpa".substring(0, i)
            trackState("y_successpa".substring(i, 11) + s)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIntimacyUpdate(event: IntimacyUpdateCmd) {
        // The level icon loads even without an activity; the score animation needs the activity to
        // size its 10sp white text.
        intimacyImage?.let { ImageLoader.load(it.context, it, event.levelIcon) }
        activity?.let { activity ->
            val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.WHITE
                textSize = DensityUtils.spToPx(activity, 10f)
            }

            animView?.play(
                1,
                StringCodec.decode("ga/anim_intimacy_score_live.svgasv").hashCode().toString(),
                AnimEffectView.AssetUrls.assetUrl(StringCodec.decode("ga/anim_intimacy_score_live.svgasv")),
                true,
                AnimEffectView.TextEffectItem(
                    StringCodec.decode("uzhish"),
                    "+" + event.addScore, paint,
                    Layout.Alignment.ALIGN_CENTER
                )
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBalanceNotEnough(event: BalanceNotEnoughEvent) {
        // The hide view is removed only for random matches with anchorLimit at most 60;
        // anchorLimit 60 gives GONE, 61 gives VISIBLE.
        hideView?.visibility = if (callState?.extraInfo?.randomMatch == true &&
            anchorLimit < 61
        ) View.GONE else View.VISIBLE
        notifyComponents(StringCodec.decode("deo_audiovi"), StringCodec.decode("tEnoughno"), true)
        // Set here so the call-end observer opens the pay flow when this call completes.
        callEnded = true
        val notifyEvent = AnalyticsEvent(StringCodec.decode("t_enough_gemno"))
        notifyEvent.put(StringCodec.decode("ent_typeev"), StringCodec.decode("tifyno"))
        notifyEvent.send()
    }

    fun setStatusVisible(isShow: Boolean) {
        statusText?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Forwards every event to dispatchEvent, then handles only the user, anchor_user and all
     * groups. Returns true when an event matched, false for other groups or unknown names.
     */
    override fun handleEvent(group: String, event: String, data: Any?): Boolean {
        dispatchEvent(group, event, data)
        if (group != "user" && group != "anchor_user" && group != "all") {
            return false
        }
        // Event names are matched by their hash codes first
        when (event.hashCode()) {
            -1599881511 -> {
                if (StringMatcher.matches("erVideoJoinedus", 13, 15, "erVideoJoinedus".substring(0, 13), event)) {
                    return true
                }
            }

            -1456649086 -> {
                if (event == StringCodec.decode("rstVideoFramefi")) {
                    val frameEvent = AnalyticsEvent(StringCodec.decode("po_user_enter_first_frameop"))
                    frameEvent.put(StringCodec.decode("at_idch"), callState?.channelName)
                    frameEvent.put(StringCodec.decode("ll_tag_idca"), callState?.extraInfo?.callTagId)
                    frameEvent.send()
                    // Both first-frame events and the interview event can start the connection;
                    // onVideoConnected's flag keeps only the first.
                    onVideoConnected()
                    return true
                }
            }

            -1224574323 -> {
                if (StringMatcher.matches("ngupha", 4, 6, "ngupha".substring(0, 4), event)) {
                    val s3 = "osecl".substring(0, 3)
                    trackState("osecl".substring(3, 5) + s3)
                    return true
                }
            }

            174223345 -> {
                if (event == StringCodec.decode("erVideoInterviewus")) {
                    onVideoConnected()
                    notifyComponents(
                        StringCodec.decode("comingin"),
                        StringCodec.decode("terviewVideoPreviewViewin"),
                        true
                    )
                    return true
                }
            }

            904688642 -> {
                if (StringMatcher.matches("geFinishpa", 8, 10, "geFinishpa".substring(0, 8), event)) {
                    // A ParamTag of 4098 is posted only when a live room is in the activity stack.
                    if (ActivityStack.hasActivity(LiveRoomActivity::class.java)) {
                        val s3 = "om_callfr".substring(0, 7)
                        val s4 = "om_callfr".substring(7, 9) + s3
                        EventBusHelper.post(ParamTag(4098, s4))
                    }
                    // A random match is requested only after the call connected and when it came
                    // from random matching.
                    if (connected.get()) {
                        if (callState?.extraInfo?.randomMatch == true) {
                            EventBusHelper.post(RandomMatchEvent())
                        }
                    }
                    return true
                }
            }

            1929789780 -> {
                if (event == StringCodec.decode("rstVideoFrameDecodedfi")) {
                    val frameEvent = AnalyticsEvent(StringCodec.decode("po_user_enter_first_frame_decodedop"))
                    frameEvent.put(StringCodec.decode("at_idch"), callState?.channelName)
                    frameEvent.put(StringCodec.decode("ll_tag_idca"), callState?.extraInfo?.callTagId)
                    frameEvent.send()
                    onVideoConnected()
                    return true
                }
            }
        }
        return false
    }

    companion object {
        /**
         * Action code carried by the finish request posted from the content-area tap.
         */
        private const val ACTION_FINISH = 32770
    }
}
