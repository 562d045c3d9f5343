/*
 * Builds and runs a party room screen in two phases. The first phase, initControllers, adds the
 * chat fragment and schedules delayInit: it runs at once, after a configured delay, or earlier on
 * a join-channel event or room notification. delayInit builds every other child fragment and view
 * controller once, guarded by hasDelayInit. onRoomInfoChanged creates the mic controllers lazily,
 * moves the mic, chat and tips areas around for video versus chat mode, installs the matching mic
 * region and loads the background. EventBus handlers on the main thread share roomBgView,
 * bgAnimView and the current room info with it.
 */
package evbero

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import app.live.ui.LiveRoomActivity
import party.micreward.MicGameWonController
import party.micreward.MicRegionController
import app.ui6.ClickListener
import com.bumptech.glide.Glide
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper
import app.config13.Logger2 as LogUtil
import app.config13.ResourceUtils as ResUtil
import app.config13.ToastUtil
import org.greenrobot.eventbus.Subscribe
import app.image3.ImageLoader
import layouttasks.ViewTask
import events.AnchorPunishAuditEvent
import liveevents.JoinChannelSuccessEvent
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import jalsazo.camvideo.live.live.view.MelraRaCountdownView
import jalsazo.camvideo.live.widget.RoomVideoPartyMicRegionViewGroup
import app.live.mic.MicSeatController
import org.greenrobot.eventbus.ThreadMode
import app.bus.AutoRegister
import live.room.model.IntObjectHolderA as EvbeRoEvent
import partyevents.PartyThemeInfo
import app.base3.LtrDialog
import app.dialog6.DialogFactory
import roombase.BaseRoomFragment
import roomctrl.BigGiftController
import roomctrl.EasyRoomSeatController
import roomctrl.PopupEntryController
import live.room.ui.RankEnterAnimController
import roomctrl.RoomFollowController
import app.live.partygame.GameCenterFragment
import app.call.ui.EvbeRoFragment as PartyRoomPusher
import live.room.ui.LuckyGiftTipsHolder
import live.room.ui.EvbeRoHeaderView
import roomctrl.RoomShareController
import live.room.ui.NewUserTaskHolder
import live.room.ui.TopicPanelView
import roomctrl.SlideGuideController
import app.live.model.NotificationCmdMessage
import app.live.partygame.GameTaskTipsHolder
import live.room.ui.BannerFragment
import app.live.anchorcover.BlurSwipeController
import live.room.ui.EmojiPanelFragment
import app.gift.editor.GiftEditorHost
import app.gift.editor.GiftPanelViewModel
import counter.RoomCounter
import core.AppKit
import roomtop.EasyRoomHeaderController
import app.call.ui.FansRankFragment
import roomtop.RoomGuideController
import roomtop.RoomTitleController
import live.room.ui.LiveUtilDialogFragment
import live.room.ui.RoomConsumeRankController
import app.analytics4.EventLogger as StatEvent
import textcodec.TextCodec
import logbuild.BuilderAppends
import textops.TextChecks
import app.reporthelp.StringParamHelper
import app.kv.DeviceUtils
import app.kv.FragmentUtils
import app.liveroom.ui.LayoutPreDrawListener
import app.liveroom.ui.LiveRoomOverlayFragment
import app.liveroom.ui.PartyBottomBtnFragment
import app.liveroom.ui.RoomChatFragment
import app.liveroom.ui.RoomRightBtnFragment
import app.kv.ViewUtils as ViewExt
import app.party.mic.MicActionDispatcher
import app.party.mic.MicUserInfoAction
import app.party.mic.MicUserClickAction
import app.party.mic.PartyMicController
import app.ui4.ViewUtils as ViewVisibility
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

@AutoRegister
class EvbeRoFragment : BaseRoomFragment() {
    /**
     * Assigned only inside delayInit, and only while the fragment is still available; as a
     * lateinit, reading it before then throws.
     */
    lateinit var toolsFragment: PartyBottomBtnFragment

    /**
     * Assigned unconditionally in initControllers and placed in the rank container.
     */
    lateinit var contentFragment: RoomChatFragment

    /**
     * Like toolsFragment, assigned only in delayInit while the fragment is available.
     */
    lateinit var sideFragment: RoomRightBtnFragment

    /**
     * Created together with micSeatHelper and videoMicController on the first room info update. It
     * drives the mic region in none and chat modes.
     */
    @JvmField
    var chatMicController: MicRegionController? = null

    /**
     * Its micRegionGroup is cleared in chat modes and rebuilt from scratch on every video-mode
     * room info update.
     */
    var videoMicController: PartyMicController? = null

    var overlayFragment: LiveRoomOverlayFragment? = null

    lateinit var headerController: FansRankFragment

    /**
     * Created first in initControllers; its enterAnimView is shown or hidden by the
     * party-view-hidden room event.
     */
    var rankEnterController: RankEnterAnimController? = null

    /**
     * Written both by ImageLoader in onRoomInfoChanged and by the Glide bgTarget in theme events;
     * whichever load finishes last stays on screen.
     */
    var roomBgView: ImageView? = null

    /**
     * One instance shared by both mic controllers, so all three are recreated together.
     */
    var micSeatHelper: MicSeatController? = null

    /**
     * Kept so a new punishment event dismisses the dialog already showing, and onDestroy can
     * dismiss it.
     */
    var punishDialog: LtrDialog? = null

    var isPartyViewHidden: Boolean = false

    /**
     * The view fields below are bound in initViews, where any may be null, so later code reaches
     * them with safe calls.
     */
    var topBarLayout: ConstraintLayout? = null

    var bgAnimView: AnimEffectView? = null

    var headerContainer: FrameLayout? = null

    /**
     * Inflated at most once in delayInit; after inflation a ViewStub leaves its parent, which is
     * what the parent check there relies on.
     */
    var moreToolsStub: ViewStub? = null

    var touchArea: ConstraintLayout? = null

    /**
     * Set before delayInit builds anything, so the timer, the join-channel event and the show-room
     * event together build the controllers only once.
     */
    var hasDelayInit: Boolean = false

    var bigGiftContainer: View? = null

    @JvmField
    var initialValue: Boolean = true

    /** Set by the mic-region pre-draw check when too little room is left below the mic seats. */
    @JvmField
    var isPending: Boolean = false

    /**
     * Delay in milliseconds before delayInit, read once at construction; zero runs it
     * synchronously from initControllers.
     */
    val delayInitDuration: Long

    init {
        val namespace = TextCodec.decode("seba")
        val group = TextCodec.decode("n_roomfu")
        TextChecks.checkInitialized("ease call init method firstpl", 27, 29, "ease call init method firstpl".substring(0, 27), ConfigManager.appInfo)
        // Read from ConfigManager with 2000 as the fallback value.
        delayInitDuration = ConfigManager.getConfig(namespace, group).getLong(TextCodec.decode("ve_delay_init_durationli"), 2000L)
    }

    // Shows the loaded room background once the fragment still has a view
    val bgTarget = object : CustomTarget<Drawable>() {
        // Nothing is done here, so roomBgView keeps whatever drawable it last received.
        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            val fragment = this@EvbeRoFragment
            // The Glide load can finish after the fragment's view is gone; without this check the
            // drawable would be set on a detached ImageView.
            if (fragment.context != null && fragment.view != null) {
                fragment.roomBgView?.setImageDrawable(resource)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun anchorPunishV2(event: AnchorPunishAuditEvent) {
        if (event.position == "live") {
            val message = event.msg
            val extra = event.desc
            if (!TextUtils.isEmpty(message) || !TextUtils.isEmpty(extra)) {
                val statEvent = StatEvent(TextCodec.decode("ve_punishli"))
                statEvent.put(StringParamHelper.put("gms", statEvent, message, "ve_idli"), roomViewModel.getLiveId())
                statEvent.put(TextCodec.decode("de_typemo"), roomViewModel.getModeType().toString())
                statEvent.report()
                // The stat is reported even when the host activity fails this check; only the
                // dialog is skipped.
                if (!DeviceUtils.isInvalid(hostActivity)) {
                    punishDialog?.dismiss()
                    // The dialog's callback does nothing, and the new dialog replaces any previous
                    // one in punishDialog.
                    val dialog = DialogFactory.showInfoDialog(hostContext, message, extra) { }
                    punishDialog = dialog
                    dialog.show()
                }
            }
        }
    }

    /**
     * Order matters: the rank enter controller and chat fragment exist before delayInit is
     * scheduled. Example: with the default 2000 ms, DelayInitTask runs two seconds later; if the
     * join-channel event arrives first, delayInit runs then and the timer's later call returns
     * early on hasDelayInit.
     */
    override fun initControllers() {
        rankEnterController = RankEnterAnimController(rootView, this)
        val params = roomParams
        val fragment = RoomChatFragment()
        val bundle = Bundle()
        val key = "om_dataro".substring(0, 7)
        // Builds the same argument key under which every child fragment here receives roomParams.
        bundle.putParcelable("om_dataro".substring(7, 9) + key, params)
        fragment.arguments = bundle
        contentFragment = fragment
        FragmentUtils.addFragment(childFragmentManager, R.id.zw_inter_com_h_rank_id, contentFragment)
        // Without valid params the mic-region pre-draw check is attached now; with valid params it
        // is attached later, when the show-room event arrives.
        if (!hasValidParams()) {
            val layout = rootView.findViewById<ConstraintLayout>(R.id.zw_inter_com_h_room_id)
            layout.viewTreeObserver.addOnPreDrawListener(LayoutPreDrawListener(layout, this))
        }
        if (AppKit.isLiteMode()) {
            EasyRoomHeaderController(rootView, this, true)
        }

        val duration = delayInitDuration
        if (duration == 0L) {
            val source = "stDelayedpo".substring(0, 9)
            delayInit("stDelayedpo".substring(9, 11) + source)
        } else {
            // DelayInitTask holds this fragment; delayInit's own availability check covers a
            // fragment detached before the delay runs out.
            mainHandler.postDelayed(DelayInitTask(this), duration)
        }

        val tag = "omPartyFragmentRo".substring(15, 17) + "omPartyFragmentRo".substring(0, 15)
        val builder = StringBuilder()
        BuilderAppends.appendJoined("itControllers end delayInitDuration=in", 36, 38, "itControllers end delayInitDuration=in".substring(0, 36), builder)
        LogUtil.i(tag, builder.append(duration).toString())
    }

    /**
     * Only binds views; layout changes happen in setupViews and onRoomInfoChanged.
     */
    override fun initViews() {
        headerContainer = rootView.findViewById(R.id.zw_inter_com_h_enter_anim_id)
        roomBgView = rootView.findViewById(R.id.zw_inter_com_bg_room_id)
        bgAnimView = rootView.findViewById(R.id.zw_inter_com_container_id)
        topBarLayout = rootView.findViewById(R.id.zw_inter_com_top_bar_id)
        touchArea = rootView.findViewById(R.id.zw_inter_com_room_touch_area_id)
        bigGiftContainer = rootView.findViewById(R.id.zw_inter_com_big_gift_container_id)
        moreToolsStub = rootView.findViewById(R.id.zw_inter_room_more_tools_stub_id)
    }

    override fun getLayoutId(): Int {
        return R.layout.liveroom_fragment_party
    }

    override fun setupViews() {
        val intValue = statusBarHeight.value
        val topBar = topBarLayout
        if (topBar != null) {
            val layoutParams = topBar.layoutParams as? ConstraintLayout.LayoutParams
            // Top margin is ViewExt.dpToPxInt(10) plus the status bar height; for example, if
            // dpToPxInt(10) gives 30 and the status bar is 72, the margin is 102.
            layoutParams?.topMargin = ViewExt.dpToPxInt(10) + intValue
            topBar.layoutParams = layoutParams
        }

        // With valid params and at most one counted room, the whole room starts hidden until the
        // show-room event makes it visible again.
        if (hasValidParams() && RoomCounter.count <= 1) {
            ViewExt.setVisibleOrGone(rootView, false)
        }

        touchArea?.setOnClickListener(ClickListener(this, 2))
        if (AppKit.isLiteMode()) {
            // Lite mode hides the big gift container here and skips BigGiftController in
            // delayInit.
            ViewVisibility.setGone(bigGiftContainer)
        }

        bgAnimView?.setScaleType(ImageView.ScaleType.CENTER_CROP)
    }

    override fun initData() {
    }

    /**
     * Returns false only when the fragment is added, not detached, not being removed, and its host
     * activity is not destroyed; any other case counts as unavailable.
     */
    fun isUnavailable(): Boolean {
        if (isAdded && !isDetached && !isRemoving) {
            if (!DeviceUtils.isDestroyed(hostActivity)) {
                return false
            }
        }
        return true
    }

    /**
     * source is used only in log output.
     */
    fun delayInit(source: String) {
        LogUtil.i(TextCodec.decode("omPartyFragmentRo"), TextCodec.decode("layInit hasDelayInit=de") + hasDelayInit + TextCodec.decode("ource= s") + source)
        // This check comes before the flag is set, so a call that bails out here leaves
        // hasDelayInit false and a later trigger can still run the setup.
        if (isUnavailable()) {
            val tag = TextCodec.decode("omPartyFragmentRo")
            val builder = StringBuilder().append(TextCodec.decode("layInit isAdded=de")).append(isAdded)
                    .append(TextCodec.decode("Activity= m"))
            LogUtil.i(tag, builder.append(hostActivity).toString())
            return
        }
        if (hasDelayInit) {
            return
        }

        // Set before any construction, so a trigger that fires while the body runs returns early.
        hasDelayInit = true
        EvbeRoHeaderView(rootView, this).partyTitle = ""
        TopicPanelView(rootView, this)
        LiveUtilDialogFragment(rootView, this)
        // Availability is checked again before each child fragment is added, so one that is
        // detached partway through skips the remaining adds.
        if (!isUnavailable()) {
            val params = roomParams
            val fragment = LiveRoomOverlayFragment()
            val bundle = Bundle()
            val key = "om_dataro".substring(0, 7)
            bundle.putParcelable("om_dataro".substring(7, 9) + key, params)
            fragment.arguments = bundle
            overlayFragment = fragment
            FragmentUtils.addFragment(childFragmentManager, R.id.zw_inter_room_overlay_container_id, fragment)
        }

        // A second inflate of a ViewStub would throw IllegalStateException; the parent check makes
        // it a no-op.
        if (moreToolsStub?.parent != null) {
            moreToolsStub?.inflate()
            LogUtil.d("Ro".plus("omPartyFragment"), "sh".plus("owMoreTools moreToolsStub inflate"))
        }

        // If this check fails, toolsFragment stays unassigned for the fragment's lifetime, since
        // hasDelayInit is already true.
        if (!isUnavailable()) {
            val params = roomParams
            val fragment = PartyBottomBtnFragment()
            val bundle = Bundle()
            bundle.putParcelable("ro".plus("om_data"), params)
            fragment.arguments = bundle
            toolsFragment = fragment
            FragmentUtils.addFragment(childFragmentManager, R.id.zw_inter_room_tools_container_id, toolsFragment)
        }

        if (!isUnavailable()) {
            val params = roomParams
            val fragment = RoomRightBtnFragment()
            val bundle = Bundle()
            val key = "om_dataro".substring(0, 7)
            bundle.putParcelable("om_dataro".substring(7, 9) + key, params)
            fragment.arguments = bundle
            sideFragment = fragment
            FragmentUtils.addFragment(childFragmentManager, R.id.zw_inter_room_h_rank_anim_tips_id, sideFragment)
        }

        // headerController is lateinit and is assigned only when the header container exists; the
        // 8206 room event skips it until it is assigned.
        val container = headerContainer
        if (container != null) {
            headerController = FansRankFragment(container, this)
        }

        // Lite mode skips the big gift and game task tips controllers, and adds
        // PopupEntryController only when the room was entered from "popup_go".
        if (!AppKit.isLiteMode()) {
            BigGiftController(rootView, this)
        }

        // Swipe and slide guide controllers exist only when params are valid, the same case in
        // which the room may start hidden.
        if (hasValidParams()) {
            BlurSwipeController(rootView, this)
            SlideGuideController(rootView, this)
        }

        if (!AppKit.isLiteMode()) {
            GameTaskTipsHolder(rootView, this)
        }

        if (AppKit.isLiteMode() && roomParams?.enterFrom == "popup_go") {
            PopupEntryController(rootView, this)
        }

        if (AppKit.isLiteMode()) {
            EasyRoomSeatController(rootView, this, true)
        }

        EmojiPanelFragment(rootView, this)
        // The gift editor uses the ComposeView input panel from the layout with the VideoParty
        // gift strategy.
        GiftEditorHost(rootView, this, hostActivity, GiftPanelViewModel.GiftStrategy.VideoParty, rootView.findViewById<ComposeView>(R.id.zw_inter_com_netty_room_input_panel_id))
        RoomShareController(rootView, this)
        RoomTitleController(rootView, this)
        BannerFragment(rootView, this)
        RoomFollowController(rootView, this)
        GameCenterFragment(rootView, this)
        PartyRoomPusher(rootView, this, true)
        // The game-won controller starts with an empty tips view map.
        MicGameWonController(rootView, this, true).tipsViews = HashMap()
        RoomConsumeRankController(rootView, this)
        LuckyGiftTipsHolder(rootView, this)
        NewUserTaskHolder(rootView, this)
        // The guide controller is the only one started explicitly here.
        RoomGuideController(rootView, this).start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the animation view and closes any punishment dialog. The gift container is
        // cleared only when the host is a LiveRoomActivity.
        bgAnimView?.release()
        punishDialog?.dismiss()
        (hostActivity as? LiveRoomActivity)?.giftController?.clearContainer()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveJoinChannelSuccess(event: JoinChannelSuccessEvent) {
        LogUtil.i(TextCodec.decode("omPartyFragmentRo"), TextCodec.decode("LiveJoinChannelSuccess isFirst=on") + event.isFirst)
        delayInit(TextCodec.decode("inChannelSuccessJo"))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvbeRoEvent(event: EvbeRoEvent) {
        val data = event.data
        val target = bgTarget
        when (event.code) {
            // game info changed
            77841 -> {
                (data as? GameInfo)?.let { gameInfo ->
                    val ctx = context
                    // Only the image load depends on a usable context; the room info update and
                    // hiding the animation below still happen.
                    if (ctx != null && !DeviceUtils.isContextInvalid(ctx)) {
                        Glide.with(ctx).asDrawable().load(gameInfo.themeBgUrl).into(target)
                    }

                    // Mutates the object currently held in roomInfo; if that value is null,
                    // nothing is stored.
                    roomViewModel.roomInfo.value?.gameInfo = gameInfo
                    // A game theme always hides the background animation view.
                    ViewVisibility.setGone(bgAnimView)
                }

            }
            // room theme changed
            77847 -> {
                (data as? PartyThemeInfo)?.let { theme ->
                    val ctx = context
                    if (ctx != null && !DeviceUtils.isContextInvalid(ctx)) {
                        // Themes for other live ids are ignored. Unlike the game branch, nothing
                        // is stored when the context is unusable.
                        if (theme.roomId == roomViewModel.getLiveId()) {
                            Glide.with(ctx).asDrawable().load(theme.bgUrl).into(target)
                            bgAnimView?.let {
                                // The animation view is visible only for a non-empty animUrl; an
                                // empty one hides it without stopping playback.
                                ViewExt.setVisibleOrGone(it, !theme.animUrl.isNullOrEmpty())
                            }

                            theme.animUrl?.takeIf { it.isNotEmpty() }?.let { url ->
                                bgAnimView?.stopPlayback()
                                bgAnimView?.play(1, url.hashCode().toString(), url, false)
                            }

                            // The theme's URLs are kept in the current room info alongside the
                            // displayed background.
                            roomViewModel.roomInfo.value?.roomBackground = theme.bgUrl
                            roomViewModel.roomInfo.value?.roomBackgroundAnim = theme.animUrl
                        }
                    }

                }

            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: NotificationCmdMessage) {
        when (event.code) {
            8198 -> {
                ViewExt.setVisibleOrGone(rootView, false)
            }
            8201 -> {
                if (hasValidParams()) {
                    ViewExt.setVisibleOrGone(rootView, true)
                    val constraintLayout = rootView.findViewById<ConstraintLayout>(R.id.zw_inter_com_h_room_id)
                    constraintLayout.viewTreeObserver.addOnPreDrawListener(
                            LayoutPreDrawListener(constraintLayout, this))
                    // Builds the source label used only in delayInit's log.
                    val source = "inChanelSuccessJo".substring(0, 15)
                    delayInit("inChanelSuccessJo".substring(15, 17) + source)
                }

            }
            8206 -> {
                // The payload must be a Boolean. The top bar becomes INVISIBLE (4) rather than
                // GONE, so it keeps its space while hidden; 0 is VISIBLE.
                isPartyViewHidden = event.payload as Boolean
                topBarLayout?.visibility = if (isPartyViewHidden) 4 else 0
                // headerController may still be unassigned if delayInit has not run or
                // headerContainer was missing.
                if (::headerController.isInitialized) headerController.visibleFlow?.value = !isPartyViewHidden
                rankEnterController?.enterAnimView?.let {
                    ViewExt.setVisibleOrGone(it, !isPartyViewHidden)
                }
            }

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Runs on each room info update. It makes sure the mic controllers exist, relaxes the layout
     * for the mode, swaps the mic region, then applies the background.
     */
    override fun onRoomInfoChanged(update: LiveRoomInfo) {
        val tag = "omPartyFragmentRo".substring(15, 17) + "omPartyFragmentRo".substring(0, 15)
        val builder = StringBuilder()
        BuilderAppends.appendJoined("RoomInfoChanged=on", 16, 18, "RoomInfoChanged=on".substring(0, 16), builder)
        LogUtil.d(tag, builder.append(update).toString())
        // If any one controller is missing, all three are replaced with new instances sharing a
        // new MicSeatController.
        if (chatMicController == null || micSeatHelper == null || videoMicController == null) {
            val helper = MicSeatController(rootView, this)
            micSeatHelper = helper
            chatMicController = MicRegionController(rootView, this, true, helper)
            videoMicController = PartyMicController(rootView, this, helper)
        }

        val mode = update.modeType
        val findViewById = rootView.findViewById<View>(R.id.zw_inter_com_h_room_id)
        // Layout changes apply only when the mic region, chat container and tips container are all
        // present; otherwise the constraints stay as they were.
        if (findViewById != null) {
            val findViewById2 = rootView.findViewById<View>(R.id.zw_inter_com_h_rank_id)
            if (findViewById2 != null) {
                val findViewById3 = rootView.findViewById<View>(R.id.zw_inter_room_h_rank_anim_tips_id)
                if (findViewById3 != null) {
                    // Video mode: the mic region (height 0, so it fills its constraints) stretches
                    // from below the enter animation to the top of the chat. The chat is a fixed
                    // 248 dp pinned 60 dp above the parent bottom, and the tips span from the chat
                    // top to the voice control bar.
                    if (mode == RoomModeType.MODE_VIDEO.value) {
                        val layoutParams = (findViewById.layoutParams as ConstraintLayout.LayoutParams)
                        layoutParams.height = 0
                        layoutParams.topToBottom = R.id.zw_inter_com_h_enter_anim_id
                        layoutParams.bottomToTop = R.id.zw_inter_com_h_rank_id
                        layoutParams.topMargin = ViewExt.dpToPxInt(10)
                        findViewById.layoutParams = layoutParams
                        val layoutParams2 = (findViewById2.layoutParams as ConstraintLayout.LayoutParams)
                        layoutParams2.height = ViewExt.dpToPxInt(248)
                        // -1 is ConstraintLayout's UNSET and 0 is the parent id, so the chat is
                        // anchored only to the parent bottom.
                        layoutParams2.topToBottom = -1
                        layoutParams2.bottomToBottom = 0
                        layoutParams2.topMargin = 0
                        layoutParams2.bottomMargin = ViewExt.dpToPxInt(60)
                        findViewById2.layoutParams = layoutParams2
                        val layoutParams3 = (findViewById3.layoutParams as ConstraintLayout.LayoutParams)
                        layoutParams3.topToTop = R.id.zw_inter_com_h_rank_id
                        layoutParams3.bottomToTop = R.id.zw_inter_room_voice_control_bar_id
                        findViewById3.layoutParams = layoutParams3
                    } else if (mode == RoomModeType.MODE_NONE.value || mode == RoomModeType.MODE_CHAT.value) {
                        val layoutParams2 = (findViewById.layoutParams as ConstraintLayout.LayoutParams)
                        layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        layoutParams2.topToBottom = R.id.zw_inter_com_h_enter_anim_id
                        layoutParams2.bottomToTop = -1
                        layoutParams2.topMargin = ViewExt.dpToPxInt(5)
                        findViewById.layoutParams = layoutParams2
                        val layoutParams3 = (findViewById2.layoutParams as ConstraintLayout.LayoutParams)
                        layoutParams3.height = 0
                        layoutParams3.topToBottom = R.id.zw_inter_com_h_room_id
                        layoutParams3.bottomToBottom = 0
                        layoutParams3.topMargin = ViewExt.dpToPxInt(34)
                        layoutParams3.bottomMargin = ViewExt.dpToPxInt(60)
                        findViewById2.layoutParams = layoutParams3
                        val layoutParams4 = (findViewById3.layoutParams as ConstraintLayout.LayoutParams)
                        layoutParams4.topToBottom = R.id.zw_inter_com_h_room_id
                        layoutParams4.bottomToTop = R.id.zw_inter_room_voice_control_bar_id
                        findViewById3.layoutParams = layoutParams4
                    }

                }

            }

        }

        val mode2 = update.modeType
        if (mode2 == RoomModeType.MODE_NONE.value || mode2 == RoomModeType.MODE_CHAT.value) {
            // Detaches the video mic group so only the chat controller's region is used in these
            // modes.
            videoMicController?.micRegionGroup = null
            chatMicController?.setupMicRegion(rootView, update)
        } else if (mode2 == RoomModeType.MODE_VIDEO.value) {
            if (AppKit.isLiteMode()) {
                ToastUtil.show(ResUtil.getString(R.string.liveroom_mode_changed_easyroom_control_toast_id))
            }

            val chatMic = chatMicController
            if (chatMic != null) {
                // Drops the chat controller's list and adapter before its views are removed from
                // the region below.
                chatMic.micRecycler = null
                chatMic.micAdapter = null
            }

            val videoMic = videoMicController
            if (videoMic != null) {
                val view = rootView
                // Builds a vertical wrapper (orientation 1). The mic group takes all remaining
                // height with weight 1, and the countdown view sits below at wrap-content height,
                // starting hidden.
                val roomVideoPartyMicRegionViewGroup = RoomVideoPartyMicRegionViewGroup(view.context)
                roomVideoPartyMicRegionViewGroup.id = R.id.zw_inter_room_h_friend_mic_region_id
                videoMic.micRegionGroup = roomVideoPartyMicRegionViewGroup
                roomVideoPartyMicRegionViewGroup.onBeanClickListener = MicUserInfoAction(videoMic)
                videoMic.micRegionGroup?.onGemClickListener = MicUserClickAction(videoMic)
                videoMic.micRegionGroup?.onAvatarClickListener = MicActionDispatcher(videoMic)
                val countdownView = MelraRaCountdownView(view.context, null, 0)
                videoMic.countdownView = countdownView
                ViewVisibility.setGone(countdownView)
                val linearLayoutWrapper = LinearLayoutWrapper(view.context)
                linearLayoutWrapper.orientation = 1
                linearLayoutWrapper.addView(videoMic.micRegionGroup, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f))
                linearLayoutWrapper.addView(videoMic.countdownView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                val micRegion = view.findViewById<ConstraintLayout>(R.id.zw_inter_com_h_room_id)
                // Clears whatever the region held before, such as chat mic views. The wrapper is
                // then constrained to all four parent edges at 0x0 size with 12 dp start and end
                // margins.
                micRegion.removeAllViews()
                val regionParams = ConstraintLayout.LayoutParams(0, 0)
                regionParams.topToTop = 0
                regionParams.bottomToBottom = 0
                regionParams.startToStart = 0
                regionParams.endToEnd = 0
                regionParams.marginStart = ViewExt.intDpToPx(12).toInt()
                regionParams.marginEnd = ViewExt.intDpToPx(12).toInt()
                micRegion.addView(linearLayoutWrapper, regionParams)
                // A null mic list is shown as an empty one.
                videoMic.micRegionGroup?.setData(update.micList ?: emptyList())
            }

        }

        // Without this switch, the background and animation keep whatever a theme or game event
        // last set.
        if (update.switchConfig?.isShowRoomBackground == true) {
            var picUrl = update.roomBackground
            // Fallback order: roomBackground, then the game theme URL if non-empty, then the
            // default image. Example: roomBackground "" and themeBgUrl "x" loads "x"; both empty
            // shows the default resource.
            if (picUrl.isNullOrEmpty()) {
                picUrl = update.gameInfo?.themeBgUrl?.takeIf { it.isNotEmpty() }
            }

            if (picUrl != null) {
                val bgView = roomBgView
                if (bgView != null) {
                    ImageLoader.load(hostContext!!, bgView, picUrl, R.mipmap.liveroom_default_room_bg)
                }

            } else {
                roomBgView?.setImageResource(R.mipmap.liveroom_default_room_bg)
            }

            bgAnimView?.let {
                val animUrl = update.roomBackgroundAnim
                // Same rule as the theme event: visible only for a non-empty animation URL.
                ViewExt.setVisibleOrGone(it, !animUrl.isNullOrEmpty())
            }

            update.roomBackgroundAnim?.takeIf { it.isNotEmpty() }?.let { str ->
                bgAnimView?.let {
                    // Unlike the theme event, playback is started here without stopping the
                    // current one first.
                    it.play(1, str.hashCode().toString(), str, false)
                }

            }

            val micRegionLayout = rootView.findViewById<ConstraintLayout>(R.id.zw_inter_com_h_room_id)
            // Posted, so the task runs later on the UI thread, after the mic region changes made
            // above have been queued.
            micRegionLayout.post(ViewTask(8, micRegionLayout, this))
        }

    }
}
