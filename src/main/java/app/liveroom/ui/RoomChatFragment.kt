/*
 * Shows a live room's chat in a RecyclerView through RoomMessageAdapter, and turns bus events,
 * room-state changes and adapter callbacks into chat rows or outgoing chat messages. Incoming
 * items take one of two routes. One is pendingMessages, whose scroll step is sampled every 50 ms,
 * or 200 ms in lite mode. The other is adapter.enqueueMessage, which holds items while
 * userScrolling is true; the scroll listener flushes them once the list is idle. Outgoing messages
 * reuse the shared pendingEnterRequest: a handler sets one payload field, clears text and passes
 * the request to one chatManager method. Game rooms (isRoomTypeTwo) get a half-width list, a
 * quarter-screen height applied through the cloned constraintSet, and no GameClickController.
 */
package app.liveroom.ui

import androidx.lifecycle.viewModelScope
import app.user3.UserManager as UserSession
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.room.data.RoomApiProvider
import app.net9.ApiServiceFactory
import live.room.api.LiveRoomApi
import app.ui4.LoadingDialogHelper
import audience.AudienceDialog
import app.bus.AutoRegister as BindEventBus
import app.bus.EventBus as EventBusUtil
import app.state.ValueHolder
import app.chat.item.EmptyItem33 as SuperWinRoundMessage
import app.chat.item.CounterItem as SuperWinWinningMessage
import app.chat.item.StringItem21 as SystemTextMessage
import app.chat.ui.RoomMessageAdapter
import app.roomstate.RoomState
import app.roomstate.UserInfoPayload
import app.config13.ActivityStack as UiUtil
import core.AppKit
import dialog.RoomMemberDialog
import dialog.RoomUserListDialog
import app.chatroom2.ChatRoomManager
import app.liveroom.openstate.RoomRefresher
import app.model.ToggleState as GameStatusEvent
import live.room.ui.GameClickFragment as GameClickController
import live.room.ui.ClickResetCallback as GameInfoErrorCallback
import live.room.ui.GameClickCallback as GameInfoSuccessCallback
import app.live.NotifyAudienceGiveSuperLuckyGift as GiftWallData
import app.ui.UiUtils as KeyboardUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import usercard.UserCardHandler
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.NimChatUserInfo
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import jalsazo.camvideo.live.live.view.VerticalMarqueeView
import app.adapter.ItemTypeProvider
import org.greenrobot.eventbus.ThreadMode
import live.room.model.IntObjectHolderA as PartyRoomEvent
import live.room.model.IntObjectHolderDefault as PartyVideoEvent
import live.room.model.BooleanHolder as PrivateCallingEvent
import app.chat.attach.FollowAttachment as FollowPayload
import app.chat.attach.GiftMessage as GiftPayload
import app.chat.attach.ContributeMsgAttachment as MentionPayload
import app.chat.attach.UserInfoMsgAttachment as NoticePayload
import app.chat.attach.GiftAttachment as PackPayload
import app.chat.attach.GiftMsgAttachment as WallPayload
import app.lens.MelraRaLenses
import app.live.anchorcover.PipUtils
import app.live.ui2.FloatWindowManager
import live.party.ParamTag as RoomEvent
import runnables.RoomRunnable
import com.jalsazo.lib.ralratia.ServiceLocator
import signal.EntrySource
import app.live.model2.LiveStatusInfo as SuperWinRoundSignal
import app.event6.EventReporter
import app.draw.AppUtils
import org.greenrobot.eventbus.Subscribe as EventHandler
import app.welraren.WelraRenWinningCmd as SuperWinWinningCmd
import codec.StringCodec
import app.live3.MicPositionManager
import app.ui4.ViewUtils.setVisible
import app.event4.FollowUpdateEvent
import app.event4.LiveFollowUpdateEvent
import app.event4.WantGiftEvent as RefreshWantGiftEvent
import app.config13.ClickUtils
import app.config13.Logger2 as LogUtil
import app.config13.ResourceUtils as ResUtil
import app.config13.ScreenUtils as ScreenUtil
import app.liveroom.audit.WebDialogHandler
import java.io.UnsupportedEncodingException

/**
 * 房间聊天
 */
@BindEventBus
class RoomChatFragment : RoomChatSoloFragment() {
    /**
     * Serves as the log tag for every call in this class and as the value of TAG.
     */
    private val logTag = "blicChatFragmentPu".substring(16, 18) + "blicChatFragmentPu".substring(0, 16)
    /**
     * Only used as the value returned by chatRoomId below.
     */
    private val roomLogTag = "blic_roompu".substring(9, 11) + "blic_roompu".substring(0, 9)
    /**
     * Job of the invite polling coroutine started in initView. Any earlier job is cancelled before
     * a new one is launched, so at most one is held here.
     */
    @JvmField
    var inviteJob: Job? = null
    /**
     * Its constraints are cloned into constraintSet at the end of initView. setPartyChatListHeight
     * applies them back, and onGameStatusEvent toggles its visibility.
     */
    var constraintRoot: ConstraintLayout? = null
    /**
     * Inflated from tipStub on the first showTipAnimation call and reused afterwards; null until
     * then.
     */
    var tipView: View? = null
    var chatList: RecyclerView? = null
    /**
     * Looked up in the activity rather than the fragment view, so the tip is inflated into the
     * activity's layout.
     */
    var tipStub: ViewStub? = null
    var marqueeView: VerticalMarqueeView? = null
    /**
     * Lazy so the adapter reads viewModel.ownerId and roomParams only on first use, after the
     * fragment has them. initView touches it first when binding the list.
     */
    val adapterLazy = lazy {
        // A null owner id becomes an empty string and a missing roomParams becomes room type -1.
        // Both are fixed when the adapter is created and are not refreshed later.
        RoomMessageAdapter(
            viewModel.ownerId.value ?: "",
            roomParams?.getRoomType() ?: -1,
            LiveIdAccessor(viewModel),
            RoomOwnerRef(viewModel),
            RoomModeRef(viewModel)
        )
    }
    val adapter by adapterLazy
    /**
     * True while the list is dragging or settling. Passed to enqueueMessage so new items are held
     * back, and checked before every automatic scroll to the bottom.
     */
    var userScrolling = false
    /**
     * Must be cloned from constraintRoot before setPartyChatListHeight runs, since that method
     * applies this whole set back to the layout.
     */
    val constraintSet = ConstraintSet()
    var gameClickController: GameClickController? = null
    /**
     * With no replay, items emitted before initRecycler starts collecting are not kept. Once
     * collection starts, up to ten items can wait before emit suspends the sender.
     */
    val pendingMessages = MutableSharedFlow<ItemTypeProvider>(extraBufferCapacity = 10)

    /**
     * Added to chatList in onVisible.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Dragging and settling both count as scrolling; only SCROLL_STATE_IDLE clears the
            // flag.
            userScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
            // Returning to idle calls enqueueMessage with no message, so anything held back while
            // scrolling can be shown.
            if (!userScrolling) adapter.enqueueMessage(false, null)
        }
    }

    /**
     * Logs the event's count and room id, then hands the whole event to ChatRoomManager with a
     * GameMessageHandler bound to this fragment. onRefreshWantGiftEvent builds its own event and
     * sends it down the same route.
     */
    override fun onAdded(event: ValueHolder<RoomState>) {
        LogUtil.i(
            logTag,
            "Event , type : on".substring(15, 17) + "Event , type : on".substring(0, 15) +
                    event.count + ' ' + event.value?.roomId
        )
        ChatRoomManager.handleChatRoomEvent(event, roomParams, viewModel, GameMessageHandler(this))
    }

    /**
     * Needs the fragment view, so it must run after the view exists. When roomParams is null the
     * comparison is false, no controller is made, and onGameIconClick then does nothing.
     */
    override fun initListeners() {
        if (roomParams?.isRoomTypeTwo() == false) {
            gameClickController = GameClickController(requireView(), this)
        }
    }

    /**
     * Every item passes through MessageInsertAction as it arrives, but sample forwards only the
     * latest item of each window to ScrollToBottomCollector. For example, ten items within 50 ms
     * lead to one scroll call, not ten. Collection stops with the fragment's lifecycleScope.
     */
    override fun initRecycler() {
        lifecycleScope.launch {
            val flow = pendingMessages.onEach(MessageInsertAction(this@RoomChatFragment)::invoke)
                .sample(if (AppKit.isLiteMode()) 200L else 50L)
            flow.collect(ScrollToBottomCollector(this@RoomChatFragment))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.l21
    }

    override fun initView() {
        tipStub = requireActivity().findViewById(R.id.ivn)
        constraintRoot = requireView().findViewById(R.id.hqe)
        chatList = requireView().findViewById(R.id.hri)
        marqueeView = requireView().findViewById(R.id.i7v)
        // The null-safe comparison treats a missing roomParams as not a game room.
        val isGameRoom = roomParams?.isRoomTypeTwo() == true
        marqueeView?.setGameRoom(isGameRoom)
        val isNewGame = isGameRoom && viewModel.roomInfo.value?.isNewGameUser == true
        marqueeView?.setShowNewGamePlayerIcon(isNewGame)
        if (isGameRoom) {
            // In game rooms the chat list and the marquee each take half the screen width minus
            // 16dp. The list's height becomes 0 (match constraint, spread) so constraints size it.
            val width = (ScreenUtil.screenWidth / 2 - ScreenUtil.dpToPx(16f)).toInt()
            chatList?.let {
                it.setFadingEdgeLength(0)
                val params = it.layoutParams as ConstraintLayout.LayoutParams
                params.marginStart = ScreenUtil.dpToPx(8f).toInt()
                // For example, if screenWidth is 1080 and 16dp is 48 px, both the list and the
                // marquee get 1080 / 2 − 48 = 492 px.
                params.width = width
                params.height = 0
                params.matchConstraintDefaultHeight = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD
                // Reassigning layoutParams requests a new layout. Changing the object's fields
                // alone would not.
                it.layoutParams = params
            }
            marqueeView?.let {
                val vParams = it.layoutParams as ConstraintLayout.LayoutParams
                vParams.width = width
                it.layoutParams = vParams
            }

        }
        chatList?.layoutManager = LinearLayoutManager(context)
        chatList?.adapter = adapter
        // Keeps ten off-screen rows cached before recycling them, and the next line turns off the
        // overscroll glow.
        chatList?.setItemViewCacheSize(10)
        chatList?.overScrollMode = View.OVER_SCROLL_NEVER
        chatList?.let {
            it.setOnClickListener(DebouncedClickListener(it, this))
        }

        // Tapping a user in a chat row opens that user's card.
        adapter.onTextAction = { uid ->
            if (!uid.isNullOrEmpty()) {
                // Arguments are passed as they stand to the user card handler. Null or empty uids
                // never reach it.
                ServiceLocator.get(UserCardHandler::class.java).showUserInfoCard(requireActivity(), uid, false, true)
            }
        }
        // Game and banner links are handled alike: the keyboard is hidden first, then
        // showWebViewDialog opens the content. That method ignores a null url or a fragment that
        // is going away.
        adapter.onGameClick = { content ->
            KeyboardUtil.hideKeyboard(requireActivity())
            showWebViewDialog(this, content)
        }
        adapter.onBannerClick = { content ->
            KeyboardUtil.hideKeyboard(requireActivity())
            showWebViewDialog(this, content)
        }
        // Game data is requested only when a controller exists, a uid is given, the controller has
        // a viewModel and no earlier load is still in progress.
        adapter.onGameIconClick = { uid, isGiftMessage ->
            gameClickController?.let {
                val liveId = viewModel.roomInfo.value?.liveId ?: ""
                val tag = StringCodec.decode("omGameClickControllerRo")
                LogUtil.d(
                    tag,
                    "tLiveGameInfo ge".substring(14, 16) + "tLiveGameInfo ge".substring(0, 14) + uid +
                            "sLoading= i".substring(9, 11) + "sLoading= i".substring(0, 9) + it.loading
                )
                if (uid != null && it.viewModel != null && !it.loading) {
                    val view = it.activity.findViewById<View>(R.id.knh)
                    // If the view with id knh is already visible, nothing is requested and loading
                    // is set to false. Otherwise loading is set to true before the request, so
                    // repeated taps are ignored until a callback clears it.
                    val isShow = view != null && view.visibility == View.VISIBLE
                    it.loading = !isShow
                    LogUtil.d(
                        StringCodec.decode("omGameClickControllerRo"),
                        StringCodec.decode("tLiveGameInfo isGameShowing=ge") + isShow
                    )
                    if (!isShow) {
                        // The value passed as from depends only on whether the tapped row was a
                        // gift message.
                        it.viewModel?.let { lifeCycleOwner ->
                            val from = StringCodec.decode(
                                if (isGiftMessage) {
                                    "ue_diamondbl"
                                } else {
                                    "inco"
                                }
                            )
                            // The request is started in the controller's viewModelScope rather
                            // than the fragment's lifecycleScope. A loading dialog tracks it. Data
                            // goes to GameInfoSuccessCallback, which also receives isGiftMessage,
                            // and errors go to GameInfoErrorCallback.
                            val cs = AppUtils.wrapFlow(
                                ApiServiceFactory.create2(LiveRoomApi::class.java, true, true).getGameData(uid, liveId, from)
                            )
                            cs.startIn(lifeCycleOwner.viewModelScope, CoroutineStart.DEFAULT)
                            cs.dataEvents.observe(it.owner, GameInfoSuccessCallback(it, isGiftMessage))
                            cs.errorEvents.observe(null, GameInfoErrorCallback(it))
                            LoadingDialogHelper.showLoading(cs, it.activity)
                        }
                    }
                }
            }
        }
        // Party rooms open the member dialog. Other rooms open the user list with the owner flag,
        // the current mic seat (-1 when unknown) and the room owner.
        adapter.onAction = {
            if (viewModel.isPartyMode()) {
                RoomMemberDialog.show(activity, viewModel.getRoomName())
            } else {
                RoomUserListDialog.show(
                    activity, viewModel.getRoomName(),
                    EntrySource.Other.value, viewModel.isOwner(),
                    viewModel.micSeat.value ?: -1, viewModel.getRoomOwner()
                )
            }
        }
        // Opens the audience list with the anchor, the current follow state and the mic seat (-1
        // when unknown).
        adapter.onSecondaryAction = {
            AudienceDialog.show(
                requireActivity(),
                viewModel.getRoomName(),
                viewModel.getAnchorUid(),
                viewModel.isFollowing(),
                "screen_message",
                viewModel.micSeat.value ?: -1
            )
        }
        // Null uid and name become empty strings. The current user's chat info is attached only
        // when logged-in user info exists. The notice is posted as room event 4175, which the 4175
        // branch of onRoomEvent sends through chatManager.insert.
        adapter.onTextPairAction = { toUId, toUname ->
            val bBlockUid = toUId ?: ""
            val bBlockUname = toUname ?: ""
            val userInfo = UserSession.getUserInfo2()
            var chatInfo: NimChatUserInfo? = null
            if (userInfo != null) {
                chatInfo = NimChatUserInfo(
                    userInfo.uid, userInfo.nickName, userInfo.utype,
                    userInfo.specieLevel, userInfo.cashLevel,
                    viewModel.roomInfo.value?.fansInfo,
                    userInfo.personalDecorations,
                    viewModel.roomInfo.value?.intimacyRelationInfo
                )
            }
            val event = NoticePayload().apply {
                setInfo(
                    bBlockUid,
                    bBlockUname,
                    ResUtil.getString(R.string.rpy),
                    chatInfo
                )
            }
            EventBusUtil.post(RoomEvent(4175, event))
        }
        // The text comes from the string resource formatted with userImage, then userName. If
        // chatManager or pendingEnterRequest is null, the mention is dropped without a message.
        adapter.onTextTripleAction = { userId, userName, userImage ->
            val msgItem = MentionPayload().apply {
                setAll(
                    userId,
                    userName,
                    userImage,
                    ResUtil.formatString(R.string.shp, userImage, userName)
                )
            }
            chatManager?.let { service ->
                pendingEnterRequest?.let {
                    // The shared enter request is reused: text is cleared so only the mention
                    // payload is sent.
                    it.chatHandler = msgItem
                    it.text = ""
                    service.refresh(it)
                }
            }
        }
        setMarqueeContentClick()
        // Runs after the game-room layout edits above, so the cloned set keeps those widths and
        // margins when it is applied later.
        constraintSet.clone(constraintRoot)

        LogUtil.d(logTag, "startInviteRoomTip")
        // Invite polling starts only when the user is an allowed interviewee and the app is in
        // lite mode. Any previous job is cancelled first, so recreating the view does not leave
        // two pollers.
        if (AppUtils.isAllowedInterviewee()) {
            if (AppKit.isLiteMode()) {
                inviteJob?.let {
                    it.cancel()
                    inviteJob = null
                }
                inviteJob = lifecycleScope.launch(block = ViewsPollingCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
            }
        }
        if (roomParams?.isRoomTypeTwo() == true) {
            LogUtil.d(
                logTag,
                "reenHeight=sc".substring(11, 13) + "reenHeight=sc".substring(0, 11) + ScreenUtil.screenHeight
            )
            // For example, a 2400 px tall screen gives a 600 px chat list. This runs after
            // constraintSet has been cloned, which setPartyChatListHeight needs.
            val height = (ScreenUtil.screenHeight * 0.25f).toInt()
            setPartyChatListHeight(height)
        }

    }

    /**
     * Both follow events carry the same three fields and end in sendFollowMessage. Only follows,
     * not unfollows, produce a message.
     */
    @Throws(UnsupportedEncodingException::class)
    @EventHandler(threadMode = ThreadMode.MAIN)
    fun followUpdate(event: FollowUpdateEvent) {
        sendFollowMessage(event.uid, event.isFollow, event.targetUser)
    }

    @Throws(UnsupportedEncodingException::class)
    @EventHandler(threadMode = ThreadMode.MAIN)
    fun liveFollowUpdate(event: LiveFollowUpdateEvent) {
        sendFollowMessage(event.uid, event.isFollow, event.targetUser)
    }

    private fun setMarqueeContentClick() {
        // 跑马灯跳转事件
        marqueeView?.setOnContentClickListener {
            // Marquee links are handled like game and banner links in initView.
            KeyboardUtil.hideKeyboard(requireActivity())
            showWebViewDialog(this, it)
        }
    }

    /**
     * Room info changes go through RoomInfoObserver. Status text from the lens is appended
     * directly as a system row, bypassing pendingMessages and the hold while scrolling.
     */
    override fun initData() {
        viewModel.roomInfo.observe(this, ObserverAdapter(RoomInfoObserver(this)))
        MelraRaLenses.melraRaStatusLens.collectEvents(lifecycleScope) { status, _ ->
            LogUtil.d(logTag, "melraRaStatusChange msg=$status")
            status.msg.let {
                // Blank status messages add no row and cause no scroll.
                if (!it.isBlank()) {
                    adapter.appendMessage(SystemTextMessage(it))
                    chatList?.smoothScrollToPosition(adapter.itemCount)
                }
            }
        }

    }

    /**
     * Only clears the visible flag. The superclass method is not called here.
     */
    override fun onInvisible() {
        visible = false
    }

    /**
     * After the superclass work, the scroll listener is attached to chatList each time the
     * fragment becomes visible.
     */
    override fun onVisible() {
        super.onVisible()
        chatList?.addOnScrollListener(scrollListener)
    }

    override val TAG: String get() {
        return logTag
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The superclass receives roomLogTag as this fragment's chat room id. The id in roomInfo is
     * read separately where chat rooms are left.
     */
    override val chatRoomId get() = roomLogTag

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.d(logTag, "Destroyon".substring(7, 9) + "Destroyon".substring(0, 7))
        // Chat is kept only when picture-in-picture is enabled for the room type, the live type is
        // 2, and the floating room holds this same live id. Otherwise, or when viewModel.leaveChatOnExit is set, the
        // fragment leaves the chat room.
        val enabledLiveGame =
            if (PipUtils.isPipEnabled(requireActivity(), roomInfo?.roomType ?: -1)) {
                // For example, with picture-in-picture enabled, roomType 2 and the floating room
                // showing the same liveId, enabledLiveGame is true.
                roomInfo?.roomType == 2 &&
                        FloatWindowManager.liveParam?.roomInfo?.liveId == roomInfo?.liveId
            } else {
                false
            }
        // When roomInfo has no chat room id, nothing is sent and isInChatRoom is left as it was.
        if (!roomInfo?.chatRoomIdValue.isNullOrEmpty()) {
            if (!enabledLiveGame || viewModel.leaveChatOnExit) {
                chatManager?.add(UserInfoPayload(roomInfo?.chatRoomIdValue ?: ""))
                isInChatRoom = false
                LogUtil.d(
                    logTag,
                    "Destroy exitChatRoomon".substring(20, 22) + "Destroy exitChatRoomon".substring(0, 20)
                )
            }
        }
        chatManager?.subscribe(this)
        // Drops any retry still posted to mainHandler, so it cannot run after the fragment is
        // destroyed.
        mainHandler.removeCallbacks(retryRunnable)
    }


    /**
     * Only game rooms react. An expanded game hides the chat area with INVISIBLE, so it keeps its
     * space in the layout; a collapsed game shows it again.
     */
    @EventHandler(threadMode = ThreadMode.MAIN)
    fun onGameStatusEvent(event: GameStatusEvent) {
        if (viewModel.isGameRoom()) {
            if (event.expanded) {
                constraintRoot?.visibility = View.INVISIBLE
            } else {
                constraintRoot.setVisible()
            }
        }
    }

    /**
     * 上麦失败后重新进入聊天室
     */
    @EventHandler(threadMode = ThreadMode.MAIN)
    fun onEvbeRoEvent(event: PartyRoomEvent) {
        // Only position 77829 triggers the rejoin; every other position is ignored.
        if (event.position == 77829) {
            LogUtil.w(
                logTag,
                "ke_mic_failed,should login chat room again.ta".substring(43, 45) +
                        "ke_mic_failed,should login chat room again.ta".substring(0, 43)
            )
            // Both flags are cleared before entering again so startEnterChatRoom does not skip as
            // already joined or entering.
            isInChatRoom = false
            isPendingEnter = false
            startEnterChatRoom()
        }
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun onPartyVideoEvent(event: PartyVideoEvent) {
        // Only position 94211 whose payload equals this room's name appends the fixed system
        // notice and scrolls to the end.
        if (event.position == 94211) {
            if (event.payload == viewModel.getRoomName()) {
                adapter.appendMessage(
                    SystemTextMessage(
                        ResUtil.getString(R.string.s4b)
                    )
                )
                chatList?.smoothScrollToPosition(adapter.itemCount)
            }
        }
    }


    @EventHandler(threadMode = ThreadMode.MAIN)
    fun onPrivateCallingEvent(event: PrivateCallingEvent) {
        LogUtil.d(
            logTag,
            "PrivateCallingEvent on".substring(20, 22) + "PrivateCallingEvent on".substring(0, 20) + event.value
        )
        // isInChatRoom is cleared for both values. On false, mic info is reset from roomParams,
        // falling back to -1, MODE_NONE and an empty id, and pending retries are kept. On true,
        // retries are cancelled and removed from mainHandler.
        isInChatRoom = false
        if (!event.value) {
            MicPositionManager.setRoomInfo(
                roomParams?.getRoomType() ?: -1,
                roomParams?.getModeType() ?: RoomModeType.MODE_NONE.value,
                roomParams?.getRoomId() ?: ""
            )
            return
        }
        cancelRetry()
        mainHandler.removeCallbacks(retryRunnable)
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun onRefreshWantGiftEvent(event: RefreshWantGiftEvent) {
        // Acts only for this room's anchor, when the gift total is enough and the user is logged
        // in. It builds a refresh state of type 7 with count 4, the pending request's room id and
        // the gift id as text (null if absent), and routes it like onAdded.
        if (event.anchorId != roomParams?.getAnchorUid()) return
        if (event.isEnough) {
            if (UserSession.isLoggedIn()) {
                val body = ValueHolder<RoomState>()
                body.count = 4
                val reqEventData = RoomState(7).apply {
                    roomId = pendingEnterRequest?.roomId
                    roomName = viewModel.roomName
                    giftId = event.giftId?.toString()
                    isRefresh = true
                }
                body.value = reqEventData
                ChatRoomManager.handleChatRoomEvent(body, roomParams, viewModel, GameMessageHandler(this))
            }

        }
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(rEvent: RoomEvent) {
        // Codes not listed are ignored. Most sending branches reuse pendingEnterRequest: they set
        // one payload field, clear text and call a different chatManager method. They do nothing
        // when chatManager or the request is null.
        when (rEvent.code) {
            4099 -> {
                // Skipped once the activity is destroyed. The share request runs in the fragment's
                // lifecycleScope, and its result is not observed here.
                if (UiUtil.isDestroyed(activity)) return
                val peerId = viewModel.getRoomName()
                val url = AppUtils.wrapFlow(ApiServiceFactory.create2(LiveRoomApi::class.java, true, true).shareMsg(peerId, "to_call"))
                url.startIn(lifecycleScope, CoroutineStart.DEFAULT)

            }
            4101 -> {
                // The trimmed event data becomes the text, and four payload fields are cleared so
                // modify sends plain text. If the owner's mediaSwitch is enabled, a RoomRefresher
                // job is also launched in its scope.
                if (roomInfo?.chatRoomIdValue.isNullOrEmpty()) return
                roomInfo?.chatRoomIdValue?.let {
                    val content = rEvent.data.toString().trim()
                    pendingEnterRequest?.apply {
                        text = content
                        imClient = null
                        teamManager = null
                        contactStore = null
                        sessionHandler = null
                        collectUserInfo()
                        chatManager?.modify(this)
                        if (viewModel.isOwner()) {
                            val infoExp = viewModel.mediaSwitch
                            if (infoExp.enabledState.value) {
                                infoExp.scope.launch(block = RoomRefresher(null, infoExp) as suspend CoroutineScope.() -> Unit)
                            }
                        }
                    }
                }
            }
            4128 -> {
                chatManager?.let {
                    pendingEnterRequest?.apply {
                        // data must be a PackPayload, because the plain cast throws on any other
                        // type. Only text is cleared; other payload fields keep earlier values.
                        contactStore = rEvent.data as PackPayload
                        text = ""
                        it.select(this)
                    }

                }
            }
            4198 -> {
                // The safe cast ends the branch quietly for any other data type. The wall payload
                // carries the current uid, the tip text, the gift id as text and the gift group,
                // and goes out through remove.
                val content = rEvent.data as? GiftWallData ?: return
                val wallEvent = WallPayload().apply {
                    setAll(UserSession.getUid(), content.tips_msg, content.gift_id.toString(), content.gift_group)
                }
                chatManager?.let {
                    pendingEnterRequest?.apply {
                        roomManager = wallEvent
                        text = ""
                        it.remove(this)
                    }
                }
            }
            4175 -> {
                chatManager?.let {
                    pendingEnterRequest?.apply {
                        // Receives the notice posted by onTextPairAction and sends it through
                        // insert. data must be a NoticePayload for the cast to succeed.
                        sessionHandler = rEvent.data as NoticePayload
                        text = ""
                        it.insert(this)
                    }
                }
            }
            4121 -> {
                // Empties the list and drops the chat request and retries. The room is not
                // rejoined here.
                clearChat()
                LogUtil.d(
                    logTag,
                    "ENT_ROOM_INFO_CHANGE chat list resetEV".substring(36, 38) +
                            "ENT_ROOM_INFO_CHANGE chat list resetEV".substring(0, 36)
                )
            }
            4104 -> {
                val giveTips =
                    rEvent.data as GiftPayload
                LogUtil.d(
                    logTag,
                    "ENT_SEND_CHAT_ROOM_GIFT superLuckyGiftWonListStr=EV".substring(49, 51) +
                            "ENT_SEND_CHAT_ROOM_GIFT superLuckyGiftWonListStr=EV".substring(0, 49) +
                            giveTips.getLuckyGiftWonList()
                )
                // Gifts from the private_room scene are only logged. Others are attached as
                // imClient with user info collected, then passed to delete.
                if (chatManager != null && pendingEnterRequest != null && giveTips.getScene() != "private_room") {
                    pendingEnterRequest?.apply {
                        imClient = giveTips
                        text = ""
                        collectUserInfo()
                    }
                    chatManager?.delete(pendingEnterRequest)
                }
            }
            4125 -> {
                // Data that is not a Boolean is ignored, as is true.
                if (rEvent.data is Boolean) {
                    if (!(rEvent.data as Boolean)) {
                        // With more than five messages, when the boolean is false, the list
                        // scrolls to the end after 50 ms, and only in a game room, whose list
                        // is sized by its constraints.
                        if (adapter.itemCount > 5) {
                            if (roomParams?.isRoomTypeTwo() == true) {
                                lifecycleScope.launch {
                                    delay(50)
                                    chatList?.smoothScrollToPosition(adapter.itemCount)
                                }
                            }
                        }
                    }
                }
            }
            4157 -> {
                val messages = adapter.data
                // Passes the current message list to the floating room's info so it can be
                // restored as history.
                FloatWindowManager.liveParam?.roomInfo?.resetChatMsgHistory(messages)
            }
            4168 -> {
                (rEvent.data as? String)?.let {
                    // Only String data is used. The field is changed on the current roomInfo value
                    // without posting a new one, so observers are not notified by this step.
                    viewModel.roomInfo.value?.officialAnnouncement = it
                }
            }
        }
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun onSuperWinRoundSignal(signal: SuperWinRoundSignal) {
        LogUtil.d(
            logTag,
            "SuperWinRoundSignal:on".substring(20, 22) + "SuperWinRoundSignal:on".substring(0, 20) + signal
        )
        // The signal's live id is compared with the room name, so signals for other rooms are
        // dropped.
        if (signal.getLiveId() != viewModel.getRoomName()) {
            return
        }
        // Only status 2 adds a round row. It is held while the user scrolls; otherwise the list
        // also scrolls to the end.
        if (signal.getStatus() == 2) {
            val timerEvent = SuperWinRoundMessage()
            adapter.enqueueMessage(userScrolling, timerEvent)
            if (!userScrolling) {
                chatList?.smoothScrollToPosition(adapter.itemCount)
            }
        }
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    fun onSuperWinWinningCmd(signal: SuperWinWinningCmd) {
        LogUtil.d(
            logTag,
            "welraRenWinningCmd:Su".substring(17, 19) + "welraRenWinningCmd:Su".substring(0, 17) + signal
        )
        if (signal.liveId != viewModel.getRoomName()) {
            return
        }
        // reward is stored as secondary and winnerCount as primary on the row, which is then shown
        // the same way as round rows.
        val change = signal.reward
        val finish = signal.winnerCount
        val state = SuperWinWinningMessage()
        state.secondary = change
        state.primary = finish

        adapter.enqueueMessage(userScrolling, state)
        if (!userScrolling) {
            chatList?.smoothScrollToPosition(adapter.itemCount)
        }
    }

    /**
     * Records mic info with the anchor uid as the third value, and posts RoomRunnable 12 to run
     * 500 ms later. Any saved history is inserted at index 0, above rows already shown.
     */
    override fun onLiveRoomInfo(info: LiveRoomInfo) {
        MicPositionManager.setRoomInfo(
            info.roomType, info.modeType, info.anchorInfo?.anchorUid ?: ""
        )
        mainHandler.postDelayed(RoomRunnable(12, this, info), 500)
        info.chatMsgHistory?.let {
            adapter.addData(0, it)
        }
    }

    /**
     * Shows a notice item at once instead of through the sampled message flow; while the user is
     * scrolling it waits in the adapter's buffer like any other message. A null item is ignored.
     */
    fun handleDisplayMessage(content: ItemTypeProvider?) {
        content ?: return
        adapter.enqueueMessage(userScrolling, content)
        if (!userScrolling) {
            chatList?.smoothScrollToPosition(adapter.itemCount)
        }
    }

    /**
     * 清空聊天内容
     */
    fun clearChat() {
        // Removes every row and redraws the whole list, then cancels retries. The request is
        // passed to add only when both chatManager and pendingEnterRequest exist; isInChatRoom
        // ends false either way.
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        cancelRetry()
        LogUtil.i(logTag, "dq-chat exitChatRoom")
        chatManager?.let { service ->
            pendingEnterRequest?.let {
                service.add(it)
                isInChatRoom = false
            }
        }
        mainHandler.removeCallbacks(retryRunnable)
        isInChatRoom = false
    }


    /**
     * 调整派对房聊天区域高度
     */
    fun setPartyChatListHeight(height: Int) {
        // Changes only the height in the saved set, then reapplies the whole set to
        // constraintRoot. This requires constraintSet to have been cloned in initView first.
        LogUtil.d(
            logTag,
            "tPartyChatListHeight height=se".substring(28, 30) + "tPartyChatListHeight height=se".substring(0, 28) + height
        )
        constraintSet.apply {
            getConstraint(R.id.hri).layout.mHeight =
                height
            applyTo(constraintRoot)
        }
    }


    /**
     * 发送关注消息
     */
    @Throws(UnsupportedEncodingException::class)
    fun sendFollowMessage(peerId: String, bFollow: Boolean, userInfo: UserInfo?) {
        // Nothing is sent for unfollows, or when chatManager or pendingEnterRequest is missing.
        if (bFollow && chatManager != null && pendingEnterRequest != null) {
            var uid: String? = StringCodec.decode("")
            var nick: String? = StringCodec.decode("")
            var avator: String? = StringCodec.decode("")
            // Target fields come from userInfo when it is given, otherwise from the anchor info
            // when peerId matches the anchor uid.
            if (userInfo != null) {
                uid = userInfo.uid
                nick = userInfo.nickName
                avator = userInfo.avatarUrl
            } else if (roomParams?.getAnchorInfo()?.getUid() == peerId) {
                uid = roomParams?.getAnchorInfo()?.getUid()
                nick = roomParams?.getAnchorInfo()?.getNickname()
                avator = roomParams?.getAnchorInfo()?.getAvatarUrl()

            }

            // When neither source supplied a uid, the follow event is logged with peerId and
            // dropped.
            if (TextUtils.isEmpty(uid)) {
                LogUtil.w(
                    logTag,
                    "nored live follow event ig".substring(24, 26) + "nored live follow event ig".substring(0, 24) + peerId
                )
                return
            }
            val myselfInfo = UserSession.getUserInfo2()
            val followInfo = FollowPayload().apply {
                setUsers(
                    myselfInfo?.uid,
                    myselfInfo?.nickName,
                    myselfInfo?.avatarUrl,
                    uid, nick, avator
                )
            }
            // The follow payload goes in teamManager, and imClient and text are cleared. Other
            // payload fields keep their earlier values.
            pendingEnterRequest?.apply {
                teamManager = followInfo
                imClient = null
                text = ""
            }
            // isParty is true only when roomParams exists and is not room type two. It is passed
            // to toggle together with the request.
            val isParty = roomParams?.isRoomTypeTwo() == false
            chatManager?.toggle(pendingEnterRequest, isParty)

        }
    }

    companion object {
        const val NO_FLAG = 0

        /**
         * Opens the url only while the fragment is added, not detached or removing, its activity
         * is not destroyed and the url is not null. Otherwise it does nothing, without an error.
         */
        @JvmStatic
        fun showWebViewDialog(fragment: RoomChatFragment, url: String?) {
            if (fragment.isAdded && !fragment.isDetached && !fragment.isRemoving) {
                if (!UiUtil.isDestroyed(fragment.requireActivity()) && url != null) {
                    ServiceLocator.get(WebDialogHandler::class.java)
                        .openUrl(fragment.requireActivity(), url)
                }
            }
        }

        /**
         * 进场提示：从左侧滑入，5秒后仍在原位则滑出
         */
        @JvmStatic
        suspend fun showTipAnimation(fragment: RoomChatFragment) {
            // The offset is minus the screen width, so the tip starts fully off the left edge: for
            // example, −1080 px on a 1080 px wide screen.
            val offset = -ScreenUtil.screenWidth.toFloat()
            // The stub is inflated only on the first call. Later calls reuse tipView and only
            // replay the slide-in and the report.
            if (fragment.tipView == null) {
                val view = fragment.tipStub?.inflate()
                fragment.tipView = view
                if (view != null) {
                    view.findViewById<Button>(R.id.k55)?.let {
                        ClickUtils.setThrottledClickListener(it, BannerClickHandler(fragment, offset))
                    }
                }
                fragment.tipView?.let {
                    it.setOnTouchListener(SwipeDismissTouchListener(fragment, it, offset))
                }
            }
            // When tipStub is missing, no view exists and the function returns before any
            // animation or report.
            val view = fragment.tipView ?: return
            view.translationX = offset
            view.animate().translationX(0f).setDuration(300L).start()
            EventReporter.sendIntimacyInvitationEvent("entrance_show", null, null, null, 14)
            // Suspends the calling coroutine for five seconds. If that coroutine is cancelled
            // meanwhile, the slide-out check never runs.
            delay(5000L)
            if (view.translationX == 0f) {
                view.animate().translationX(offset).setDuration(300L).start()
            }
        }

        /**
         * A null state only logs a null count. Otherwise a missing userCount counts as 0 and is
         * written to viewerCounter; for example, userCount null gives 0 viewers.
         */
        @JvmStatic
        fun onUserCountChange(data: RoomState?, fragment: RoomChatFragment) {
            val tag = "dq-RoomViewerController"
            val count: Int? = if (data != null) data.userCount ?: 0 else null
            LogUtil.d(tag, "onChatRoomUserCountChange numberRoom=" + count)
            if (data != null) {
                val userCount = data.userCount ?: 0
                fragment.viewModel.viewerCounter.value = userCount
            }
        }
    }


}
