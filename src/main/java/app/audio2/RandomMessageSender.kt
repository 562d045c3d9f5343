/*
 * Sends a queue of chat texts one at a time after delays, posting each as a chat attachment on the
 * message bus. bindViewModel gets the activity's VideoChatStore, observes its content to refresh
 * the delay range, and launches a fetch for the room on every call. sendRandomMessages takes the
 * first queued text, waits on the activity's lifecycle scope, builds the attachment from the
 * cached user for callState's user id, and posts it. It then calls itself with a delay drawn from
 * minRandomTime..maxRandomTime until the list is empty. The caller's list is consumed in place.
 */
package app.audio2

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import app.attachment.AttachmentWrapper
import app.call8.VideoChatStore
import app.call8.FetchVideoChatJob
import app.chat.attach.ChatMsgAttachment
import app.config13.Logger2
import app.bus.EventBus as MessageBus
import app.finish.CallState
import app.flags.StringAppender
import app.follow5.UserRepository
import app.shared.LogHelper
import app.text.StringCodec
import java.net.URLEncoder
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.lib_commons.model.CallUser
import jalsazo.camvideo.live.lib_commons.model.RoomInfo
import jalsazo.camvideo.live.lib_commons.model.UserProperties
import jalsazo.camvideo.live.lib_commons.model.chat.VideoChatContent

class RandomMessageSender {

    private var viewModel: VideoChatStore? = null
    /**
     * Counts messages posted and is never reset here.
     */
    var sendIndex = 0

    // 默认随机延迟范围（秒）
    var minRandomTime = 3
    /**
     * The observer keeps this at or above minRandomTime so the delay range is never empty. For
     * example, randMin 8 and randMax 2 give a range of 2..8.
     */
    var maxRandomTime = 5

    fun bindViewModel(
        activity: FragmentActivity,
        roomId: String,
        onContentChanged: (VideoChatContent) -> Unit
    ) {
        // The observer is registered only on the first bind. Later calls reuse the same store and
        // only relaunch the fetch.
        if (viewModel == null) {
            viewModel = ViewModelProvider(activity, activity.defaultViewModelProviderFactory)
                .get(VideoChatStore::class.java)

            viewModel?.observable?.observe(activity) { content ->
                // 更新延迟范围
                minRandomTime = min(content.randMin, content.randMax)
                maxRandomTime = max(content.randMin, content.randMax)
                onContentChanged(content)
            }
        }

        viewModel?.let { vm ->
            @Suppress("UNCHECKED_CAST")
            vm.viewModelScope.launch(block = FetchVideoChatJob(roomId, vm, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    fun sendRandomMessages(
        randomTime: Int,
        sendMsgs: MutableList<String>?,
        activity: FragmentActivity?,
        callState: CallState?
    ) {
        // A null activity or list ends the chain silently. An empty list ends it too, but only
        // after the delay has been logged.
        if (activity == null) return
        if (sendMsgs == null) return

        val tag = "s-logxh".substring(5, 7) + "s-logxh".substring(0, 5)
        val builder = StringBuilder()
        StringAppender.appendParts(
            "ndomSendAnchorMsg randomTime : ra", 31, 33,
            "ndomSendAnchorMsg randomTime : ra".substring(0, 31), builder
        )
        Logger2.d(tag, builder.append(randomTime).toString())

        if (sendMsgs.size <= 0) return

        // Removing from the front means each text is posted once, and the chain stops once the
        // list is empty.
        val msg = sendMsgs.removeAt(0)

        activity.lifecycle.coroutineScope.launch {
            // randomTime is in seconds, so 4 waits 4000 ms. Cancelling the lifecycle scope stops
            // this wait and every later message.
            delay(randomTime * 1000L)

            LogHelper.appendAndLog("nerateMsgContent msg : ge", StringBuilder(), msg, StringCodec.restore("s-logxh"))

            // If no cached user exists, uid, nickname and gender are null and the avatar is
            // encoded from the fallback text.
            val userId = callState?.userId ?: StringCodec.restore("")
            val userProperties: UserProperties? = UserRepository.getCachedUser(userId)

            val msgAttachment = ChatMsgAttachment()
            msgAttachment.update(
                10,
                msg,
                CallUser(
                    uid = userProperties?.uid,
                    nickname = userProperties?.nickName,
                    avatarUrl = URLEncoder.encode(
                        userProperties?.avatarUrl ?: StringCodec.restore(""),
                        StringCodec.restore("F-8UT")
                    ),
                    userType = 0,
                    userGender = userProperties?.gender
                ),
                RoomInfo(channelId = callState?.channelName),
                callState?.extraInfo
            )

            val wrapper = AttachmentWrapper(msgAttachment)
            MessageBus.post(wrapper)

            // IntRange.random picks uniformly from both ends inclusive, so the default range gives
            // 3, 4 or 5 seconds.
            val randTime = (minRandomTime..maxRandomTime).random()

            // 递归发送下一条
            sendRandomMessages(randTime, sendMsgs, activity, callState)

            // The count increases after the next message is scheduled but before that message is
            // posted.
            sendIndex++
        }
    }
}
