package app.live.anchorcover

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.bus.AutoRegister
import app.config11.CallScene
import app.config13.Logger2
import app.config13.ResourceUtils
import com.jalsazo.lib.ralratia.ServiceLocator
import app.flags.BooleanAppender
import app.kv.StringDecoder
import app.event4.CallEndEvent
import app.live.model.FreeCardRefreshEvent
import live.party.ParamTag as RoomNotice
import live.room.ui.RechargeRewardController
import app.liveroom.audit.CallNavigator
import liveroom.controller.BaseRoomController
import app.logging.RotatedLogWriter
import app.privateroom.PrivateRoomAnchorInfoEvent
import app.live3.RoomReporter
import app.files.SystemUtils
import app.ui4.ViewUtils
import app.kv.ViewUtils as VisibilityUtils
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import jalsazo.camvideo.live.msg.nimsdk.customcmd.CallOffRefreshCmd
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Live room "Call" button controller.
 *
 * Shows and hides the button and updates its style based on the room type,
 * video-call price, and whether the free-card entitlement is active.
 */
@AutoRegister
class CallButtonCard(rootView: View, owner: androidx.lifecycle.LifecycleOwner) : BaseRoomController(rootView, owner) {

    /** Call button animation view */
    var callAnimView: SVGAImageView? = null

    /** Free-call tag view */
    var freeTagView: View? = null

    /** Number text showing the call price */
    var countText: TextView? = null

    /** Normal call button container */
    var normalCallLayout: ConstraintLayout? = null

    /** Free-call experience badge */
    lateinit var experienceIcon: ImageView

    /** Call-rebate ("return") badge */
    var rebateBadge: ImageView? = null

    /** Whether to show the "limited-time free" tag on the call button */
    var showFreeCardTag = false

    /** Call-ability mode of the anchor */
    var callMode = 0

    /** Whether the free-call experience is available */
    var canExperienceCall = false

    override fun onInitView() {

    }

    override fun bindView(rootView: View) {
        val gotoCallBtn = rootView.findViewById<View>(R.id.kdj)
        VisibilityUtils.setGoneIfHidden(gotoCallBtn, true)
        freeTagView = rootView.findViewById(R.id.kuo)
        callAnimView = rootView.findViewById(R.id.h2d)
        experienceIcon = rootView.requireViewById(R.id.k0h)
        countText = rootView.findViewById(R.id.ipx)
        normalCallLayout = rootView.findViewById(R.id.htg)
        rebateBadge = rootView.findViewById(R.id.kwy)
        gotoCallBtn.setOnClickListener(CallButtonClickListener(gotoCallBtn, this))
    }

    override fun onRelease() {
    }

    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {
        // Rooms of type three keep their current call button state and ignore room info updates.
        if (roomParams?.isRoomTypeThree == true) return
        showFreeCardTag = roomInfo.anchorInfo?.showFreeCardTag ?: false
        canExperienceCall = roomInfo.anchorInfo?.canExperienceCall ?: false
        callMode = roomInfo.callAbility
        // A null rebate minute counts as 0, so the rebate badge is hidden.
        updateBadges(roomInfo.anchorInfo?.callRebateMinute ?: 0 > 0)
    }

    /**
     * Handles call-mode changes sent by the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoomEvent(notice: RoomNotice) {
        // Notice 4140 carries a new call ability; it only applies when both the live id and anchor
        // uid match the current room.
        if (notice.code == 4140) {
            val data = notice.payload as? HashMap<*, *> ?: return
            val liveId = data[StringDecoder.decode("ve_idli")].toString()
            val anchorId = data[StringDecoder.decode("chor_uidan")].toString()
            val ability = data[StringDecoder.decode("ll_abilityca")].toString()
            try {
                if (ability.length > 0 && liveId == roomParams?.liveId
                    && anchorId == roomParams?.anchorUid
                ) {
                    // A non-numeric ability throws here and is caught below, leaving callMode
                    // unchanged.
                    callMode = ability.toInt()
                    refreshCallButton()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Redraws the call button display state.
     *
     * When `callMode == 1` or the room is private, shows either the priced call layout
     * or the SVGA call animation; otherwise shows the animation view with the static call icon.
     */
    fun refreshCallButton() {
        // The paid layout needs no free-card tag, a positive price and isCallAllowed; a missing
        // price counts as 0 and falls through to the free animation.
        if (callMode == 1 || isPrivateRoom()) {
            val roomInfo = viewModel.roomInfo.value
            val callPrice = roomInfo?.videoCallPrice ?: 0
            if (!showFreeCardTag && callPrice > 0 && isCallAllowed()) {
                //show pay call
                countText?.also {
                    it.text = ResourceUtils.getFormattedString(R.string.r2l, callPrice.toString())
                }
                with(ViewUtils) { normalCallLayout.setVisible() }
                with(ViewUtils) { callAnimView.setGone() }
            } else {
                //show free call
                with(ViewUtils) { callAnimView.setVisible() }
                with(ViewUtils) { normalCallLayout.setGone() }
                freeTagView?.also { VisibilityUtils.setGoneIfHidden(it, showFreeCardTag) }
                val defaultTag = Logger2.tag
                val tag = StringDecoder.decode("-RoomCallBtnControllerdq")
                BooleanAppender.appendAndLog(StringBuilder().append(StringDecoder.decode("sFreeCall=ha")), showFreeCardTag, tag)
                callAnimView?.also { view ->
                    if (showFreeCardTag) {
                        // A new parser decodes the asset on every refresh; the callback receives
                        // the target view and this card.
                        SVGAParser(context).decodeFromAssets(StringDecoder.decode("ga/live_room_free_call.svgasv"), CallButtonSvgaCallback(view, this@CallButtonCard))
                    } else {
                        SVGAParser(context).decodeFromAssets(StringDecoder.decode("ga/live_room_call.svgasv"), CallButtonSvgaCallback(view, this@CallButtonCard))
                    }
                }
            }
        } else {
            with(ViewUtils) { callAnimView.setVisible() }
            with(ViewUtils) { normalCallLayout.setGone() }
            callAnimView?.also {
                // Stops the animation before swapping in the static icon so a running SVGA does
                // not overwrite it.
                it.gp(false)
                it.gf?.onPause()
            }
            // Fall back to the static call icon
            callAnimView?.setImageResource(R.mipmap.lwa)
        }

    }

    /** A paid call is offered only to viewers: the room's own anchor cannot call the room. */
    private fun isCallAllowed(): Boolean = !isAnchorRoom

    /**
     * Hides the free-call experience badge once a call ends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: CallEndEvent) {
        // 试聊结束后不再显示试聊
        VisibilityUtils.setGoneIfHidden(experienceIcon, false)
        // Cleared on both the card and the shared room info, so later room updates and clicks see
        // the trial as used.
        canExperienceCall = false
        viewModel.roomInfo.value?.anchorInfo?.canExperienceCall = false
    }

    /**
     * Updates the call-rebate badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallOffRefreshCmd(cmd: CallOffRefreshCmd) {
        // While the trial badge is visible, rebate updates are dropped entirely, including the
        // stored minutes.
        if (experienceIcon.visibility == View.VISIBLE) {
            return
        }
        viewModel.roomInfo.value?.anchorInfo?.callRebateMinute = cmd.rebateMinute
        rebateBadge?.also {
            VisibilityUtils.setGoneIfHidden(it, cmd.rebateMinute > 0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFreshFreeCardEvent(event: FreeCardRefreshEvent) {
        throw NullPointerException()
    }


    /**
     * Updates the call button for a private room.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrivateRoomAnchorInfoEvent(userInfo: PrivateRoomAnchorInfoEvent) {
        // Anchor info events are applied only in private rooms; regular rooms rely on
        // onRoomInfoUpdated.
        if (isPrivateRoom()) {
            showFreeCardTag = userInfo.userInfo?.showFreeCardTag ?: false
            canExperienceCall = userInfo.userInfo?.canExperienceCall ?: false
            updateBadges(userInfo.userInfo?.callRebateMinute ?: 0 > 0)
        }
    }

    /**
     * Shows/hides the free-call badge and call-rebate badge, then redraws the button state.
     * The rebate badge is only shown when the free-call experience is unavailable.
     *
     * @param shouldShowRebate true if call-rebate should be shown
     */
    fun updateBadges(shouldShowRebate: Boolean) {
        VisibilityUtils.setGoneIfHidden(experienceIcon, canExperienceCall)
        // The trial badge and rebate badge are never shown together; the trial badge takes
        // precedence.
        rebateBadge?.also { VisibilityUtils.setGoneIfHidden(it, !canExperienceCall && shouldShowRebate) }
        refreshCallButton()
    }

    /**
     * Click handler for the call button.
     *
     * (1) Stops here if the recharge dialog check reports a dialog for the live room.
     * (2) Route the call (private room or regular room).
     */
    private class CallButtonClickListener(private val view: View, private val card: CallButtonCard) : View.OnClickListener {
        override fun onClick(button: View) {
            // Disabled at once and re-enabled 600 ms later, whichever branch runs, to absorb
            // double taps.
            view.isClickable = false
            // When a reward dialog is shown, the call is not started.
            if (RechargeRewardController.RewardDialogs.tryShowRewardDialog(card.activity, EventScene.LiveRoomPay)) {
                val defaultTag = Logger2.tag
                val prefix = "-RoomCallBtnControllerdq".substring(0, 22)
                val tag = "-RoomCallBtnControllerdq".substring(22, 24) + prefix
                RotatedLogWriter.log("owRechargeDialogsh", 16, 18, "owRechargeDialogsh".substring(0, 16), tag)
            } else {
                if (card.isPrivateRoom()) {
                    //private live type room
                    SystemUtils.defaultText = ""
                } else {
                    //normal live type room
                    SystemUtils.defaultText = "veRoomLi".substring(6, 8) + "veRoomLi".substring(0, 6)
                }
                // Private rooms call the selected user from the call info; regular rooms call the
                // room owner. Either falls back to an empty id.
                val callTargetId: String = if (card.isPrivateRoom()) {
                    card.callInfo?.selectInfo(false)?.userInfo?.uidString?:""
                } else {
                    card.viewModel.ownerId.value?:""
                }
                val rebateMinute = card.viewModel.roomInfo.value?.anchorInfo?.callRebateMinute?:0
                // Sent as a 1/0 flag: any positive rebate minute count gives 1.
                val hasRebate = if (rebateMinute > 0) 1 else 0
                ServiceLocator.get(CallNavigator::class.java).trackScene(
                    card.activity,
                    callTargetId,
                    if (card.isPrivateRoom()) EventScene.PrivateRoomCall1V1 else EventScene.LiveRoomVideo,
                    if (card.isPrivateRoom()) CallScene.PrivateCall else CallScene.LiveCall,
                    card.canExperienceCall,
                    if (card.isPrivateRoom()) card.callInfo?.getLinkId()?:"" else "",
                    hasRebate
                )
                //post log
                RoomReporter.reportEvent("li" + "ve_room", "ca" + "ll")
            }
            //防误触
            view.postDelayed(ClickableResetRunnable(view), 600L)
        }

        private class ClickableResetRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }
}
