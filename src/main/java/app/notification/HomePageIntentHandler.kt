/*
 * Claims intents whose push action names the home page. It consumes that action without launching
 * anything and reports true, so the caller treats the intent as handled. Every other intent passes
 * through with false.
 */
package app.notification

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.config13.Logger2
import app.push.NotificationHandler
import app.push.Outcome
import text.StringDecoder

/**
 * 首页通知处理器
 * 处理首页通知
 */
class HomePageIntentHandler : NotificationHandler {

    override suspend fun handleIntent(
        context: AppCompatActivity,
        intent: Intent,
        isAppColdStart: Boolean
    ): Outcome {
        val isIntercept = if (intent.getStringExtra(StringDecoder.decode("sh_data_actionpu")) == "home_page") {
            // Removing the action keeps a later pass over the same intent from matching again.
            intent.removeExtra(StringDecoder.decode("sh_data_actionpu"))
            Logger2.logInfo(
                StringDecoder.decode("inHomePageNotificationIntentMa"),
                StringDecoder.decode("rseIntent stay homepagepa")
            )
            true
        } else {
            false
        }

        // The debug line includes the activity's string form next to the flag.
        Logger2.logDebug(
            StringDecoder.decode("inHomePageNotificationIntentMa"),
            StringDecoder.decode("ntext co") + context +
                    StringDecoder.decode("esult  r") + isIntercept
        )
        return Outcome(StringDecoder.decode("in_homema"), isIntercept)
    }
}
