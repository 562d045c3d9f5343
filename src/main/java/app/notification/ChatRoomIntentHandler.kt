package app.notification

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.config13.Logger2
import app.push.NotificationHandler
import app.push.NotificationHelper
import app.push.Outcome
import text.StringDecoder

/**
 * 语聊房上麦通知处理器
 * 处理推荐语聊房通知：进入通知所带的房间
 */
class ChatRoomIntentHandler : NotificationHandler {

    override suspend fun handleIntent(
        context: AppCompatActivity,
        intent: Intent,
        isAppColdStart: Boolean
    ): Outcome {
        // The room is the one RecommendChatroomNotificationHandler put on the intent: its live id
        // and the owner's uid. A missing owner uid makes the room start a no-op.
        val isIntercept = if (intent.getStringExtra(StringDecoder.decode("tra_notification_typeex")) == "chat_room_mic_take") {
            val liveId = intent.getStringExtra(StringDecoder.decode("tra_live_idex"))
            // Mask 48: the room id and buff id are left at their defaults, as the start-live
            // notification enters its room.
            NotificationHelper.showNotification(
                context,
                intent.getStringExtra(StringDecoder.decode("tra_live_owner_uidex")),
                liveId,
                false,
                null,
                null,
                48
            )
            true
        } else {
            false
        }

        Logger2.logDebug(
            StringDecoder.decode("commendChatroomNotificationIntentRe"),
            StringDecoder.decode("tercept in") + isIntercept
        )
        return Outcome(StringDecoder.decode("at_room_mic_takech"), isIntercept)
    }
}
