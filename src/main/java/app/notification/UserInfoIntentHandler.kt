/*
 * Launches tracking from a user-info push for the account it carries, and consumes the action so
 * it fires once. The account is read before the match because its emptiness is part of the
 * condition.
 */
package app.notification

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.config13.Logger2
import app.draw.AppUtils
import app.gift7.ChatSource
import app.push.NotificationHandler
import app.push.Outcome
import text.StringDecoder
import com.netease.nim.base.common.constant.AVChatExtras

/**
 * 用户信息跳转通知处理器
 * 处理用户信息推送的跳转
 */
class UserInfoIntentHandler : NotificationHandler {

    override suspend fun handleIntent(
        context: AppCompatActivity,
        intent: Intent,
        isAppColdStart: Boolean
    ): Outcome {
        val account = intent.getStringExtra(AVChatExtras.EXTRA_ACCOUNT)
        // Both null and empty accounts fail the match, a stricter check than the moment handler's
        // null-only test. When it fails, the action extra stays in the intent.
        val isIntercept = if (intent.getStringExtra("pu".plus("sh_data_action")) == "user_info"
            && !account.isNullOrEmpty()
        ) {
            intent.removeExtra("pu".plus("sh_data_action"))
            // This handler passes ChatSource.Push_Notification, whereas the other launching
            // handlers pass ChatSource.Notification.
            AppUtils.launchTracking(
                context = context,
                uid = account,
                source = ChatSource.Push_Notification
            )
            true
        } else {
            false
        }

        Logger2.logDebug(
            StringDecoder.decode("erInfoNotificationIntentUs"),
            "$context" + StringDecoder.decode("ntercept  i") + isIntercept
        )
        return Outcome(StringDecoder.decode("in_user_infoma"), isIntercept)
    }
}
