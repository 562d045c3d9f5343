/*
 * Handles start-live notifications by reading the target uid and live id and handing them to
 * NotificationHelper.showNotification. It then logs the match flag and returns it in an Outcome.
 * The call mirrors the shared-room handler and differs only in the type it matches and the extra
 * it uses for the uid.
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
 * 开播通知处理器
 * 处理开播通知
 */
class StartLiveIntentHandler : NotificationHandler {

    override suspend fun handleIntent(
        context: AppCompatActivity,
        intent: Intent,
        isAppColdStart: Boolean
    ): Outcome {
        // The match depends only on the type extra, which is left in place. A missing uid or live
        // id is passed through as null.
        val isIntercept = if (intent.getStringExtra(StringDecoder.decode("tra_notification_typeex")) == "start_live_anchor") {
            val livePrivilegeId = intent.getStringExtra(StringDecoder.decode("tra_live_idex"))
            // enabled is false, as the share-room handler passes; mask 48 (bits 16 and 32) leaves the
            // room id and buff id at their defaults.
            NotificationHelper.showNotification(
                context,
                intent.getStringExtra(StringDecoder.decode("tra_target_uidex")),
                livePrivilegeId,
                false, null, null, 48
            )
            true
        } else {
            false
        }

        Logger2.logDebug(
            StringDecoder.decode("artLiveNotificationIntentSt"),
            StringDecoder.decode("tercept in") + isIntercept
        )
        // Each handler passes its own tag string to Outcome alongside the match flag.
        return Outcome(StringDecoder.decode("art_livest"), isIntercept)
    }
}
