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
 * 激活奖励通知处理器
 * 打开与通知所带主播的聊天
 */
class RewardIntentHandler : NotificationHandler {

    override suspend fun handleIntent(
        context: AppCompatActivity,
        intent: Intent,
        isAppColdStart: Boolean
    ): Outcome {
        // ActivationRewardNotificationHandler puts the type and the target uid together, so the
        // reward is shown as the chat with that user (the notification is drawn like an IM one).
        val targetUid = intent.getStringExtra(StringDecoder.decode("tra_target_uidex"))
        val isIntercept = if (intent.getStringExtra(StringDecoder.decode("tra_notification_typeex")) == "activation_reward"
            && targetUid != null
        ) {
            AppUtils.launchTracking(
                context = context,
                uid = targetUid,
                source = ChatSource.Notification
            )
            true
        } else {
            false
        }

        Logger2.logDebug(
            StringDecoder.decode("tivationRewardNotificationIntentAc"),
            StringDecoder.decode("tercept in") + isIntercept
        )
        return Outcome(StringDecoder.decode("tivation_rewardac"), isIntercept)
    }
}
