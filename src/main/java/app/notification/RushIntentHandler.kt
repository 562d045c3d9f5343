package app.notification

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.config13.Logger2
import app.draw.AppUtils
import app.gift7.ChatSource
import app.push.NotificationHandler
import app.push.Outcome
import text.StringDecoder

/**
 * 高峰时段主播推送处理器
 * 打开与通知所带主播的聊天
 */
class RushIntentHandler : NotificationHandler {

    override suspend fun handleIntent(
        context: AppCompatActivity,
        intent: Intent,
        isAppColdStart: Boolean
    ): Outcome {
        // FloatingNotificationHandler puts the anchor's uid (or the IM sender's) as the target
        // uid; an empty one is not intercepted.
        val anchorId = intent.getStringExtra(StringDecoder.decode("tra_target_uidex"))
        val isIntercept = if (intent.getStringExtra(StringDecoder.decode("tra_notification_typeex")) == "rush_hour_push"
            && !anchorId.isNullOrEmpty()
        ) {
            AppUtils.launchTracking(
                context = context,
                uid = anchorId,
                source = ChatSource.Notification
            )
            true
        } else {
            false
        }

        Logger2.logDebug(
            StringDecoder.decode("shHourNotificationIntentRu"),
            StringDecoder.decode("tercept in") + isIntercept
        )
        return Outcome(StringDecoder.decode("sh_hour_pushru"), isIntercept)
    }
}
