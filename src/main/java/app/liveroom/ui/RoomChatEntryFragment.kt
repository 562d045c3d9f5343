/*
 * Keeps the fragment joined to a chat room and rejoins it on a timer when entry fails. onVisible
 * makes an attempt and schedules one more check five seconds later. startEnterChatRoom builds a
 * UserInfoPayload and hands it to a ListenerDelegate. The delegate answers through the
 * ResultCallback methods, which set isInChatRoom, report each result through reportEnterResult
 * and, on failure, start the retry flow in tryEnterChatRoom. isInChatRoom, isPendingEnter,
 * pendingEnterJob and pendingEnterRequest are shared by all of these, and cancelRetry resets the
 * retry state.
 */
package app.liveroom.ui

import android.os.Bundle
import androidx.lifecycle.coroutineScope
import app.analytics4.EventLogger
import app.live.ui.BasePrivateRoomFragment
import com.jalsazo.lib.ralratia.ServiceLocator
import app.callreport.ChatStateManager
import app.chatroom.ChatRoomController
import app.config13.Logger2 as Log2
import app.core.contract.ResultCallback
import app.bus.EventBus
import app.flags.encodePair
import app.kv.KvStore
import app.live.model.NotificationCmdMessage
import app.liveroom.audit.CallNavigator
import app.locale.LocaleConfig
import app.roomstate.ListenerDelegate
import app.roomstate.RoomState
import app.roomstate.UserInfoPayload
import app.live3.RoomReporter
import app.state.ValueHolder
import app.user3.UserManager
import json.gson.GsonUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import jalsazo.camvideo.live.lib_commons.model.NimChatUserInfo
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo

/**
 * 进入直播间聊天室，失败或断开时定时重试
 */
abstract class RoomChatSoloFragment : BasePrivateRoomFragment(), ResultCallback<RoomState> {

    /**
     * Source of the room id used by startEnterChatRoom; while it is null, every entry attempt logs
     * a warning and returns.
     */
    var roomInfo: LiveRoomInfo? = null

    //当前进入聊天室的请求
    var pendingEnterRequest: UserInfoPayload? = null

    //进入聊天室的管理类
    var chatManager: ListenerDelegate? = null

    open val TAG: String = "BaseRoomChatFragment"

    /**
     * Compared with "public_room" to block entry during a private chat; it is a different value
     * from roomInfo's chatRoomIdValue.
     */
    open val chatRoomId: String = ""

    /**
     * Kept as one instance so that removeCallbacks in onVisible can drop an earlier posting of the
     * same runnable.
     */
    val retryRunnable = Runnable { handleReEnterChatRoom() }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // startEnterChatRoom uses chatManager through ?., so an attempt made before this line
        // sends nothing.
        chatManager = ListenerDelegate(ChatRoomController())
    }

    override fun onVisible() {
        visible = true
        Log2.logInfo(TAG, "onVisible handleReEnterChatRoom")
        handleReEnterChatRoom()
        // Removing before posting leaves only one pending check, even when onVisible runs several
        // times.
        mainHandler.removeCallbacks(retryRunnable)
        mainHandler.postDelayed(retryRunnable, 5000L)
    }

    //进入聊天室成功
    final override fun onUpdated(value: ValueHolder<RoomState>) {
        Log2.logInfo(TAG, "onSuccess , type : ${value.count} ")
        if (value.count == 2 && value.value?.roomId != null) {
            EventBus.post(NotificationCmdMessage(4108, null))
        }
        reportEnterResult(value, "success", "")
        // Only counts 1 and 7 mark the room as joined and stop the retry loop; other counts are
        // only reported.
        if (value.count == 1 || value.count == 7) {
            isInChatRoom = true
            cancelRetry()
        }
        if (value.count == 7) {
            EventBus.post(NotificationCmdMessage(4187, null))
        }
    }

    //进入聊天室失败
    final override fun onRemoved(value: ValueHolder<RoomState>) {
        Log2.logInfo(TAG, "onFailed , type : ${value.count} ")
        reportEnterResult(value, "failed", "")
        // A count of 1 or a retryCount of 408 marks the fragment as out of the room and starts the
        // retry loop.
        if (value.count == 1 || value.retryCount == 408) {
            isInChatRoom = false
            tryEnterChatRoom()
        }
    }

    //不在聊天室时重新进入
    fun handleReEnterChatRoom() {
        Log2.logInfo(TAG, "handleReEnterChatRoom $isInChatRoom")
        if (!isInChatRoom) {
            startEnterChatRoom()
        }
    }

    //聊天室支持超时重进的管理辅助类
    var isPendingEnter = false
    var pendingEnterJob: Job? = null

    //首次间隔1秒，之后间隔5秒，最多重试10次
    fun tryEnterChatRoom() {
        // Guard so that several failures in a row do not start a second loop while one is running.
        if (isPendingEnter) {
            Log2.logInfo(TAG, "isEnterRoomRetry,ignored")
            return
        }
        isPendingEnter = true
        var pendingEnterCount = 0
        val flow = flow {
            var retryCount = 1
            val maxRetry = 10
            while (retryCount <= maxRetry) {
                // The first wait is 1000 ms because pendingEnterCount is still 0, and each later
                // wait is 5000 ms. The ten emissions therefore come at 1 s, 6 s, 11 s and so on,
                // up to 46 s.
                val delayTime = if (pendingEnterCount == 0) 1000L else 5000L
                delay(delayTime)
                // This captured counter is shared with onEach below, which logs it with each
                // attempt.
                pendingEnterCount = retryCount
                isPendingEnter = true
                emit(pendingEnterCount)
                Log2.logDebug(TAG, "retryEnterRoom,count=$pendingEnterCount")
                retryCount++
            }

        }
        pendingEnterJob = flow
            .flowOn(Dispatchers.IO)
            .onEach {
            if (!isInChatRoom) {
                Log2.logInfo(TAG, encodePair("tryEnterRoomre"))
                startEnterChatRoom()
                EventLogger(encodePair("try_chat_roomre")).apply {
                    putParam(
                        encodePair("om_idro"),
                        pendingEnterRequest?.roomId
                    )
                    putParam(encodePair("untco"), pendingEnterCount.toString())
                }.send()
            } else {
                Log2.logInfo(TAG, "retryEnterRoom ignored")
                // Once the fragment is in the room, the loop stops instead of running out its
                // remaining emissions.
                cancelRetry()
            }
        }
            .onCompletion { cancelRetry() }
            .launchIn(lifecycle.coroutineScope)
    }

    fun cancelRetry() {
        pendingEnterJob?.cancel()
        // Clearing the job and the flag is what lets tryEnterChatRoom start again.
        pendingEnterJob = null
        isPendingEnter = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops retries together with the view, because the job runs in the lifecycle scope.
        cancelRetry()
    }

    fun startEnterChatRoom() {

        // This local shadows the property; the check below compares the property through
        // this.chatRoomId.
        val chatRoomId = roomInfo?.chatRoomIdValue

        // Skips entry when there is no id, or when a private chat is active and this fragment's
        // chatRoomId is "public_room".
        if (chatRoomId.isNullOrEmpty() ||
            (ChatStateManager.ChatStateHolder.getInstance().isPrivateChatting.get() &&
                    this.chatRoomId == "public_room")
        ) {
            Log2.logWarning(
                TAG,
                "enterChatRoom chatRoomId is null" +
                        " from=${this.chatRoomId}" +
                        " isPrivateCall=${
                            ChatStateManager.ChatStateHolder.getInstance().isPrivateChatting.get()
                        }"
            )
            return
        }
        roomInfo?.chatRoomIdValue?.let { roomId ->
            chatManager?.observe(this)
            val extras = HashMap<String, Any>()
            val decorations = UserManager.userConfig?.personalDecorations
            val userInfo = UserManager.getUserInfo2()
            // The user_info extra is added only when user info exists; the payload's string fields
            // fall back to "".
            if (userInfo != null) {
                val nimChatUserInfo = NimChatUserInfo().fromUserInfo(
                    userInfo,
                    viewModel.roomInfo.value?.fansInfo,
                    decorations,
                    viewModel.roomInfo.value?.intimacyRelationInfo,
                    viewModel.roomInfo.value?.isNewGameUser == true
                )
                extras["user_info"] = GsonUtils2.toJson2(nimChatUserInfo)
            }
            val payload = UserInfoPayload(roomId)
            payload.userId = userInfo?.uid ?: ""
            payload.nickName = userInfo?.nickName ?: ""
            payload.avatarUrl = userInfo?.avatarUrl ?: ""
            payload.payload = extras
            // These lambdas read the view model each time they are called, so they see room info
            // that arrives after the request is built.
            payload.fansInfoSupplier = { viewModel.roomInfo.value?.fansInfo }
            payload.followingSupplier = { viewModel.roomInfo.value?.isNewGameUser == true }
            // Stored so that onStatusChanged and the retry logging can match against its roomId.
            this.pendingEnterRequest = payload
            Log2.logInfo(TAG, "real startEnterChatRoom")
            chatManager?.update(pendingEnterRequest)
        }
    }

    //进入聊天室异常
    final override fun onLoaded(value: ValueHolder<RoomState>) {
        Log2.logInfo(TAG, "onException , type : ${value.count} ")
        // Exact match on the error message text.
        if (value.error?.message == "can not enter chatroom by IM mode, because im not logined") {//IM未登录时无法进入聊天室
            if (hasValidParams()) {
                EventBus.post(NotificationCmdMessage(8197, "end_by_anchor"))
            }

            // When versionChecked is false, it is reloaded from KvStore with a default of true;
            // only a stored false finishes the activity and calls removeUser.
            if (!LocaleConfig.versionChecked) {
                LocaleConfig.versionChecked = KvStore.getBooleanOrDefault(
                    "review_version",
                    true
                )
                if (!LocaleConfig.versionChecked) {
                    activity?.finish()
                    ServiceLocator.get(CallNavigator::class.java).removeUser("chat_room_exception")
                } else {
                    Log2.logInfo(TAG, "reviewer version not handle")
                }
            } else {
                Log2.logInfo(TAG, "reviewer version not handle")
            }
        }
        reportEnterResult(value, "exception", value.error?.message)
        // As in onRemoved, count 1 restarts the retry loop.
        if (value.count == 1) {
            isInChatRoom = false
            tryEnterChatRoom()
        }
    }

    final override fun onStatusChanged(roomId: String, isOnline: Boolean) {
        Log2.logInfo(
            TAG,
            "chatRoom onlineStatusChanged,roomId=${roomId},isLogin=${isOnline}"
        )
        // Status changes for any other room id are ignored.
        if (roomId == pendingEnterRequest?.roomId) {//只处理当前聊天室的状态
            isInChatRoom = isOnline
        }
    }


    /**
     * Maps count, and for count 3 also roomType, to an event type; any count not listed keeps the
     * empty encodePair value. The category is "push_room" when hasValidParams() is true.
     */
    fun reportEnterResult(value: ValueHolder<RoomState>, result: String, message: String?) {
        var type = encodePair("")
        when (value.count) {
            1 -> {
                type = encodePair("ter_chat_roomen")
            }

            2 -> {
                type = encodePair("it_chat_roomex")
            }

            6 -> {
                type = encodePair("llow_userfo")
            }

            7 -> {
                type = encodePair("_enter_chat_roomre")
            }

            3 -> {
                type = when (value.value?.roomType) {
                    2 -> {
                        encodePair("nd_giftse")
                    }

                    1 -> {
                        encodePair("nd_msgse")
                    }

                    else -> {
                        encodePair("")
                    }
                }
            }
        }
        RoomReporter.reportEvent(
            if (hasValidParams()) "push_room" else "live_room",
            "chat_room",
            type,
            result,
            message ?: ""
        )
    }

    /**
     * Set by onUpdated, onRemoved, onLoaded and onStatusChanged; read by handleReEnterChatRoom and
     * the retry loop.
     */
    var isInChatRoom = false
}
