package app.notification

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.call.IntimacyNavigator
import app.config13.Logger2
import app.push.NotificationHandler
import app.push.Outcome
import text.StringDecoder

/**
 * 通用推送通知处理器
 * 打开通知所带的跳转链接
 */
class CommonPushIntentHandler : NotificationHandler {

    override suspend fun handleIntent(
        context: AppCompatActivity,
        intent: Intent,
        isAppColdStart: Boolean
    ): Outcome {
        // The link is the navigation deeplink that CommonPushNotificationHandler put on the
        // intent; without one the push is still consumed and the navigator skips the open.
        val isIntercept = if (intent.getStringExtra(StringDecoder.decode("tra_notification_typeex")) == "common_push") {
            IntimacyNavigator.open(context, intent.getStringExtra(StringDecoder.decode("tra_navigate_deeplinkex")))
            true
        } else {
            false
        }

        Logger2.logDebug(
            StringDecoder.decode("mmonPushNotificationIntentCo"),
            StringDecoder.decode("tercept in") + isIntercept
        )
        return Outcome(StringDecoder.decode("mmon_pushco"), isIntercept)
    }
}
