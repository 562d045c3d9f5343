/*
 * Tracks the chat rooms entered through the NIM chat room SDK, enters and leaves them, and turns
 * room events into chat items for the caller. enterRoom checks enteredRooms to decide whether to
 * reuse a room or leave the others, then asks the SDK to enter and attaches the shared enter
 * callback. exitRoom and exitOtherRooms drop rooms from that map, clear pendingMessages and tell
 * the SDK to leave. registerObservers attaches or detaches three lazily built observers, so a call
 * with false must follow one with true. handleChatRoomEvent maps a ValueHolder by its count and
 * room type to a numeric code and an item passed to a callback.
 */
package app.chatroom2

import app.analytics4.EventLogger
import app.bus.EventBus
import app.chat.item.ChorTransferGuideItem as AnchorInfoItem
import app.chat.item.GiftItem as AudioConfigItem
import app.chat.item.DataItemType7 as AvatarTextItem
import app.chat.item.ResultMsgItem as BannerItem
import app.chat.item.DataItemType34 as ChatBasicItem
import app.chat.item.DataItemType1 as ChatTextItem
import app.chat.item.StartMsgItem as EffectItem
import app.chat.item.GiftMessageItem as EnterItem
import app.chat.item.GameItem
import app.chat.item.ContributeItem as GameStatusItem
import app.chat.item.OwnerWelcomeItem as GiftItem
import app.chat.item.RelationInfoItem
import app.chat.item.IntimacyItem
import app.chat.item.MeSpecieItem as InviteItem
import app.chat.item.PageItem9 as ListenerItem
import app.chat.item.PageItem37 as ListenerUpdateItem
import app.chat.item.DataItemType3 as NoticeItem
import app.chat.item.FollowItem as PlayerItem
import app.chat.item.StringItem21 as RoomIdItem
import app.chat.item.UserInfoItem as SeatStateItem
import app.chat.item.EmptyStringItem26 as SpeakerNoticeItem
import app.chat.item.RankSettleItem as StageItem
import app.chat.item.StringItem
import app.chat.item.UrlItem as TakeMicItem
import app.chat.item.UrlItem
import app.chat.item.GiftMsgItem as UserStatusItem
import app.chat.item.DiamondGuideItem as ViewerInfoItem
import app.draw.AppUtils
import errors.ErrorLogger
import live.party.ParamTag
import app.event4.WantGiftEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import lat.LiveRoomViewModel
import logging.LogAppender
import app.live.model.NotificationCmdMessage
import app.live3.RoomReporter
import roomlog.RoomLogger
import app.roomstate.RoomState
import app.state.ValueHolder
import strings.StringCodec
import text.LogText
import text.StringSlices
import textlog.SliceLogger
import app.user3.UserManager
import app.config13.Logger2
import app.config13.ResourceUtils

import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

object ChatRoomManager {

/**
 * Maps a room id to the SDK's enter result. enterRoom reads it to reuse a room and exitRoom
 * removes from it. A concurrent map lets exitOtherRooms remove entries through exitRoom while it
 * is still iterating, without a ConcurrentModificationException.
 */
@JvmField
val enteredRooms = ConcurrentHashMap<String, EnterChatRoomResultData>()

@JvmField
var roomCallback: ChatRoomListener? = null

/**
 * Listener told when a room that is already entered is reused. updateCallbackRef sets and clears
 * it.
 */
@JvmField
var mediaCallback: ChatRoomListener? = null

@JvmField
var playerHolder: app.game.bridge2.ChatRoomListener? = null

/**
 * Cleared by exitRoom only after a room was found in enteredRooms and removed.
 */
@JvmField
var inRoom = false

/**
 * Emptied at the start of every exitRoom call, even when the room id is empty or the room was
 * never entered.
 */
@JvmField
val pendingMessages = ConcurrentLinkedQueue<ChatRoomMessage>()

@JvmField
var listener: Job? = null

@JvmField
var job: Job? = null

/**
 * limitedParallelism(1) makes coroutines in this scope run one at a time on the default pool. Any
 * uncaught exception is only logged at error level, so a failing coroutine does not crash the
 * process.
 */
@JvmField
val scope = CoroutineScope(Dispatchers.Default.limitedParallelism(1) + CoroutineExceptionHandler { _, e ->
    val prefix = "s-ChatRoomManagerxh".substring(0, 17)
    val tag = "s-ChatRoomManagerxh".substring(17, 19) + prefix
    val builder = StringBuilder()
    StringSlices.appendSlice("g send error ms", 13, 15, "g send error ms".substring(0, 13), builder)
    Logger2.e(tag, builder.append(e).toString())
} + AppUtils.newDefaultState())

/**
 * lazy builds each of these values once, on first access to value, and then returns the same
 * instance. registerObservers relies on this so that unregistering passes the very observer object
 * that was registered.
 */
@JvmField
val enterCallback = lazy(CallbackFactory)

@JvmField
val messageReceiveObserver = lazy(MessageObserverFactory)

@JvmField
val kickOutObserver = lazy(NetworkClientFactory)

@JvmField
val onlineStatusObserver = lazy(ServiceFactory)

/**
 * Leaves every entered room except exceptId and logs each room it leaves. With exceptId null,
 * every entry's key differs from it, so all rooms are left.
 */
fun exitOtherRooms(exceptId: String?) {
    for (entry in enteredRooms.entries) {
        if (entry.value != null && entry.key != exceptId) {
            // exitRoom removes this key from enteredRooms during the loop. The map's weakly
            // consistent iterator tolerates this.
            exitRoom(entry.key)
            val tag = StringCodec.decode("s-ChatRoomManagerxh")
            RoomLogger.appendAndLog(
                StringBuilder().append(StringCodec.decode("")).append(exceptId).append(StringCodec.decode("")),
                entry.key,
                tag
            )
        }
    }
}

/**
 * Leaves one room. The SDK's exit is called only if the id is in enteredRooms. Every other case
 * falls through to a final log line: an empty or null id returns early, while an unknown id or a
 * caught exception reaches that log.
 */
fun exitRoom(roomId: String?) {
    pendingMessages.clear()
    if (roomId.isNullOrEmpty()) {
        val prefix = "s-ChatRoomManagerxh".substring(0, 17)
        val tag = "s-ChatRoomManagerxh".substring(17, 19) + prefix
        SliceLogger.logSlice("at room id empty or nullch", 24, 26, "at room id empty or nullch".substring(0, 24), tag)
        return
    }
    try {
        // The entry is removed and inRoom cleared before the SDK call. If exitChatRoom throws, the
        // room is already gone from the map and the catch only logs it.
        val existingRoom = enteredRooms[roomId]
        if (existingRoom != null) {
            enteredRooms.remove(roomId)
            inRoom = false
            // If the SDK service is not available, the safe call skips the exit, but the room
            // stays removed from the map.
            NimHelper.getService(ChatRoomService::class.java)?.exitChatRoom(roomId)
            val prefix = "s-ChatRoomManagerxh".substring(0, 17)
            val tag = "s-ChatRoomManagerxh".substring(17, 19) + prefix
            val text = "ist chat room=ex".substring(0, 14)
            Logger2.i(tag, "ist chat room=ex".substring(14, 16) + text + roomId)
            return
        }
    } catch (ex: Exception) {
        Logger2.e(
            StringCodec.decode("s-ChatRoomManagerxh"),
            StringCodec.decode("it room error ex") + roomId + StringCodec.decode("") + ex
        )
    }
    // Reached when the id was not in enteredRooms or an exception was caught.
    val prefix = "s-ChatRoomManagerxh".substring(0, 17)
    val tag = "s-ChatRoomManagerxh".substring(17, 19) + prefix
    val builder = StringBuilder()
    StringSlices.appendSlice(" exist chat room=un", 17, 19, " exist chat room=un".substring(0, 17), builder)
    LogAppender.appendAndLog(builder, roomId, tag)
}

/**
 * Passing true registers and false unregisters the receive, kick-out and online-status observers.
 * Because the lazy values are the same instances each time, a false call undoes an earlier true
 * call.
 */
fun registerObservers(register: Boolean) {
    // The service is fetched for each observer. If it is unavailable, that observer is silently
    // skipped.
    NimHelper.getService(ChatRoomServiceObserver::class.java)
        ?.observeReceiveMessage(messageReceiveObserver.value, register)
    NimHelper.getService(ChatRoomServiceObserver::class.java)
        ?.observeKickOutEvent(kickOutObserver.value, register)
    NimHelper.getService(ChatRoomServiceObserver::class.java)
        ?.observeOnlineStatus(onlineStatusObserver.value, register)
}

/**
 * Sends one analytics event carrying the room id, the status enum name and the numeric state as a
 * string, then writes the same values to the error log.
 */
fun logStatusChange(statusChangeData: ChatRoomStatusChangeData, state: Int) {
    val roomId = statusChangeData.roomId.toString()
    val statusName = statusChangeData.status.name
    val eventLogger = EventLogger(StringCodec.decode("at_room_loginch"))
    EventLogger.putParams("atusst", eventLogger, statusName, "om_idro", roomId)
    eventLogger.putParam(StringCodec.decode("deco"), state.toString())
    eventLogger.send()
    val tag = StringCodec.decode("s-ChatRoomManagerxh")
    val builder = StringBuilder()
    LogText.appendParts("m login status=ni", builder, statusName, "", roomId)
    Logger2.e(tag, builder.append(StringCodec.decode("")).append(state).toString())
}

/**
 * Enter types 1 and 2 always enter the room; any other type reuses a room that is
 * already entered, or leaves the other rooms before entering.
 */
fun enterRoom(enterChatRoomData: EnterChatRoomData, enter: Int) {
    // Any exception from the lookup, the room exits or the SDK enter call is caught and only
    // logged, so callers get no failure signal.
    try {
        val roomId = enterChatRoomData.roomId
        // For any type other than 1 or 2, a room already in enteredRooms is reused and not entered
        // again. For example, with enter 0 and room A already in the map, mediaCallback receives
        // event 5 with A's stored result and the method returns.
        if (enter != 1 && enter != 2) {
            val existingRoom = enteredRooms[roomId]
            if (existingRoom != null) {
                val prefix = "s-ChatRoomManagerxh".substring(0, 17)
                val tag = "s-ChatRoomManagerxh".substring(17, 19) + prefix
                val text = "s enter chat room=ha".substring(0, 18)
                Logger2.i(tag, "s enter chat room=ha".substring(18, 20) + text + roomId)
                // The stored EnterChatRoomResultData is handed back as if the room had just been
                // entered. If mediaCallback is null, nothing is notified.
                mediaCallback?.onEvent(-1, null, null, 5, null, existingRoom)
                return
            }
            // Reached for a room not yet entered. With enter 0, room B requested and room A in the
            // map, A is left first, so at most this new room stays entered on this path.
            exitOtherRooms(roomId)
            val prefix = "s-ChatRoomManagerxh".substring(0, 17)
            val tag = "s-ChatRoomManagerxh".substring(17, 19) + prefix
            val text = ""
            Logger2.i(tag, "" + text + enterChatRoomData.roomId)
        } else {
            // Types 1 and 2 skip both the reuse check and exitOtherRooms, so other entered rooms
            // stay entered. The type only picks the label that is logged.
            val roomType = if (enter == 1) "mega" else "obalgl"
            Logger2.i(
                StringCodec.decode("s-ChatRoomManagerxh"),
                StringBuilder().append(StringCodec.decode("")).append(StringCodec.decode(roomType))
                    .append(StringCodec.decode("")).append(roomId).toString()
            )
        }
        // The SDK call is asynchronous. The shared enterCallback receives the result, and nothing
        // here records the room. If the service is missing, no callback ever fires.
        NimHelper.getService(ChatRoomService::class.java)
            ?.enterChatRoom(enterChatRoomData)
                ?.setCallback(enterCallback.value)
    } catch (ex: Exception) {
        val prefix = "s-ChatRoomManagerxh".substring(0, 17)
        val tag = "s-ChatRoomManagerxh".substring(17, 19) + prefix
        val builder = StringBuilder()
        StringSlices.appendSlice("", 2, 2, "", builder)
        ErrorLogger.appendAndLog(builder, ex, tag)
    }
}

/**
 * Sets mediaCallback, or clears it on release only if it still holds the same listener. For
 * example, if A is set, then B is set, and then A releases, mediaCallback stays B, so a late
 * release from an old owner cannot remove a newer one.
 */
fun updateCallbackRef(logicWork: ChatRoomListener?, isRelease: Boolean) {
    Logger2.d(
        StringCodec.decode("s-ChatRoomManagerxh"),
        StringCodec.decode("g callback ms") + logicWork + StringCodec.decode("elease= r") + isRelease
    )
    if (isRelease) {
        if (mediaCallback == logicWork) {
            mediaCallback = null
        }
    } else {
        mediaCallback = logicWork
    }
}

/**
 * Turns a chat room event into a chat item by its message type and passes it to [logicType].
 */
fun handleChatRoomEvent(businessState: ValueHolder<*>, roomParams: BaseRoomParams?, viewModel: LiveRoomViewModel?, logicType: Function3<Int, Any?, Any?, Unit>) {
    // Count 4 carries a room event whose value must be a RoomState or null: each branch casts it,
    // and a value of any other type would throw ClassCastException. Count 5 forwards code 2 with
    // no item, and any other count is ignored.
    when (businessState.count) {
        4 -> {
            val roomState = businessState.`value` as RoomState?
            val roomType = roomState?.roomType
            Logger2.i(
                StringCodec.decode("s-ChatRoomManagerxh"),
                StringCodec.decode("ndlerChatRoomEvent , type : ha") + roomType + " "
            )

            // Most branches call logicType with code 0, the built item and the raw value. Types 3,
            // 4, 5 and 14 use codes 1, 3, 4 and 5 instead. Types 10, 18, 19 and 28 never call it,
            // and an unlisted type does nothing.
            when (roomType) {
                1 -> {
                    (businessState.`value` as RoomState?)?.let {
                        val sessionToken = it.sessionToken
                        val sessionInfo = it.sessionInfo
                        val item = ChatTextItem(it.title, sessionToken, sessionInfo, it.avatarUrl)
                        logicType.invoke(0, item, businessState.`value`)
                    }
                }

                34 -> {
                    (businessState.`value` as RoomState?)?.let {
                        val sessionToken = it.sessionToken
                        val sessionInfo = it.sessionInfo
                        val item = ChatBasicItem(it.title, sessionToken, sessionInfo)
                        logicType.invoke(0, item, businessState.`value`)
                    }
                }

                2 -> {
                    (businessState.`value` as RoomState?)?.let {
                        val sessionToken = it.sessionToken
                        val sessionInfo = it.sessionInfo
                        val item = EnterItem(it.title, sessionToken, sessionInfo, it.roomSettings)
                        // The three events are posted only when muted is exactly false; a null
                        // muted posts none. The item is delivered either way, and the anchor uid
                        // is null when roomParams is null.
                        if (it.muted == false) {
                            EventBus.post(ParamTag(4105, it.roomSettings))
                            EventBus.post(NotificationCmdMessage(8196, it.roomSettings))
                            val anchorUid = roomParams?.anchorUid
                            EventBus.post(WantGiftEvent(anchorUid))
                        }
                        logicType.invoke(0, item, businessState.`value`)
                    }
                }

                3 -> {
                    (businessState.`value` as RoomState?)?.let {
                        val uid = UserManager.getUserProperties()?.utype ?: StringCodec.decode("")

                        // The notice is delivered to everyone when prefix is the empty string. A
                        // null prefix drops it, because null is not equal to "" and then hits the
                        // null check. Otherwise prefix must contain the user's utype,
                        // case-sensitively: prefix "x12,y34" with utype "y34" is delivered, while
                        // utype "z" is not.
                        if (it.prefix != "") {
                            val prefix = it.prefix
                            if (prefix == null || !prefix.contains(uid, false)) {
                                // This return leaves handleChatRoomEvent entirely, because let is
                                // inline, so no item is delivered.
                                return
                            }
                        }
                        (businessState.`value` as RoomState?)?.let { state ->
                            val sessionToken = state.sessionToken
                            val sessionInfo = state.sessionInfo
                            val item = NoticeItem(state.title, sessionToken, sessionInfo, state.statusNote)
                            logicType.invoke(1, item, businessState.`value`)
                        }
                    }
                }

                4 -> {
                    // The raw value is posted on the bus before logicType gets code 3 with no
                    // item.
                    EventBus.post(ParamTag(4135, businessState.`value`))
                    logicType.invoke(3, null, businessState.`value`)
                }

                5 -> logicType.invoke(4, null, businessState.`value`)

                6 -> {
                    (businessState.`value` as RoomState?)?.let {
                        val sessionToken = it.sessionToken
                        val sessionInfo = it.sessionInfo
                        val player = it.player
                        val item = PlayerItem(it.title, sessionToken, sessionInfo, player)
                        // In rooms where isRoomTypeOne is true, the item reaches only the two
                        // users named in player, by userId or targetUserId. In other rooms,
                        // everyone gets it.
                        if (roomParams?.isRoomTypeOne == true) {
                            if (UserManager.getUid() != player?.userId &&
                                UserManager.getUid() != player?.targetUserId) {
                                return
                            }
                        }
                        logicType.invoke(0, item, businessState.`value`)
                    }
                }

                7 -> {
                    (businessState.`value` as RoomState?)?.let {
                        val sessionToken = it.sessionToken
                        val sessionInfo = it.sessionInfo
                        val item = AvatarTextItem(it.title, sessionToken, sessionInfo, it.avatarUrl)
                        logicType.invoke(0, item, businessState.`value`)
                    }
                }

                8 -> {
                    (businessState.`value` as RoomState?)?.let {
                        val audioConfig = it.audioConfig
                        val item = AudioConfigItem(audioConfig)
                        // A null audioConfig delivers nothing. A private config is delivered only
                        // to the user whose id it carries, and a non-private one to everyone.
                        if (audioConfig != null) {
                            if (audioConfig.isPrivate) {
                                if (UserManager.isMySelf(audioConfig.userId)) {
                                    logicType.invoke(0, item, businessState.`value`)
                                }
                            } else {
                                logicType.invoke(0, item, businessState.`value`)
                            }
                        }
                    }
                }

                9 -> {
                    (businessState.`value` as RoomState?)?.let {
                        // In this and similar branches, the item is built first but passed on only
                        // when its source field is not null.
                        val item = ListenerItem(it.listener)
                        if (it.listener != null) {
                            logicType.invoke(0, item, businessState.`value`)
                        }
                    }
                }

                37 -> {
                    (businessState.`value` as RoomState?)?.let {
                        val item = ListenerUpdateItem(it.listener)
                        if (it.listener != null) {
                            logicType.invoke(0, item, businessState.`value`)
                        }
                    }
                }

                10 -> {
                    businessState.`value` as RoomState?
                }

                11 -> {
                    (businessState.`value` as RoomState?)?.let {
                        val item = EffectItem(it.roomLayout)
                        if (it.roomLayout != null) {
                            logicType.invoke(0, item, businessState.`value`)
                        }
                    }
                }

                12 -> {
                    (businessState.`value` as RoomState?)?.let {
                        val nickname = it.nickname
                        val item = StringItem(nickname)
                        if (it.nickname != null) {
                            logicType.invoke(0, item, businessState.`value`)
                        }
                    }
                }

                13 -> {
                    (businessState.`value` as RoomState?)?.let {
                        val item = BannerItem(it.roomContext)
                        if (it.roomContext != null) {
                            logicType.invoke(0, item, businessState.`value`)
                        }
                    }
                }

                14 -> logicType.invoke(5, null, businessState.`value`)

                28 -> {
                    Logger2.i(
                        StringCodec.decode("s-ChatRoomManagerxh"),
                        StringCodec.decode("-mic,received force update seat,3002dq")
                    )
                    // No item reaches logicType for this type; the only effect is this logging and
                    // the u.b2 call with 4178.
                    com.google.android.exoplayer2.util.u.b2(4178, null)
                }

                18 -> {
                    (businessState.`value` as RoomState?)?.let {
                        val timer = it.timer
                        // Nothing is delivered to logicType. The timer is posted on the bus only
                        // when it exists and belongs to another user.
                        if (timer != null) {
                            if (!UserManager.isMySelf(timer.uid)) {
                                EventBus.post(ParamTag(4151, timer))
                            }
                        }
                    }
                }

                16 -> {
                    (businessState.`value` as RoomState?)?.let {
                        val gameInfo = it.gameInfo
                        val item = GameItem(gameInfo)
                        if (gameInfo != null) {
                            logicType.invoke(0, item, businessState.`value`)
                        }
                    }
                }

                19 -> com.google.android.exoplayer2.util.u.b2(4155, null)

                21 -> {
                    (businessState.`value` as RoomState?)?.let {
                        val roomId = it.roomId
                        val item = RoomIdItem(roomId)
                        if (roomId != null) {
                            logicType.invoke(0, item, businessState.`value`)
                        }
                    }
                }

                22 -> {
                    (businessState.`value` as RoomState?)?.let {
                        val giftInfo = it.giftInfo
                        val item = GiftItem(giftInfo)
                        if (giftInfo != null) {
                            logicType.invoke(0, item, businessState.`value`)
                        }
                    }
                }

                23 -> {
                    (businessState.`value` as RoomState?)?.let {
                        val url = it.avatarUrl
                        val item = UrlItem(url)
                        if (url != null) {
                            logicType.invoke(0, item, businessState.`value`)
                        }
                    }
                }

                26 -> {
                    (businessState.`value` as RoomState?)?.let {
                        // The speaker nickname falls back to an empty string, so this notice is
                        // always delivered whenever the state is not null.
                        val info = ResourceUtils.getFormattedString(R.string.rcn, it.speakerState?.getNickname() ?: "")
                        val item = SpeakerNoticeItem(info)
                        logicType.invoke(0, item, businessState.`value`)
                    }
                }

                // Delivered only when a view model is present with messages enabled. Missing host
                // fields default to "" or 0.
                25 -> if (viewModel != null && viewModel.isMessageEnabled) {
                    (businessState.`value` as RoomState?)?.let {
                        val uid = it.hostState?.getUid() ?: ""
                        val nickname = it.hostState?.getNickname() ?: ""
                        val level = it.hostState?.getLevel() ?: 0
                        val utype = it.hostState?.getUType() ?: ""
                        val intimacyInfo = it.sessionInfo?.intimacyInfo
                        val item = RelationInfoItem(uid, nickname, level, utype, intimacyInfo, 0)
                        logicType.invoke(0, item, businessState.`value`)
                    }
                }

                27 -> {
                    (businessState.`value` as RoomState?)?.let {
                        val frameInfo = it.frameInfo
                        val intimacyInfo = it.sessionInfo?.intimacyInfo
                        val item = IntimacyItem(frameInfo, intimacyInfo)
                        if (frameInfo != null) {
                            logicType.invoke(0, item, businessState.`value`)
                        }
                    }
                }

                43 -> {
                    (businessState.`value` as RoomState?)?.let {
                        val gameStatus = it.gameStatus
                        val item = GameStatusItem(gameStatus)
                        if (gameStatus != null) {
                            // Game status reaches the user it names, or everyone when the room is
                            // a push room.
                            if (UserManager.isMySelf(gameStatus.userId)
                                || roomParams?.isPushRoom == true) {
                                logicType.invoke(0, item, businessState.`value`)
                            }
                        }
                    }
                }

                44 -> {
                    (businessState.`value` as RoomState?)?.let {
                        val userStatus = it.userStatus
                        val item = UserStatusItem(userStatus)
                        if (userStatus != null) {
                            // User status is delivered only to the user it names.
                            if (UserManager.isMySelf(userStatus.userId)) {
                                logicType.invoke(0, item, businessState.`value`)
                            }
                        }
                    }
                }

                29 -> {
                    (businessState.`value` as RoomState?)?.let {
                        // A missing takeMic gives an empty name inside the formatted text, and the
                        // item is still delivered.
                        val userName = it.takeMic?.wayDisplayName ?: ""
                        val content = ResourceUtils.getFormattedString(R.string.rep, userName)
                        val item = TakeMicItem(content)
                        logicType.invoke(0, item, businessState.`value`)
                    }
                }

                30 -> {
                    (businessState.`value` as RoomState?)?.let {
                        val item = SeatStateItem(it.seatState)
                        logicType.invoke(0, item, businessState.`value`)
                    }
                }

                38 -> {
                    (businessState.`value` as RoomState?)?.let {
                        val stageInfo = it.stageInfo
                        val item = StageItem(stageInfo)
                        // Requires stage info that reports hasShowPositionOne; otherwise nothing
                        // is delivered.
                        if (stageInfo != null && stageInfo.hasShowPositionOne()) {
                            logicType.invoke(0, item, businessState.`value`)
                        }
                    }
                }

                40 -> {
                    (businessState.`value` as RoomState?)?.let {
                        // Delivered even when anchorInfo is null, because the item is built
                        // without a null check.
                        val item = AnchorInfoItem(it.anchorInfo)
                        logicType.invoke(0, item, businessState.`value`)
                    }
                }

                41 -> {
                    // Unlike the other branches, logicType is called even when the value is null,
                    // and then the item is null too.
                    val item = (businessState.`value` as RoomState?)?.let { ViewerInfoItem(it.viewerInfo) }
                    logicType.invoke(0, item, businessState.`value`)
                }

                42 -> {
                    (businessState.`value` as RoomState?)?.let {
                        val inviteInfo = it.inviteInfo
                        val item = InviteItem(inviteInfo)
                        val liveId = inviteInfo?.liveInfo?.liveId
                        // Delivered only when the invite's live id matches RoomReporter.liveId. A
                        // missing inviteInfo gives a null id, which matches only when
                        // RoomReporter.liveId is also null.
                        if (liveId == RoomReporter.liveId) {
                            logicType.invoke(0, item, businessState.`value`)
                        }
                    }
                }
            }
        }

        // Count 5 forwards code 2 with no item and the raw value, with no cast, so its value may
        // be of any type.
        5 -> logicType.invoke(2, null, businessState.`value`)
    }
}
}
