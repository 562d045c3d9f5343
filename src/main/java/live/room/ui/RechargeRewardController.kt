/*
 * Drives a live-room recharge-reward entrance and payment prompt from reward info delivered by an
 * activity-scoped RechargeRewardViewModel. bindView must run first, because it finds the entrance,
 * hint text and icon that the observer registered in observeRoomInfo later toggles. Each emission
 * is stored in the companion rewardInfo and may start up to three countdown jobs, open the reward
 * dialog or post scene 4116 on EventBus. EventBus subscribers then react to game-panel changes,
 * activity-type commands and payment results. Payment state lives partly in this instance and
 * partly in the static SharedHelpers fields and rewardInfo, which RewardDialogs reads without a
 * controller.
 */
package live.room.ui

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.analytics4.EventLogger
import app.config13.ActivityStack
import app.config13.ConfigHolder
import app.config13.FlowUtils
import app.config13.Logger2
import com.jalsazo.lib.ralratia.ServiceLocator
import app.draw.AppUtils
import app.bus.AutoRegister
import app.bus.EventBus
import app.event4.PayFinishEvent
import app.kv.DeviceUtils
import app.kv.ViewUtils
import app.live.anchorcover.PipUtils
import app.live.model2.EventSceneInfo
import app.live.ui.LiveRoomActivity
import lat.RechargeRewardViewModel
import app.liveroom.audit.LiveRoomHost
import app.model.ToggleState
import app.gift7.PayLauncher
import app.msg.RechargeActCmd
import app.pay.PayGuard
import app.settings.AppFlags
import app.text.StringDecoder
import app.user3.UserManager
import app.util5.CommonUtils
import app.internal.SharedHelpers
import kotlinx.coroutines.Job
import liveroom.controller.BaseRoomController
import live.party.ParamTag
import live.room.api.RechargeDialogHandler
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.live.data.RechargeRewardInfo
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 充值奖励控制器，管理直播间充值奖励图标入口和弹窗展示。
 *
 * 职责：
 * - 监听 ViewModel 的充值奖励配置，控制图标可见性和点击行为
 * - 充值流程管理（倒计时、状态追踪）
 * - PiP 模式下不弹出充值弹窗
 * - 游戏状态变化时自动显示/隐藏入口图标
 *
 * Flow:
 * 1. ViewModel 加载充值奖励数据（loadRechargeReward）
 * 2. 若 enable && !PayGuard.isBlocked && 未处于支付中：
 *    - 显示入口图标（displayTtl > 0 时启动倒计时）
 *    - 若 !hadConsumed → 启动停留倒计时（stay_second）
 *    - 若 !canEnter → 标记支付中，弹出支付弹窗并启动支付倒计时（pay_second）
 * 3. 用户点击入口 → showRechargeRewardDialog（活动类型大于 0 时改为礼包场景）
 * 4. 支付完成（PayFinishEvent）→ 隐藏入口，刷新配置
 *
 * @see RechargeRewardViewModel
 */
@AutoRegister
class RechargeRewardController(view: View, owner: LifecycleOwner) : BaseRoomController(
    view, owner
) {
    private var contentRoot: View = view
    /**
     * Activity type of the recharge campaign. A value above 0 makes the entrance click post the
     * gift-bag scene instead of opening the reward dialog. It starts from
     * ConfigHolder.getRechargeActType() and is updated by RechargeActCmd.
     */
    private var giftCount = 0
    /**
     * Set to true by onPayFinish after a successful payment; nothing in this class sets it back to
     * false.
     */
    var paySucceeded = false

    /** 充值剩余时长文本 */
    var hintView: TextView? = null

    /** The seconds last shown by the reward countdown (DurationTextFormatter). */
    var callDurationSeconds = 0

    /** 礼物图标（根据活动类型切换） */
    private var giftBackpackIcon: ImageView? = null

    /** 充值奖励 ViewModel */
    lateinit var settingViewModel: RechargeRewardViewModel
    /**
     * The clickable entrance layout from bindView; it is null when the bound view lacks R.id.ht0,
     * which is why every visibility change goes through a safe call.
     */
    var entrance: ConstraintLayout? = null

    /** 游戏房或房主场景下首次需隐藏入口的标记 */
    private var showEntrance = true
    /**
     * Set to true by onRelease and never cleared in this class.
     */
    var destroyed = false

    /** 奖励信息更新后的回调 */
    var rewardCallback: (() -> Unit)? = null

    /** 限时标签倒计时 */
    private var timeLabel: Job? = null

    /** 充值弹窗提醒倒计时 */
    private var payTimer: Job? = null

    /** 支付倒计时 */
    private var payCountdown: Job? = null

    /** 某些场景关闭充值弹窗弹出 */
    private var mayShow = true

    /**
     * The click handler acts only once the observer has stored rewardInfo; before that a tap just
     * disables and re-enables the layout.
     */
    override fun bindView(view: View) {
        giftBackpackIcon = view.findViewById(R.id.jzc)
        hintView = view.findViewById(R.id.i_j)
        val layout: ConstraintLayout? = view.findViewById(R.id.ht0)
        entrance = layout
        if (layout != null) {
            layout.setOnClickListener {
                // Keeping the layout disabled until the delayed post below ignores repeated taps
                // within 600 ms, so one tap opens at most one dialog or scene post.
                layout.isClickable = false
                val info = rewardInfo
                if (info != null) {
                    // The owner must be a Fragment, since the dialog goes to its
                    // childFragmentManager; any other LifecycleOwner makes this cast throw
                    // ClassCastException. The same cast appears in the observer and onResumed.
                    val dialog = owner as Fragment
                    val dialogManager: androidx.fragment.app.FragmentManager =
                        dialog.childFragmentManager
                    if (this.giftCount > 0) {
                        EventBus.post(
                            ParamTag(
                                4116, EventSceneInfo(
                                    EventScene.LiveGiftBag, ""
                                )
                            )
                        )
                    } else {
                        ServiceLocator.get(RechargeDialogHandler::class.java)
                            .showRechargeRewardDialog(dialogManager, info)
                    }
                    // Only taps that found reward info are logged as clicks.
                    trackEvent("re" + "charge_reward_entrance", "cl" + "ick")
                }
                // Runs whether or not info was present, so the entrance does not stay disabled
                // after a tap.
                layout.postDelayed({ layout.isClickable = true }, 600L)
            }
        }
        // The initial activity type comes from config and is later replaced by onPayActCmd; only a
        // positive type swaps the icon to R.mipmap.mpc, otherwise the layout's own image stays.
        this.giftCount = ConfigHolder.getRechargeActType()
        if (this.giftCount > 0) {
            giftBackpackIcon?.setImageResource(
                if (this.giftCount > 0) R.mipmap.mpc
                else R.mipmap.mlp
            )
        }
    }

    /**
     * Marks the controller released and stops all three countdowns before the shared flags are
     * cleared.
     */
    override fun onRelease() {
        destroyed = true
        resetState()
        // SharedHelpers.T and SharedHelpers.g are static and shared with RewardDialogs, so they are cleared on
        // release to stop the next room from inheriting the in-payment state.
        SharedHelpers.T = false
        SharedHelpers.g = 0
    }

    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {
    }

    /**
     * The observer and startPayCountdown launch a job only when its reference is null, so nulling
     * them here is what lets countdowns start again after a payment. The remaining-time text is
     * emptied too.
     */
    fun resetState() {
        payTimer?.cancel()
        payCountdown?.cancel()
        timeLabel?.cancel()
        payTimer = null
        payCountdown = null
        timeLabel = null
        hintView?.text = ""
    }

    /**
     * The view model comes from the activity's ViewModelProvider, so it is shared with other users
     * in the same activity. After registering the observer, a load is requested with argument 0;
     * each emission re-runs the whole decision below.
     */
    override fun observeRoomInfo() {
        if (!::settingViewModel.isInitialized) {
            settingViewModel = ViewModelProvider(activity)
                .get(RechargeRewardViewModel::class.java)
        }
        settingViewModel.rewardLiveData.observeNonNull(owner) { info: RechargeRewardInfo ->
            val that = this
            // Stored before the enable check, so even disabled info replaces what the entrance
            // click and RewardDialogs will use.
            rewardInfo = info
            // When info is disabled or payment is blocked nothing else runs: visibility,
            // countdowns and the persisted consumed flag keep their previous state.
            if (info.enable && !PayGuard.isBlocked()) {
                // SharedHelpers.T means a forced payment flow is already running. In that case only the
                // payment prompt is repeated, in the else branch, instead of rebuilding the
                // entrance.
                if (!SharedHelpers.T) {
                    if (info.displayTtl > 0) {
                        // 私密房房主或游戏房首次时隐藏入口
                        if (this.isPrivateRoom() && this.viewModel.isHost.value == true || roomParams?.gameInfo != null && this.showEntrance) {
                            that.entrance?.let { ViewUtils.setGoneIfHidden(it, false) }
                            this.showEntrance = false
                        } else {
                            that.entrance?.let { ViewUtils.setGoneIfHidden(it, true) }
                        }
                        // A running timeLabel is kept, so a later emission with another displayTtl
                        // does not restart it until resetState clears the job. Example: TTL 300
                        // followed by TTL 120 keeps the first countdown of 300.
                        val destroyedStatus = info.displayTtl
                        if (that.timeLabel == null) {
                            that.timeLabel = FlowUtils.launchCountdown(
                                destroyedStatus,
                                CommonUtils.lifecycleScopeOf(owner),
                                DurationTextFormatter(this),
                                HideLayoutOnError(this),
                                0,
                            )
                        }
                    } else {
                        that.entrance?.let { ViewUtils.setGoneIfHidden(it, false) }
                        // With no display TTL, SharedHelpers.g is reset to 0. That later routes the prompt
                        // to the generic scene post instead of the reward dialog.
                        SharedHelpers.g = 0
                    }
                    // Invoked on each enabled, unblocked emission outside the forced-payment
                    // branch, after visibility has been settled.
                    that.rewardCallback?.invoke()
                    // The stay countdown runs only while hadConsumed is false; its length is the
                    // prefs value stay_second, 35 when unset, and it is launched once until
                    // resetState.
                    if (!info.hadConsumed) {
                        trackEvent(
                            "re" + "charge_reward_entrance",
                            "sh" + "ow"
                        )
                        if (that.payTimer == null) {
                            that.payTimer = FlowUtils.launchCountdown(
                                AppFlags.prefs.getInt("st" + "ay_second", 35),
                                CommonUtils.lifecycleScopeOf(owner),
                                null,
                                LoadErrorHandler(this),
                                4
                            )
                        }
                    }
                    // With canEnter false the forced-payment path starts: setting SharedHelpers.T
                    // sends later emissions to the else branch below, and the pay countdown starts
                    // even when PiP suppresses the prompt.
                    if (!info.canEnter) {
                        trackEvent(
                            StringDecoder.decode("charge_reward_entrancere"),
                            StringDecoder.decode("ntEnterca")
                        )
                        SharedHelpers.T = true
                        EventBus.post(ParamTag(4131, true))
                        if (!PipUtils.isInPipMode(that.activity)) {
                            val dialog = that.owner as Fragment
                            val dialogManager: androidx.fragment.app.FragmentManager =
                                dialog.childFragmentManager
                            // Scene for the generic post only; the reward-dialog branch does not
                            // use it.
                            val name = EventScene.LiveRoomPay
                            // The reward dialog is used only when SharedHelpers.g is positive, there is no
                            // special activity type and payment is not blocked. In every other
                            // case the request is sent as scene 4116 for another handler.
                            if (SharedHelpers.g > 0 && ConfigHolder.getRechargeActType() == 0 && !PayGuard.isBlocked()) {
                                val info = rewardInfo
                                if (info != null) {
                                    ServiceLocator.get(RechargeDialogHandler::class.java)
                                        .showRechargeRewardDialog(dialogManager, info)
                                }
                            } else {
                                EventBus.post(
                                    ParamTag(
                                        4116,
                                        EventSceneInfo(name, "")
                                    )
                                )
                            }
                        } else {
                            Logger2.logDebug(
                                StringDecoder.decode("s-RechargeRewardControllerxh"),
                                StringDecoder.decode("t in pip not showac")
                            )
                        }
                        startPayCountdown(that)
                    }
                    // Persists hadConsumed for RewardDialogs.tryShowRewardDialog, which reads it
                    // with default true, so until a value is stored that method returns false.
                    val hasConsumed = info.hadConsumed
                    UserManager.prefs.prefs.putBoolean("ha".plus("d_consumed"), hasConsumed)
                } else {
                    EventBus.post(ParamTag(4131, true))
                    //可能是在缘无关的页面也在倒计时
                    var destroyedStatus: Activity? = ActivityStack.topActivity
                    if (destroyedStatus != null && destroyedStatus !is LiveRoomActivity) {
                        mayShow = false
                    }
                    // 顶层页面不是直播间或处于画中画时不弹出
                    if (mayShow) {
                        if (!PipUtils.isInPipMode(that.activity)) {
                            val dialog = that.owner as Fragment
                            val dialogManager: androidx.fragment.app.FragmentManager =
                                dialog.childFragmentManager
                            // A private room with the switch on uses PartyPartOpen; every other
                            // room uses LiveRoomPay. onResumed repeats the same choice.
                            val name =
                                if (that.isPrivateRoom() && that.viewModel.isSwitchOn()) {
                                    EventScene.PartyPartOpen
                                } else {
                                    EventScene.LiveRoomPay
                                }
                            if (SharedHelpers.g > 0 && ConfigHolder.getRechargeActType() == 0 && !PayGuard.isBlocked()) {
                                val info = rewardInfo
                                if (info != null) {
                                    ServiceLocator.get(RechargeDialogHandler::class.java)
                                        .showRechargeRewardDialog(dialogManager, info)
                                }
                            } else {
                                EventBus.post(
                                    ParamTag(
                                        4116,
                                        EventSceneInfo(name, "")
                                    )
                                )
                            }
                        } else {
                            Logger2.logDebug(
                                "xh" + "s-RechargeRewardController",
                                "ac" + "t in pip not show"
                            )
                        }
                    }
                    // Called even when the prompt was skipped; startPayCountdown logs a start
                    // event each time but keeps a countdown that is already running.
                    startPayCountdown(that)
                }
            }
        }
        settingViewModel.loadRechargeReward(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameStatusEvent(status: ToggleState) {
        val info = rewardInfo
        // Applies only while a timed entrance is active (displayTtl > 0 and SharedHelpers.g != 0). A game
        // panel that is expanded shows the entrance and a collapsed one hides it.
        if (info != null && info.enable && info.displayTtl > 0 && SharedHelpers.g != 0) {
            // A blocked payment hides the entrance whatever the panel state and skips the expanded
            // check.
            if (PayGuard.isBlocked()) {
                entrance?.let { ViewUtils.setGoneIfHidden(it, false) }
                return
            }
            entrance?.let { ViewUtils.setGoneIfHidden(it, !status.expanded) }
        }
    }

    /**
     * Only updates the type that the entrance click reads; the icon chosen in bindView is not
     * changed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayActCmd(actType: RechargeActCmd) {
        if (this.giftCount != actType.actType) {
            this.giftCount = actType.actType
        }
    }

    /**
     * On success, countdowns are cleared, reward info is reloaded, the forced-payment flag is
     * cleared, the entrance is hidden and 4131 is posted with false, matching the true posted when
     * the prompt was shown. A failure during a forced payment finishes the hosting activity; any
     * other failure is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayFinish(event: PayFinishEvent) {
        if (event.flag) {
            // Read before it is cleared below, so the event records whether the payment was
            // forced.
            if (SharedHelpers.T) {
                trackEvent(
                    "re" + "charge_reward_pay",
                    "pa" + "ySuccessWithLimit"
                )
            } else {
                trackEvent(
                    "re" + "charge_reward_pay",
                    "pa" + "ySuccess"
                )
            }
            paySucceeded = true
            resetState()
            // Because resetState has nulled the jobs, the emission from this reload can launch
            // fresh countdowns.
            settingViewModel.loadRechargeReward(0)
            SharedHelpers.T = false
            entrance?.let { ViewUtils.setGoneIfHidden(it, false) }
            EventBus.post(ParamTag(4131, false))
        } else {
            if (SharedHelpers.T) {
                activity.finish()
            }
        }
    }

    // 场景打点
    fun trackEvent(eventName: String, status: String) {
        // room_type is sent as -1 when roomParams is null.
        val event70 = EventLogger(eventName)
        event70.putParam("st" + "atus", status)
        event70.putParam(
            "ro" + "om_type",
            (roomParams?.roomType ?: -1).toString()
        )
        event70.send()
    }

    /**
     * Static helpers that show the reward prompt without a controller instance; they rely on the
     * companion rewardInfo and the persisted hadConsumed flag.
     */
    object RewardDialogs {
        /**
         * Returns true only after calling showRewardDialog. It requires hadConsumed stored as
         * false, AppUtils.isAllowedInterviewee() false, no activity on the stack matching
         * PayLauncher.isPayActivity, and a non-empty liveId from LiveRoomHost.
         */
        fun tryShowRewardDialog(activity: FragmentActivity, scene: EventScene): Boolean {
            return if (!UserManager.prefs.prefs.getBoolean("ha" + "d_consumed", true)
                && !AppUtils.isAllowedInterviewee()
                && ActivityStack.findActivity { PayLauncher.isPayActivity(it) } == null
                && !TextUtils.isEmpty(ServiceLocator.get(LiveRoomHost::class.java).statParams.liveId)
            ) {
                // Example: a phone with another page on top passes only when SharedHelpers.g is
                // positive, while a live-room top on a tablet fails because the tablet check
                // applies to both alternatives.
                var top: Activity? = ActivityStack.topActivity
                // Shows when there is no top activity at all. Otherwise the top must be the live
                // room, or SharedHelpers.g must be positive, and the device must not be a tablet.
                if (top == null || (top is LiveRoomActivity || SharedHelpers.g > 0) && !DeviceUtils.isTablet(
                        top
                    )
                ) {
                    showRewardDialog(activity.supportFragmentManager, scene)
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }

        /** 以直播间支付场景尝试弹出 */
        fun tryShowForLiveRoom(activity: FragmentActivity): Boolean =
            tryShowRewardDialog(activity, EventScene.LiveRoomPay)

        /**
         * Routes like the observer: the reward dialog when SharedHelpers.g is positive, the
         * activity type is 0 and payment is not blocked, otherwise an EventBus post of 4116 with
         * the given scene. If rewardInfo is still null in the first case, nothing is shown.
         */
        fun showRewardDialog(dialogManager: FragmentManager, scene: EventScene) {
            if (SharedHelpers.g > 0 && ConfigHolder.getRechargeActType() == 0 && !PayGuard.isBlocked()) {
                val info = rewardInfo
                if (info != null) {
                    ServiceLocator.get(RechargeDialogHandler::class.java)
                        .showRechargeRewardDialog(dialogManager, info)
                }
            } else {
                EventBus.post(ParamTag(4116, EventSceneInfo(scene, "")))
            }
        }
    }

    /** 页面恢复时补弹之前被拦下的支付弹窗 */
    override fun onResumed() {
        // Replays the prompt that the observer held back because another page was on top, then
        // re-allows prompts; PiP mode is not checked on this path.
        if (!mayShow) {
            val dialog = owner as Fragment
            val dialogManager: androidx.fragment.app.FragmentManager = dialog.childFragmentManager
            val name = if (isPrivateRoom() && viewModel.isSwitchOn()) {
                EventScene.PartyPartOpen
            } else {
                EventScene.LiveRoomPay
            }
            RewardDialogs.showRewardDialog(dialogManager, name)
        }
        mayShow = true
    }

    /**
     * Shared by every controller instance and by RewardDialogs.
     */
    companion object {
        // 最近一次获取的充值奖励信息
        var rewardInfo: RechargeRewardInfo? = null

        /**
         * Logs a pay start on each call. The countdown uses the prefs value pay_second, 60 when
         * unset, and launches only when no pay job is held, with ChargeRewardErrorHandler built
         * from the controller.
         */
        private fun startPayCountdown(that: RechargeRewardController) {
            that.trackEvent(
                "re" + "charge_reward_pay",
                "st"
                    + "art"
            )
            if (that.payCountdown == null) {
                that.payCountdown = FlowUtils.launchCountdown(
                    AppFlags.prefs.getInt("pa" + "y_second", 60),
                    CommonUtils.lifecycleScopeOf(that.owner),
                    null,
                    ChargeRewardErrorHandler(that),
                    4
                )
            }
        }
    }
}
