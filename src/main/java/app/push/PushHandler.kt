/*
 * Defines the contract for push notification handlers. One method decides on an Intent for a
 * notification message and returns a Boolean. The other builds a Bundle from an input bundle and
 * action data. The companion object holds a fixed, ordered list of concrete handlers, built once
 * on first access.
 */
package app.push

import android.content.Intent
import android.os.Bundle
import app.chat.message.NotificationMessage
import app.chat.payload.ActionData
import app.notification.ActivationRewardNotificationHandler
import app.notification.CommonPushNotificationHandler
import app.notification.FloatingNotificationHandler
import app.notification.MomentNoticeNotificationHandler
import app.notification.RecommendChatroomNotificationHandler
import app.notification.RecommendGameNotificationHandler
import app.notification.RecommendLiveNotificationHandler2
import app.notification.ShareLiveRoomNotificationHandler
import app.notification.SignInNotificationHandler
import app.notification.SuperWinNotificationHandler
import app.notification.VipCardNotificationHandler

interface PushHandler {
    fun handleIntent(intent: Intent, message: NotificationMessage): Boolean
    fun processBundle(bundle: Bundle, data: ActionData): Bundle
    companion object HandlerRegistry {
        /**
         * Every handler instance is created together on first access and then shared. The list is
         * read-only and its order is as written.
         */
        val handlers: List<PushHandler> by lazy {
            listOf(
                CommonPushNotificationHandler(),
                RecommendLiveNotificationHandler2(),
                RecommendGameNotificationHandler(),
                RecommendChatroomNotificationHandler(),
                SuperWinNotificationHandler(),
                MomentNoticeNotificationHandler(),
                ShareLiveRoomNotificationHandler(),
                SignInNotificationHandler(),
                VipCardNotificationHandler(),
                ActivationRewardNotificationHandler(),
                FloatingNotificationHandler()
            )
        }
    }
}
