/*
 * Builds the room's right-hand controllers, choosing which ones exist from the room type flags in
 * roomParams, and picks the layout from the same flags. refreshControllers first hides every
 * controller through updateControllersVisible and then shows only the first available one in a
 * fixed priority order, while updateControllersVisible moves all of them in the same direction at
 * once. Bus events drive this: a super-win flag toggles the reward entrance and banner, a
 * visibility event switches between showing all and the priority choice, and room events or new
 * room info launch a sidebar load on the IO dispatcher. rightBtnView, found in initListeners,
 * follows host and game-expansion state only in rooms flagged type two.
 */
package app.liveroom.ui

import android.view.View
import androidx.lifecycle.coroutineScope
import countdown.IntimacyFragment
import app.dispatch.StringHelper
import app.pay.PayGuard
import app.bus.AutoRegister
import app.dispatch.FieldAppender
import app.model.ToggleState
import app.live.anchorcover.AnchorTaskCard
import app.live.anchorcover.GemBoxController
import app.live.anchorcover.SuperWinPanel
import app.live.model.NotificationCmdMessage
import live.party.ParamTag
import live.room.ui.BannerFragment
import live.room.ui.GameBannerFragment
import live.room.ui.GameMinimizeController
import app.live.room.ui.IntervieweeController
import live.room.ui.PayTaskHolder
import live.room.ui.MelraRaView
import live.room.ui.RechargeRewardController
import live.room.ui.RoomControlPanel
import app.live.ui.BasePrivateRoomFragment
import app.config13.Logger2 as Logger
import app.logging.InitLogger
import app.logging.LifecycleLogger
import live.room.model.IntObjectHolderB as MelraRaEvent
import app.user3.UserManager
import app.draw.AppUtils
import app.viewext.isViewVisible
import ext.setGoneIfHidden
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.Dispatchers

@AutoRegister
class RoomRightBtnFragment : BasePrivateRoomFragment() {
    private var gameController: GameMinimizeController? = null
    private var pkController: PayTaskHolder? = null
    /**
     * Assigned only in onViewReady's branch for rooms not flagged type three, and read
     * unconditionally by updateControllersVisible, so that method and refreshControllers need
     * onViewReady to have run for such a room or they throw UninitializedPropertyAccessException.
     */
    private lateinit var rightBtnController: GameBannerFragment
    private var anchorTaskController: AnchorTaskCard? = null
    private var bottomBarController: BannerFragment? = null
    private var partyController: GemBoxController? = null
    private var giftPanelController: RechargeRewardController? = null
    private var rechargeController: SuperWinPanel? = null
    private var rightBtnView: View? = null

    override fun onViewReady() {
        val tagPrefix = "omRightBtnFragmentRo".substring(0, 18)
        // The log tag is built by moving the last two characters of the literal in front of its
        // first eighteen; the lifecycle overrides below build it the same way.
        val tag = "omRightBtnFragmentRo".substring(18, 20) + tagPrefix
        InitLogger.log("itControllersin", 13, 15, "itControllersin".substring(0, 13), tag)
        val params = roomParams
        // Type three rooms get the intimacy view and, if interviewee mode is allowed, the
        // interviewee controller; every other room gets the banner, gem box and game minimize
        // controllers, which is why those fields can stay null.
        when {
            params?.isRoomTypeThree == true -> {
                IntimacyFragment(
                    rootView,
                    this
                )
                if (AppUtils.isAllowedInterviewee()) {
                    IntervieweeController(rootView, this)
                }
            }
            else -> {
                rightBtnController = GameBannerFragment(rootView, this).apply {
                    explicitShow = true
                }
                partyController = GemBoxController(rootView, this)
                gameController = GameMinimizeController(rootView, this)
            }
        }
        bottomBarController = BannerFragment(rootView, this)
        // The recharge reward controller is skipped when interviewee mode is allowed, when the
        // current user is the anchor, or in type three rooms, so giftPanelController may be null.
        if (!(AppUtils.isAllowedInterviewee() || UserManager.isMySelf(
                roomParams?.anchorUid
            ) || roomParams?.isRoomTypeThree == true)
        ) {
            giftPanelController =
                RechargeRewardController(rootView, this)
        }

        // Type two rooms add the super-win panel, pay task holder and the extra views; the anchor
        // task card also needs interviewee mode.
        if (roomParams?.isRoomTypeTwo == true) {
            rechargeController = SuperWinPanel(rootView, this)
            if (AppUtils.isAllowedInterviewee()) {
                anchorTaskController = AnchorTaskCard(rootView, this)
            }
            MelraRaView(rootView, this)
            pkController = PayTaskHolder(rootView, this)
            RoomControlPanel(rootView, this).roomId5 = ""
        }
    }

    override fun initView() {
        // The observer is bound to this fragment's lifecycle and only acts in type two rooms,
        // where host status decides the right button's visibility.
        viewModel.isHost.observe(this) { isHost ->
            if (roomParams?.isRoomTypeTwo == true) {
                setRightBtnVisible(isHost)
            }
        }
    }

    override fun getLayoutId(): Int {
        // Type two is tested first, so a room flagged both two and three gets the type two layout.
        return when {
            roomParams?.isRoomTypeTwo == true -> R.layout.l28
            roomParams?.isRoomTypeThree == true -> R.layout.l2l
            else -> R.layout.oz0
        }
    }

    override fun initListeners() {
        // If the chosen layout lacks this id the view stays null and setRightBtnVisible's safe
        // call does nothing.
        rightBtnView = rootView.findViewById(R.id.ht7)
    }

    /**
     * Each branch returns, so at most one controller is revealed: reward entrance already visible,
     * then anchor task card with interviewee mode, then pay entry for a user whose info says not
     * repurchase, then banner, game button, gem box, and finally the recharge overlay.
     */
    fun refreshControllers() {
        updateControllersVisible(false)

        // If the reward entrance is already visible, everything else stays hidden from the call
        // above and nothing more is shown.
        if (giftPanelController?.entrance?.isViewVisible() == true) {
            return
        }

        if (AppUtils.isAllowedInterviewee() && anchorTaskController != null) {
            anchorTaskController?.taskView?.setGoneIfHidden(anchorTaskController!!.hasData)
            anchorTaskController!!.forceShow = true
            return
        }

        val userInfo = UserManager.getUserInfo2()
        // A null user info skips this branch and falls through to the banner.
        if (userInfo != null && !userInfo.isRepurchase() && pkController != null) {
            pkController?.setPayEntryVisible(true)
            return
        }

        if (bottomBarController != null) {
            bottomBarController!!.updateBannerVisibility(true)
            bottomBarController!!.hidden = true
            return
        }

        if (gameController != null) {
            gameController!!.updateButtonVisibility(true)
            gameController!!.forceHide = true
            // The banner is shown only when the game container is not visible, so the two never
            // appear together.
            rightBtnController.setBannerVisible(!gameController!!.container.isViewVisible())
            return
        }

        if (partyController != null) {
            partyController!!.applyRewardStatus(true)
            return
        }

        rechargeController?.setOverlayVisible(true)
        rechargeController?.pendingRefresh = true
    }

    /**
     * Called from the host observer and from game toggle events, both only in type two rooms; the
     * log line carries isShow and the current host value.
     */
    fun setRightBtnVisible(isShow: Boolean) {
        val tag = StringHelper.decode("omRightBtnFragmentRo")
        val builder = StringBuilder()
        FieldAppender.append("owHideRightBtn isOpenGame=sh", builder, isShow, "sPartyGameShow= i")
        Logger.debug(tag, builder.append(viewModel.isHost.value).toString())
        rightBtnView?.setGoneIfHidden(!isShow)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: NotificationCmdMessage) {
        when (event.code) {
            8_206 -> {
                // The payload is cast with a hard cast, so a non-Boolean payload throws
                // ClassCastException instead of being ignored.
                val isSuperWinShow = event.payload as Boolean

                if (viewModel.isPrivateRoom()) {
                    giftPanelController?.run {
                        // rewardInfo lives in RechargeRewardController's companion, so every
                        // instance reads the same value.
                        val rewardInfo = RechargeRewardController.rewardInfo

                        // The entrance is touched only for an enabled reward with displayTtl above
                        // zero; when PayGuard blocks, the argument is false whatever the flag, and
                        // otherwise it is the inverse, so isSuperWinShow true gives true.
                        if (rewardInfo != null && rewardInfo.enable && rewardInfo.displayTtl > 0) {
                            if (PayGuard.isBlocked()) {
                                entrance?.setGoneIfHidden(false)
                            } else {
                                entrance?.setGoneIfHidden(!isSuperWinShow)
                            }
                        }
                    }

                    // The banner gets the inverse flag even when giftPanelController is null, but
                    // only inside a private room.
                    bottomBarController?.updateBannerVisibility(!isSuperWinShow)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: ParamTag) {
        when (event.code) {
            // Both codes reload the sidebar; a missing room info or roomId passes an empty string
            // as the id.
            4_166, 4_200 -> {
                val intentSource = viewModel.roomInfo.value?.roomId ?: ""

                // The load runs on the IO dispatcher in the lifecycle coroutine scope, so it is
                // cancelled when this fragment's lifecycle is destroyed.
                lifecycle.coroutineScope.launch(
                    Dispatchers.IO,
                    block = LoadSidebarCoroutine(intentSource, this, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMelraRaEvent(event: MelraRaEvent) {
        when (event.position) {
            77828 -> {
                // A payload that is not a Boolean is silently ignored here, unlike the hard cast
                // in onRoomEvent.
                val isMelraRaVisible = event.payload as? Boolean ?: return
                if (!isMelraRaVisible) {
                    updateControllersVisible(true)
                } else {
                    refreshControllers()
                    // The reward callback is replaced on each visible event so later reward
                    // changes re-run the priority pick, and it is not cleared when the view hides
                    // again.
                    giftPanelController?.rewardCallback = {
                        refreshControllers()
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameStatusEvent(event: ToggleState) {
        if (roomParams?.isRoomTypeTwo == true) {
            setRightBtnVisible(event.expanded)
        }
    }

    override fun onLiveRoomInfo(info: LiveRoomInfo) {
        // Game detail is cleared on every new room info, before the sidebar check, so stale detail
        // never outlives the room.
        viewModel.gameDetail.value = null

        // The sidebar is loaded only when the info has one and a non-null roomId.
        if (info.hasSidebar) {
            val roomId = info.roomId
            if (roomId != null) {
                lifecycle.coroutineScope.launch(
                    Dispatchers.IO,
                    block = LoadSidebarCoroutine(roomId, this, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }

    /**
     * Sets every existing controller to the same state, using safe calls so controllers absent for
     * this room type are skipped; for example show true with a visible game container gives
     * setBannerVisible false.
     */
    private fun updateControllersVisible(show: Boolean) {
        rechargeController?.setOverlayVisible(show)
        rechargeController?.pendingRefresh = show
        partyController?.applyRewardStatus(show)
        gameController?.updateButtonVisibility(show)
        gameController?.forceHide = show
        val game = gameController
        // While shown, the banner stays hidden as long as the game container is visible
        val visibility = if (show && game != null) !game.container.isViewVisible() else show
        rightBtnController.setBannerVisible(visibility)
        bottomBarController?.updateBannerVisibility(show)
        bottomBarController?.hidden = show
        anchorTaskController?.run {
            taskView?.setGoneIfHidden(show && hasData)
            forceShow = show
        }
        pkController?.setPayEntryVisible(show)
    }

    override fun onResume() {
        super.onResume()
        val tagPrefix = "omRightBtnFragmentRo".substring(0, 18)
        val tag = "omRightBtnFragmentRo".substring(18, 20) + tagPrefix
        LifecycleLogger.log("Resumeon", 6, 8, "Resumeon".substring(0, 6), tag)
    }

    override fun onPause() {
        super.onPause()
        val tagPrefix = "omRightBtnFragmentRo".substring(0, 18)
        val tag = "omRightBtnFragmentRo".substring(18, 20) + tagPrefix
        LifecycleLogger.log("Pauseon", 5, 7, "Pauseon".substring(0, 5), tag)
    }

    override fun onDestroy() {
        super.onDestroy()
        val tagPrefix = "omRightBtnFragmentRo".substring(0, 18)
        val tag = "omRightBtnFragmentRo".substring(18, 20) + tagPrefix
        LifecycleLogger.log("Destroyon", 7, 9, "Destroyon".substring(0, 7), tag)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
