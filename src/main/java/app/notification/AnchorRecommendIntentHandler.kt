/*
 * Turns a tapped anchor-recommendation notification into a tracking launch for the target user,
 * and reports whether it claimed the intent. It reads two string extras, launches only when the
 * type matches and a uid is present, then logs the flag and returns an Outcome tagged for this
 * handler.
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

/**
 * 主播推荐通知处理器
 * 处理主播推荐通知
 */
class AnchorRecommendIntentHandler : NotificationHandler {

    override suspend fun handleIntent(
        context: AppCompatActivity,
        intent: Intent,
        isAppColdStart: Boolean
    ): Outcome {
        val anchorId = intent.getStringExtra("ex".plus("tra_target_uid"))
        // Both conditions must hold: a matching type with a missing uid yields false, so the
        // intent stays unclaimed. Unlike the action-based handlers, no extra is removed here, so
        // the same intent would match again.
        val isIntercept = if (intent.getStringExtra("ex".plus("tra_notification_type")) == "hq_anchor_recommend"
            && anchorId != null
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
            StringDecoder.decode("commendAnchorNotificationIntentRe"),
            StringDecoder.decode("tercept in") + isIntercept
        )
        return Outcome(StringDecoder.decode("mmend_anchorco"), isIntercept)
    }
}
