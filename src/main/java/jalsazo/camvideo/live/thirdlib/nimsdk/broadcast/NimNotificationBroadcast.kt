/*
 * Receives broadcasts and, for the exact action "action_nim_notification", passes the intent to
 * NotificationLauncher. The launcher points the intent at NotificationHandleActivity and starts it
 * in a new task, unless ChatStateManager reports that a chat is in progress. Any other action is
 * only logged. A null intent is logged and then dropped. Exceptions thrown while dispatching are
 * caught at both levels and handed to TagValidator.logFailure instead of propagating.
 */
package jalsazo.camvideo.live.thirdlib.nimsdk.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.callreport.ChatStateManager
import errorlog.TagValidator
import app.config13.Logger2
import jalsazo.camvideo.live.internal.activity.NotificationHandleActivity
import splitlog.SplitLogger
import stringcodec.StringDecoder
import app.flags.StringAppender
import valuelog.ValueLogger

class NimNotificationBroadcast : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        val tag = StringDecoder.decode("-nimdq")
        // The action is logged before the null check, so a null intent still logs a null action
        // and then does nothing more.
        ValueLogger.appendAndLog(
            StringBuilder().append(StringDecoder.decode("mNotify action=Ni")),
            intent?.action,
            tag
        )
        if (intent != null) {
            try {
                // The launcher catches its own launch failures. This catch mainly sees exceptions
                // from outside the launcher's try block, such as the ChatStateManager check.
                when (intent.action) {
                    "action_nim_notification" -> NotificationLauncher.startNotificationActivity(
                        context,
                        intent
                    )
                    else -> Logger2.d(StringDecoder.decode("-nimdq"), StringDecoder.decode("mNotify ignoredNi"))
                }
            } catch (e: Exception) {
                val builder = StringBuilder()
                // 29 is the length of the literal up to and including "error=", and 31 is the
                // length of the full literal. The same 29-character prefix is passed as the fourth
                // argument.
                StringAppender.appendParts(
                    "mNotificationBroadcast error=Ni",
                    29,
                    31,
                    "mNotificationBroadcast error=Ni".substring(0, 29),
                    builder
                )
                TagValidator.logFailure(builder, e, "dq-nim")
            }
        }
    }

    object NotificationLauncher {
        /**
         * The received broadcast intent itself is reused and changed in place: its target class
         * and flags are overwritten before launch.
         */
        fun startNotificationActivity(context: Context, intent: Intent) {
            // Notifications are not opened while a call is in progress
            if (ChatStateManager.getInstance().isInAnyChat) {
                SplitLogger.log(
                    "mNotify ignored:callingNi",
                    23,
                    25,
                    "mNotify ignored:callingNi".substring(0, 23),
                    "dq-nim"
                )
            } else {
                try {
                    intent.setClass(context,
                        NotificationHandleActivity::class.java)
                    // NEW_TASK is required because a receiver's Context is not an Activity.
                    // Assigning flags replaces any flags the broadcast carried.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                    Logger2.d("dq-nim", "NimNotify Broadcast NotificationHandleActivity")
                } catch (e: Exception) {
                    val builder = StringBuilder()
                    StringAppender.appendParts(
                        "mNotificationBroadcast error=Ni",
                        29,
                        31,
                        "mNotificationBroadcast error=Ni".substring(0, 29),
                        builder
                    )
                    TagValidator.logFailure(builder, e, "dq-nim")
                }
            }
        }
    }
}
