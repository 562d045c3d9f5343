/*
 * Handles check-in notifications by two routes. A push action extra is consumed and always runs
 * the callback. A notification-type extra shows the sign-in dialog on a cold start and runs the
 * callback otherwise. Either match returns an intercepting Outcome; anything else leaves the
 * intent unclaimed.
 */
package app.notification

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.config13.Logger2
import app.dialogs.SignInDialog
import app.push.NotificationHandler
import app.push.Outcome
import text.StringDecoder

/**
 * 签到通知处理器
 * 处理签到通知
 *
 * @param checkInCallback 签到回调
 */
class CheckInIntentHandler(
    private val checkInCallback: () -> Unit,
) : NotificationHandler {

    override suspend fun handleIntent(
        context: AppCompatActivity,
        intent: Intent,
        isAppColdStart: Boolean
    ): Outcome {
        // The action extra is removed after it matches, so the same intent cannot trigger the
        // callback a second time.
        val isIntercept = if (intent.getStringExtra(StringDecoder.decode("sh_data_actionpu")) == "check_in") {
            intent.removeExtra(StringDecoder.decode("sh_data_actionpu"))
            checkInCallback()
            true
        } else if (intent.getStringExtra(StringDecoder.decode("tra_notification_typeex")) == "check_in_notice"
            && context is FragmentActivity
        ) {
            Logger2.logDebug(
                StringDecoder.decode("gnInNotificationIntentSi"),
                StringDecoder.decode("en sign in dialog op") + isAppColdStart
            )
            // On a cold start the dialog is shown directly with an entrance tag instead of the
            // callback. On a warm start the callback handles it. In both cases the type extra is
            // left in place, unlike the action route.
            if (isAppColdStart) {
                SignInDialog.Launcher.show(context, StringDecoder.decode("me_entranceho"))
            } else {
                checkInCallback()
            }
            true
        } else {
            false
        }

        Logger2.logDebug(
            StringDecoder.decode("gnInNotificationIntentSi"),
            StringDecoder.decode("tercept in") + isIntercept
        )
        return Outcome(StringDecoder.decode("in_sign_inma"), isIntercept)
    }
}
