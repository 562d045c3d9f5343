/*
 * Launches tracking in the moment scene for a user named in a moment notification, accepting
 * either a push action extra or a notification-type extra. Each route reads the user from a
 * different extra. The action route is checked first, so an intent carrying both uses the account
 * extra.
 */
package app.notification

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.config13.Logger2
import app.draw.AppUtils
import app.gift7.ChatSource
import app.gift7.TrackingScene
import app.push.NotificationHandler
import app.push.Outcome
import text.StringDecoder
import com.netease.nim.base.common.constant.AVChatExtras

/**
 * 动态通知处理器
 * 处理动态相关通知
 */
class MomentNoticeIntentHandler : NotificationHandler {

    override suspend fun handleIntent(
        context: AppCompatActivity,
        intent: Intent,
        isAppColdStart: Boolean
    ): Outcome {
        // Neither branch removes its extra, so the same intent would match again if it were
        // reprocessed.
        val isIntercept = if (intent.getStringExtra(StringDecoder.decode("sh_data_actionpu")) == "moment_notice") {
            // 按动作字段处理，目标取自账号
            val account = intent.getStringExtra(AVChatExtras.EXTRA_ACCOUNT)
            // A missing account still returns true: the intent is claimed even though nothing is
            // launched.
            if (account != null) {
                AppUtils.launchTracking(
                    context = context,
                    uid = account,
                    source = ChatSource.Notification,
                    scene = TrackingScene.Moment
                )
            }
            true
        } else if (intent.getStringExtra(StringDecoder.decode("tra_notification_typeex")) == "moment_notice") {
            // 按通知类型处理，目标取自目标用户
            val targetUid = intent.getStringExtra(StringDecoder.decode("tra_target_uidex"))
            // As in the action route, a missing target uid claims the intent without launching
            // anything.
            if (targetUid != null) {
                AppUtils.launchTracking(
                    context = context,
                    uid = targetUid,
                    source = ChatSource.Notification,
                    scene = TrackingScene.Moment
                )
            }
            true
        } else {
            false
        }

        Logger2.logDebug(
            StringDecoder.decode("mentNotificationIntentMo"),
            StringDecoder.decode("tercept in") + isIntercept
        )
        return Outcome(StringDecoder.decode("mentmo"), isIntercept)
    }
}
