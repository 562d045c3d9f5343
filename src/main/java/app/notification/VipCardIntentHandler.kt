package app.notification

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.config13.Logger2
import app.push.NotificationHandler
import app.push.Outcome
import jalsazo.camvideo.live.internal.activity.VipCardActivity
import text.StringDecoder

/**
 * 月卡提醒通知处理器
 * 打开月卡页
 */
class VipCardIntentHandler : NotificationHandler {

    override suspend fun handleIntent(
        context: AppCompatActivity,
        intent: Intent,
        isAppColdStart: Boolean
    ): Outcome {
        // VipCardNotificationHandler always puts a target uid (empty when the push had none); it
        // is handed to the card page as its target.
        val isIntercept = if (intent.getStringExtra(StringDecoder.decode("tra_notification_typeex")) == "monthly_card_remind") {
            VipCardActivity.IntentLauncher.start(
                context,
                "",
                null,
                "",
                intent.getStringExtra(StringDecoder.decode("tra_target_uidex"))
            )
            true
        } else {
            false
        }

        Logger2.logDebug(
            StringDecoder.decode("pCardNotificationIntentVi"),
            StringDecoder.decode("tercept in") + isIntercept
        )
        return Outcome(StringDecoder.decode("nthly_card_remindmo"), isIntercept)
    }
}
