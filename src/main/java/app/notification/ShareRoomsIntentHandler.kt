/*
 * Handles shared-room notifications by passing the live owner uid and live id from the intent to
 * NotificationHelper.showNotification. It then logs and returns whether the type matched.
 */
package app.notification

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.config13.Logger2
import app.push.NotificationHandler
import app.push.NotificationHelper
import app.push.Outcome
import text.StringDecoder

/**
 * 分享房间通知处理器
 * 处理房间分享通知
 */
class ShareRoomsIntentHandler : NotificationHandler {

    override suspend fun handleIntent(
        context: AppCompatActivity,
        intent: Intent,
        isAppColdStart: Boolean
    ): Outcome {
        val isIntercept = if (intent.getStringExtra(StringDecoder.decode("tra_notification_typeex")) == "share_rooms") {
            // Neither extra is null-checked; both reach showNotification as read, so null handling
            // rests with the helper.
            val liveId = intent.getStringExtra(StringDecoder.decode("tra_live_idex"))
            // The trailing arguments are identical to the start-live handler's call.
            NotificationHelper.showNotification(
                context,
                intent.getStringExtra(StringDecoder.decode("tra_live_owner_uidex")),
                liveId,
                false, null, null, 48
            )
            // True is returned whenever the type matches, regardless of the extras' values.
            true
        } else {
            false
        }

        Logger2.logDebug(
            StringDecoder.decode("areLiveRoomNotificationIntentSh"),
            StringDecoder.decode("tercept in") + isIntercept
        )
        return Outcome(StringDecoder.decode("are_livesh"), isIntercept)
    }
}
