package handlers

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.config13.Logger2
import app.notification.ClickGameNotificationUseCase
import app.push.NotificationHandler
import app.push.Outcome
import text.StringDecoder

/**
 * Handles a click on a recommended-game notification: the game named by the notification is
 * opened. Other notification types, or one without a game id, are not intercepted.
 */
class GameIntentHandler : NotificationHandler {

    override suspend fun handleIntent(
        context: AppCompatActivity,
        intent: Intent,
        isAppColdStart: Boolean
    ): Outcome {
        val gameId = intent.getStringExtra(StringDecoder.decode("me_idga"))
        val isIntercept = if (intent.getStringExtra(StringDecoder.decode("tra_notification_typeex")) == "reco_game"
            && gameId != null
        ) {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> ClickGameNotificationUseCase.invokeClick(context, gameId, cont) }
            true
        } else {
            false
        }
        Logger2.logDebug(
            StringDecoder.decode("commendGameNotificationIntentRe"),
            StringDecoder.decode("tercept in") + isIntercept
        )
        return Outcome(StringDecoder.decode("in_recommend_gamema"), isIntercept)
    }
}
