package app.chatroom

import app.chat.attach.ContributeMsgAttachment
import app.chat.attach.FollowAttachment
import app.chat.attach.GiftAttachment
import app.chat.attach.GiftMessage
import app.chat.attach.GiftMsgAttachment
import app.chat.attach.UserInfoMsgAttachment
import app.chat.item.ChatUserInfoHolder
import app.chatroom2.ChatRoomListener
import app.chatroom2.ChatRoomManager
import app.config13.Logger2
import app.core.contract.Item
import app.core.contract.ResultCallback
import app.core.contract.Store
import app.device.JsonUtils
import app.roomstate.RoomState
import app.roomstate.UserInfoPayload
import app.state.ValueHolder
import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import jalsazo.camvideo.live.lib_commons.model.NimChatUserInfo

/**
 * One room fragment's chat-room connection. The Store slots stand for: update = enter, add = exit,
 * modify = text, refresh = mention, select = pack, remove = wall, insert = notice, delete = gift,
 * toggle = follow, observe = set the listener, subscribe = drop it. Enter results and incoming
 * messages arrive from ChatRoomManager as its media callback.
 *
 * Counts reported to the listener: 1 enter, 2 exit, 3 send, 4 incoming message, 7 already inside.
 */
class ChatRoomController : Store<RoomState, Item>, ChatRoomListener {

    var callback: ResultCallback<RoomState>? = null

    /** Kind of the last message sent: 1 text, 2 gift, 0 any other. */
    var messageType = 0

    private var roomId: String? = null

    /** Reports the outcome of a send to the listener. */
    val requestCallback = RequestCallbackAdapter(
        CompleteAction(this),
        FailCodeResultHandler(this),
        ExceptionResultHandler(this)
    )

    override fun observe(callback: ResultCallback<RoomState>) {
        this.callback = callback
    }

    override fun subscribe(callback: ResultCallback<RoomState>) {
        if (this.callback == callback) {
            this.callback = null
        }
        ChatRoomManager.updateCallbackRef(this, true)
    }

    /** Requests are sent as given; the payload is itself the Item. */
    override fun create(context: UserInfoPayload): Item = context

    // enter
    override fun update(data: Item) {
        val payload = data as? UserInfoPayload ?: return
        roomId = payload.roomId
        ChatRoomManager.updateCallbackRef(this, false)
        val enterData = EnterChatRoomData(payload.roomId)
        enterData.nick = payload.nickName
        enterData.avatar = payload.avatarUrl
        @Suppress("UNCHECKED_CAST")
        enterData.extension = payload.payload as Map<String, Any>?
        ChatRoomManager.enterRoom(enterData, 0)
    }

    // exit
    override fun add(data: Item) {
        val payload = data as? UserInfoPayload ?: return
        ChatRoomManager.exitRoom(payload.roomId)
        if (roomId == payload.roomId) {
            roomId = null
        }
        val result = ValueHolder<RoomState>()
        result.count = 2
        result.value = RoomState(0).apply { roomId = payload.roomId }
        callback?.onUpdated(result)
    }

    // text
    override fun modify(data: Item) {
        val payload = data as? UserInfoPayload ?: return
        messageType = 1
        send(payload, ChatRoomMessageBuilder.createChatRoomTextMessage(payload.roomId, payload.text))
    }

    // mention
    override fun refresh(data: Item) {
        val payload = data as? UserInfoPayload ?: return
        sendAttachment(payload, payload.chatHandler, 0)
    }

    // pack
    override fun select(data: Item) {
        val payload = data as? UserInfoPayload ?: return
        sendAttachment(payload, payload.contactStore, 0)
    }

    // gift wall
    override fun remove(data: Item) {
        val payload = data as? UserInfoPayload ?: return
        sendAttachment(payload, payload.roomManager, 0)
    }

    // notice
    override fun insert(data: Item) {
        val payload = data as? UserInfoPayload ?: return
        sendAttachment(payload, payload.sessionHandler, 0)
    }

    // gift
    override fun delete(data: Item) {
        val payload = data as? UserInfoPayload ?: return
        sendAttachment(payload, payload.imClient, 2)
    }

    // follow
    override fun toggle(data: Item, enabled: Boolean) {
        val payload = data as? UserInfoPayload ?: return
        sendAttachment(payload, payload.teamManager, 0)
    }

    private fun sendAttachment(payload: UserInfoPayload, attachment: MsgAttachment?, type: Int) {
        attachment ?: return
        messageType = type
        send(payload, ChatRoomMessageBuilder.createChatRoomCustomMessage(payload.roomId, attachment))
    }

    private fun send(payload: UserInfoPayload, message: ChatRoomMessage) {
        @Suppress("UNCHECKED_CAST")
        message.remoteExtension = payload.payload as Map<String, Any>?
        val service = NimHelper.getService(ChatRoomService::class.java) ?: return
        @Suppress("UNCHECKED_CAST")
        service.sendMessage(message, false).setCallback(
            RequestCallbackAdapter(
                SuccessHandler(this, message),
                FailCodeCallbackForwarder(this),
                ExceptionCallbackForwarder(this)
            ) as RequestCallback<Void>
        )
    }

    /** A message went out: count 3 with the kind of message sent. */
    fun sendSuccess() {
        val result = ValueHolder<RoomState>()
        result.count = 3
        result.value = RoomState(messageType)
        callback?.onUpdated(result)
    }

    override fun onEvent(
        eventType: Int,
        chatRoomException: Throwable?,
        message: ChatRoomMessage?,
        kickReason: Int,
        kickOutEvent: ChatRoomKickOutEvent?,
        result: EnterChatRoomResultData?
    ) {
        when (kickReason) {
            // incoming message
            0 -> {
                val state = message?.let { toRoomState(it) } ?: return
                val holder = ValueHolder<RoomState>()
                holder.count = 4
                holder.value = state
                callback?.onAdded(holder)
            }
            // kicked out: no longer in the room
            1 -> kickOutEvent?.roomId?.let { callback?.onStatusChanged(it, false) }
            // entered
            2 -> {
                if (result?.roomId != roomId) return
                val holder = ValueHolder<RoomState>()
                holder.count = 1
                holder.value = RoomState(0).apply { roomId = result?.roomId }
                callback?.onUpdated(holder)
            }
            // enter failed, eventType is the code
            3 -> {
                val holder = ValueHolder<RoomState>()
                holder.count = 1
                holder.retryCount = eventType
                callback?.onRemoved(holder)
            }
            // enter threw
            4 -> callback?.onLoaded(errorResult(1, "enter chat room exception", chatRoomException))
            // already inside this room
            5 -> {
                if (result?.roomId != roomId) return
                val holder = ValueHolder<RoomState>()
                holder.count = 7
                holder.value = RoomState(0).apply { roomId = result?.roomId }
                callback?.onUpdated(holder)
            }
        }
    }

    override fun onStatusChanged(status: ChatRoomStatusChangeData) {
        val id = status.roomId ?: return
        callback?.onStatusChanged(id, status.status == StatusCode.LOGINED)
    }

    /**
     * Text and the custom attachments this app sends, as the RoomState that
     * ChatRoomManager.handleChatRoomEvent reads; other messages are dropped.
     */
    private fun toRoomState(message: ChatRoomMessage): RoomState? {
        val attachment = message.attachment
        val state = when {
            message.msgType == MsgTypeEnum.text -> RoomState(1).apply { avatarUrl = message.content }
            attachment is GiftMessage -> RoomState(2).apply { roomSettings = attachment }
            attachment is FollowAttachment -> RoomState(6).apply { player = attachment }
            attachment is GiftAttachment -> RoomState(8).apply { audioConfig = attachment }
            attachment is UserInfoMsgAttachment -> RoomState(27).apply { frameInfo = attachment }
            attachment is ContributeMsgAttachment -> RoomState(43).apply { gameStatus = attachment }
            attachment is GiftMsgAttachment -> RoomState(44).apply { userStatus = attachment }
            else -> return null
        }
        state.roomId = message.sessionId
        state.title = message.fromAccount
        state.sessionToken = message.fromNick
        val extension = message.remoteExtension
        val userInfo = (extension?.get("user_info") as? String)?.let {
            runCatching { JsonUtils.gson.fromJson(it, NimChatUserInfo::class.java) }.getOrNull()
        }
        state.sessionInfo = ChatUserInfoHolder(userInfo, 0).apply { extras = extension }
        Logger2.logDebug("ChatRoomController", "receive type=" + state.roomType + " room=" + state.roomId)
        return state
    }

    companion object {
        @JvmStatic
        fun errorResult(state: Int, message: String, throwable: Throwable?): ValueHolder<RoomState> {
            val result = ValueHolder<RoomState>()
            result.count = state
            result.tag = message
            result.error = throwable
            return result
        }
    }
}
