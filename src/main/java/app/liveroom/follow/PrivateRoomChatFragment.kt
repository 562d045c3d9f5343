/*
 * Shows and sends the text chat of a private call room and turns follow actions into chat notices.
 * initData builds roomInfo from callInfo, fetches three activity-scoped view models and seeds the
 * mic list with the caller and the callee. initView attaches chatAdapter to the RecyclerView.
 * initListeners then makes chatMessages the one list the adapter shows, fed by view-model results,
 * locally sent texts and incoming room messages whose chat room id matches the call. EventBus
 * handlers send texts, re-enter the room or build follow messages through the inherited
 * chatManager and pendingEnterRequest. The view-model observers attach only if initData has
 * already set the view models, because they are reached through safe calls.
 */
package app.liveroom.follow

import app.user3.UserManager as AccountManager
import android.app.Dialog
import android.text.TextUtils
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net9.ApiServiceFactory
import live.room.api.LiveRoomApi
import kotlinx.coroutines.CoroutineStart
import app.dispatch.SplitLogger
import app.draw.AppUtils
import app.flags.SplitAppender
import app.flags.SplitText
import app.chat.ui2.PrivateRoomChatAdapter as ChatMessageAdapter
import app.liveroom.ui.RoomChatSoloFragment
import app.chatroom2.ChatRoomManager
import app.state.ValueHolder
import app.chat.item.ChatUserInfoHolder as ChatUser
import app.chat.item.DataItemType1 as TextChatItem
import app.chat.item.DataItemType3 as NoticeChatItem
import app.device.JsonUtils
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import app.adapter.ItemTypeProvider as ChatItem
import app.livedata.LiveCountHolder as ListData
import app.lens.ChatMessageLenses
import notify.MsgType
import app.chat.TextSection as TextContent
import app.chat.attach.FollowAttachment as FollowMsgInfo
import app.chat.attach.GiftMessage as RemoteExtension
import app.roomstate.RoomState
import app.roomstate.UserInfoPayload
import app.chat.ChatMessage
import app.gameroom.viewmodel.GameViewModel as ChatActionViewModel
import app.gameroom.viewmodel.LobbyViewModel as ChatListViewModel
import app.gameroom.viewmodel.ChatStateViewModel as ChatSendViewModel
import app.bus.AutoRegister as BindEventBus
import app.bus.EventBus as EventBusHelper
import app.event4.FollowUpdateEvent as FollowEvent
import app.event4.LiveFollowUpdateEvent as LiveFollowEvent
import notify.FunGamePlayType
import app.model.EmptyHolder as GuessQuestionEvent
import jalsazo.camvideo.live.lib_commons.model.ImConfig
import java.io.UnsupportedEncodingException
import kotlinx.coroutines.flow.launchIn
import app.config13.Logger2 as Logger
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.NimChatUserInfo
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType
import jalsazo.camvideo.live.live.data.LiveMicUserInfo
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import app.live3.MicPositionManager as MicInfoManager
import org.greenrobot.eventbus.ThreadMode
import live.room.model.IntObjectHolderA as PartyRoomEvent
import live.party.ParamTag as RoomEvent
import app.live.RoomType
import codec.StringDecoder
import org.greenrobot.eventbus.Subscribe as OnEvent
import support.ChannelCloseHandler
import support.DeferredViewTask
import app.kv.DeviceUtils as ActivityChecker

/**
 * 私密房间聊天
 */
@BindEventBus
class PrivateRoomChatFragment : RoomChatSoloFragment() {

    /**
     * Built on first access with requireActivity(), so it must not be touched before the fragment
     * is attached; the binding callback keeps a reference to this fragment.
     */
    val chatAdapter: ChatMessageAdapter by lazy { ChatMessageAdapter(requireActivity()).apply {
        dataBindingCallback = ChatAdapterCallback(this@PrivateRoomChatFragment)
    } }
    private var rootLayout: ConstraintLayout? = null
    private var chatRecyclerView: RecyclerView? = null
    /**
     * Returned as TAG and used as the tag of every log line in this class.
     */
    private val logTag3 = StringDecoder.decode("ivateRoomChatFragmentPr")
    /**
     * Returned as chatRoomId.
     */
    private val pageName = StringDecoder.decode("ivate_roompr")
    /**
     * The single backing list of the chat rows; it starts with a null value until initData sets an
     * empty list, and every change reaches the adapter through the observer in initListeners.
     */
    val chatMessages: ListData<ChatItem> = ListData(null)
    /**
     * Filled in initView with a copy of rootLayout's constraints.
     */
    private val constraintSet = ConstraintSet()
    /**
     * Built once from currentUser on the first locally sent message and reused for every later
     * one.
     */
    private var chatUser: ChatUser? = null
    /**
     * Read once when the fragment object is created, so an account change later is not seen here;
     * currentUid is compared with senders to hide own messages.
     */
    private val currentUser: UserInfo? = AccountManager.getUserInfo2()
    private val currentUid = currentUser?.uid ?: StringDecoder.decode("")
    private var micViewModel: ChatActionViewModel? = null
    private var userListViewModel: ChatListViewModel? = null
    private var messageViewModel: ChatSendViewModel? = null
    /**
     * Lazy, so if there is no context at first access the value stays null for the fragment's
     * whole life.
     */
    private val loadingDialog: Dialog? by lazy {
        context?.let { app.internal.SharedHelpers.g(it, false, 62) }
    }

    override fun getLayoutId(): Int {
        return R.layout.l2k
    }

    override fun onLiveRoomInfo(privateRoomInfo: LiveRoomInfo) {

    }

    /**
     * When callInfo is missing only an error is logged and roomInfo is left unchanged; the steps
     * below still run, using safe calls on callInfo.
     */
    override fun initData() {
        val callInfo = this.callInfo
        if (callInfo == null) {
            Logger.e(logTag3, "ivateRoomInfo is null")
        } else {
            // The chat room id is stored as a string, while the message filters below compare
            // against the numeric id or its string form.
            roomInfo = LiveRoomInfo(
                callInfo.getRoomCallId(),
                callInfo.getChannel(),
                callInfo.getToken(),
                callInfo.getChatRoomId().toString()
            )
        }
        // Scoped to the activity, so these instances are shared with other fragments of the same
        // activity.
        micViewModel = ViewModelProvider(requireActivity())[ChatActionViewModel::class.java]
        userListViewModel = ViewModelProvider(requireActivity())[ChatListViewModel::class.java]
        messageViewModel = ViewModelProvider(requireActivity())[ChatSendViewModel::class.java]

        // Needed before any observer fires: the questionList observer appends through
        // getValue()?.addAll, which does nothing on a null value.
        chatMessages.setValue(ArrayList<ChatItem>())

        chatAdapter.callInfo = callInfo
        // The mode falls back to MODE_NONE when roomParams is absent.
        MicInfoManager.setRoomInfo(RoomType.ROOM_TYPE_PRIVATE.value, roomParams?.getModeType() ?: RoomModeType.MODE_NONE.value, callInfo?.getRoomInfo()?.uid.toString())
        callInfo?.also {
            // Replaces the mic list with exactly two entries, the caller first and the callee
            // second.
            MicInfoManager.micUsers = mutableListOf<LiveMicUserInfo>().apply {
                add(LiveMicUserInfo(uid = it.getCallerUid().toString()))
                add(LiveMicUserInfo(uid = it.getCalleeUid().toString()))
            }
            ChannelCloseHandler.appendAndLog(
                StringBuilder().append("dateMicList privateRoomCallInfo size="),
                MicInfoManager.micUsers?.size,
                "omMicInfoManager"
            )
        }
    }

    override fun initView() {
        rootLayout = requireView().findViewById(R.id.hqe)
        chatRecyclerView = requireView().findViewById<RecyclerView>(R.id.hri)
        chatRecyclerView?.layoutManager = LinearLayoutManager(context)
        chatRecyclerView?.adapter = chatAdapter
        // Must follow the lookup of rootLayout, since the constraints are copied from that view.
        constraintSet.clone(rootLayout)

        // The deferred task is posted to the frame layout's queue, so it runs after the current
        // pass, and only while the activity is still valid.
        if (!ActivityChecker.isActivityInvalid(requireActivity())) {
            val frameLayout = requireActivity().findViewById<FrameLayout>(R.id.hqu)
            frameLayout.post(DeferredViewTask(8, frameLayout, this))
        }
    }

    override fun initListeners() {
        // Each change resubmits the whole list and scrolls to the last row; with 3 rows it scrolls
        // to position 2, and with none it does not scroll.
        chatMessages.observe(this) {
            Logger.d(logTag3, "gList size=" + it.size)
            chatAdapter.submitList(it)
            if (chatAdapter.size() > 0) chatRecyclerView?.smoothScrollToPosition(chatAdapter.size() - 1)
        }

        // The pair holds the row index and the item; a non-null item is marked checked and only
        // that row is redrawn with the item as payload, and the loading dialog is dismissed in
        // both cases.
        micViewModel?.pageResult?.observe(this) {
            val index = it.first
            val item = it.second
            item?.also {
                it.checked = true
                chatAdapter.notifyItemChanged(index, item)
            }
            loadingDialog?.dismiss()
        }

        userListViewModel?.also { vm ->
            vm.rooms.observe(this) {
                chatMessages.addItem(it)
            }
            vm.currentRoom.observe(this) {
                chatMessages.addItem(it)
            }
            vm.questionList.observe(this) {
                // The question list is appended to the existing list in place; re-setting the same
                // list is what notifies the chatMessages observer.
                chatMessages.getValue()?.addAll(it)
                chatMessages.setValue(chatMessages.getValue())
            }
        }

        // A text this user sends is shown at once with the user's own uid, nickname and card,
        // without waiting for the room to echo it.
        messageViewModel?.chatMessages?.observe(this) {
            if (chatUser == null) {
                chatUser = currentUser?.let {
                    val edInfo = NimChatUserInfo().fromUserInfo(it, isNewGameUser = false)
                    ChatUser(edInfo, 0)
                }
            }
            val nickName = currentUser?.nickName
            currentUser?.avatarUrl
            val user = chatUser
            val text = it.text?.content ?: ""
            val item = TextChatItem(currentUid, nickName, user, text)
            chatMessages.addItem(item)
        }
        // Incoming room messages are collected while the lifecycle scope is active; only messages
        // whose chatroomId equals the call's chat room id are handled.
        ChatMessageLenses.chatMessageLens.collectEvents(lifecycle.coroutineScope) { imMessage, _ ->
            val callInfo = this.callInfo
            if (callInfo != null && imMessage.chatroomId == callInfo.getChatRoomId()) {
                Logger.d(logTag3, "omMessage msg=" + imMessage)
                imMessage.message?.also { pbRoomMsg ->
                    when (pbRoomMsg.msgType) {
                        MsgType.MSG_TYPE_USER_TEXT -> {
                            val sender = pbRoomMsg.fromUser
                            val user =
                                sender?.let { kv -> NimChatUserInfo().fromUserInfo(kv).let {
                                    ChatUser(it, 0) } }
                            val uid = sender?.userInfo?.uidString
                            val nickname = sender?.userInfo?.nickname
                            val text = pbRoomMsg.text?.content ?: ""
                            val item = TextChatItem(uid, nickname, user, text)

                            val questionInfo: String = "_fg_question"
                            // A "_fg_question" extension whose value equals the guess play type as
                            // a string posts a GuessQuestionEvent; any other value leaves
                            // isProtoAnswer false.
                            val hasQusetion: Boolean = pbRoomMsg.ext.containsKey(questionInfo)
                            var isProtoAnswer = false
                            if (hasQusetion) {
                                isProtoAnswer = pbRoomMsg.ext[questionInfo] == FunGamePlayType.FUN_GAME_PLAY_TYPE_GUESS.value.toString()
                                if (isProtoAnswer) {
                                    EventBusHelper.post(GuessQuestionEvent())
                                }
                            }

                            // Own messages are only shown again when they carry a guess question
                            val isOwner = (sender?.userInfo?.uidString ?: "") == currentUid
                            if (!isOwner || isProtoAnswer) {
                                chatMessages.addItem(item)
                            }
                        }
                        else -> {
                            // Every type other than a user text is only logged.
                            Logger.i(logTag3, "ndelPbRoomMsg unKnow msg: " + pbRoomMsg)
                        }
                    }
                }
            } else {
                Logger.e(logTag3, "omMessage chatroomId is different: msg.chatroomId=" + imMessage.chatroomId + ", privateRoomInfo.chatRoomId=" + callInfo?.getChatRoomId())
            }
        }
    }

    /**
     * A message of the room's chat room that came through the IM chat room (ChatRoomEventHandler):
     * a text is shown as a user text row, the sender's card read from the "user_info" extension.
     * Own texts are already shown when they are sent, and other rooms' messages are dropped.
     */
    fun onChatRoomMessage(msg: ChatRoomMessage) {
        val callInfo = this.callInfo
        // sessionId is a string, so the numeric chat room id is converted before the comparison.
        if (callInfo == null || msg.sessionId != callInfo.getChatRoomId().toString()) {
            Logger.e(logTag3, "omMessage chatroomId is different: msg.sessionId=" + msg.sessionId + ", privateRoomInfo.chatRoomId=" + callInfo?.getChatRoomId())
            return
        }
        if (msg.msgType != MsgTypeEnum.text) {
            Logger.i(logTag3, "ndelChatRoomMsg unKnow msg: " + msg)
            return
        }
        if (msg.fromAccount == currentUid) return
        // A missing or unparsable "user_info" value gives a null card, and the row is still added
        // with the account and nickname.
        val userInfo = (msg.remoteExtension?.get("user_info") as? String)?.let {
            runCatching { JsonUtils.gson.fromJson(it, NimChatUserInfo::class.java) }.getOrNull()
        }
        val user = userInfo?.let { ChatUser(it, 0) }
        chatMessages.addItem(TextChatItem(msg.fromAccount, msg.fromNick, user, msg.content ?: ""))
    }

    /**
     * A notice of the room's chat room (ChatRoomEventHandler): its text is shown as a notice row.
     */
    fun onChatRoomNotice(msg: ChatRoomMessage) {
        val callInfo = this.callInfo
        if (callInfo == null || msg.sessionId != callInfo.getChatRoomId().toString()) return
        val text = msg.content
        // Notices with null or empty content add no row.
        if (text.isNullOrEmpty()) return
        chatMessages.addItem(NoticeChatItem(msg.fromAccount, msg.fromNick, null, text))
    }

    override fun initRecycler() {
    }

    /**
     * The event's count and room type are logged, then ChatRoomManager handles it with the room
     * params, the view model and a callback bound to this fragment.
     */
    override fun onAdded(event: ValueHolder<RoomState>) {
        val builder = StringBuilder()
        SplitAppender.append("Event , type : on", 15, 17, "Event , type : on".substring(0, 15), builder)
        val message = builder.append(event.count).append(' ').append(event.value?.roomType).toString()
        Logger.i(logTag3, message)
        ChatRoomManager.handleChatRoomEvent(event, roomParams, viewModel, ChatEventCallback(this))
    }

    override val TAG get() = logTag3

    override val chatRoomId get() = pageName

    /**
     * Only clears the visible flag; no super call is made here.
     */
    override fun onInvisible() {
        visible = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed here so the dialog does not stay open after the fragment's view is gone.
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        val prefix = "Destroyon".substring(0, 7)
        Logger.d(logTag3, "Destroyon".substring(7, 9) + prefix)
        // Passes a payload holding the room id, or an empty string when no room is known, to
        // chatManager before clearing isInChatRoom.
        chatManager?.add(UserInfoPayload(roomInfo?.roomId ?: ""))
        isInChatRoom = false
        SplitLogger.debug("Destroy exitChatRoomon", 20, 22, "Destroy exitChatRoomon".substring(0, 20), logTag3)
        chatManager?.subscribe(this)
        // Pending retries are removed so retryRunnable cannot run after the fragment is destroyed.
        mainHandler.removeCallbacks(retryRunnable)
    }


    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: RoomEvent) {
        when (event.code) {
            // Needs both chatManager and pendingEnterRequest: the request gets the event data as
            // its imClient with empty text and is then passed to chatManager.delete; the cast
            // throws if the data is a non-null value of another type.
            4104 -> {
                if (chatManager != null) {
                    val message = pendingEnterRequest
                    if (message != null) {
                        message.imClient = event.data as RemoteExtension?
                        message.text = ""
                        message.collectUserInfo()
                        chatManager?.delete(pendingEnterRequest)
                    }
                }
            }
            4099 -> {
                if (!ActivityChecker.isActivityInvalid(activity)) {
                    // Calls shareMsg with the room name and "_call" only while the activity is
                    // valid; the request is collected in the lifecycle scope.
                    AppUtils.wrapFlow(ApiServiceFactory.create2(LiveRoomApi::class.java, true, true).shareMsg(viewModel.getRoomName(), "_call")).startIn(lifecycle.coroutineScope, CoroutineStart.DEFAULT)
                }
            }
            4098 -> {
                handleReEnterChatRoomEV()
            }
            4189 -> {
                val privateRoomId = roomInfo?.roomId
                // Nothing is sent until the room id is known and non-empty.
                if (privateRoomId.isNullOrEmpty()) return
                // The event data's string form, trimmed, becomes the text of the message.
                val content = event.data.toString().trim()
                if (roomInfo?.roomId != null && pendingEnterRequest != null) {
                    val msg = ChatMessage(msgType = MsgType.MSG_TYPE_USER_TEXT, text = TextContent(content))
                    messageViewModel?.also {
                        val enType: RoomType = RoomType.ROOM_TYPE_PRIVATE
                        val uid = callInfo?.getRoomCallId() ?: ""
                        // Falls back to call id "" and chat room id 0 when callInfo is missing.
                        val roomId = callInfo?.getChatRoomId() ?: 0L
                        it.sendRoomMessage(enType, uid, roomId, msg)
                    }
                }
            }
        }
    }


    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onEvbeRoEvent(event: PartyRoomEvent) {
        when (event.position) {
            // Both flags are cleared before startEnterChatRoom is called, so the entry starts from
            // a not-in-room state.
            77829 -> {
                val prefix = "ke_mic_failed,should login chat room again.ta".substring(0, 43)
                Logger.w(logTag3, "ke_mic_failed,should login chat room again.ta".substring(43, 45) + prefix)
                isInChatRoom = false
                isPendingEnter = false
                startEnterChatRoom()
            }
        }
    }

    /**
     * Logs, then hands off to the inherited handleReEnterChatRoom.
     */
    private fun handleReEnterChatRoomEV() {
        val prefix = "ENT_RE_ENTER_ROOM handleReEnterChatRoomEV".substring(0, 39)
        Logger.d(logTag3, "ENT_RE_ENTER_ROOM handleReEnterChatRoomEV".substring(39, 41) + prefix)
        handleReEnterChatRoom()
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    @Throws(UnsupportedEncodingException::class)
    fun followUpdate(event: FollowEvent) {
        // Both follow events go through sendFollowMessage with the same three values.
        sendFollowMessage(event.uid, l_follow = event.isFollow, event.targetUser)
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    @Throws(UnsupportedEncodingException::class)
    fun liveFollowUpdate(event: LiveFollowEvent) {
        sendFollowMessage(event.uid, l_follow = event.isFollow, event.targetUser)
    }

    @Throws(UnsupportedEncodingException::class)
    fun sendFollowMessage(anchorUid: String, l_follow: Boolean, uInfo: UserInfo?) {
        // Only a follow, not an unfollow, is sent, and only once chatManager and
        // pendingEnterRequest exist.
        if (!l_follow || chatManager == null || pendingEnterRequest == null) return
        var uid: String? = StringDecoder.decode("")
        var nickname: String? = StringDecoder.decode("")
        var avatar: String? = StringDecoder.decode("")
        if (uInfo != null) {
            uid = uInfo.uid
            nickname = uInfo.nickName
            avatar = uInfo.avatarUrl
        } else {
            // Without uInfo, the anchor's details are used only when the anchor uid equals
            // anchorUid; for example anchorUid "42" and anchor uid "42" take the anchor's uid,
            // nickname and avatar, while any other anchor leaves uid empty and ends in the log and
            // return below.
            if (roomParams?.getAnchorInfo()?.getUid() == anchorUid) {
                uid = roomParams?.getAnchorInfo()?.getUid()
                nickname = roomParams?.getAnchorInfo()?.getNickname()
                avatar = roomParams?.getAnchorInfo()?.getAvatarUrl()
            }
        }
        if (TextUtils.isEmpty(uid)) {
            Logger.w(logTag3, SplitText.join("nored live follow event ig", StringBuilder(), anchorUid))
            return
        }

        val info = FollowMsgInfo()
        // The follower side is read fresh from the account manager, not from the cached
        // currentUser.
        val properties = AccountManager.getUserInfo2()
        info.setUsers(properties?.uid, properties?.nickName, properties?.avatarUrl, uid, nickname, avatar)
        val message = pendingEnterRequest
        // The pending request is reused to carry the message: the follow info is set, imClient is
        // cleared and the text emptied.
        if (message != null) {
            message.teamManager = info
            message.imClient = null
            message.text = ""
        }
        chatManager?.also {
            val params = roomParams
            // The second argument is true only when roomParams exists and isRoomTypeTwo() is
            // false.
            it.toggle(message, params != null && !params.isRoomTypeTwo())
        }
    }
}
