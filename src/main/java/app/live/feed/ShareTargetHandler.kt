/*
 * Shares an invitation through one of two named targets, sending the message and link as one text
 * joined by a newline. It then logs a click event tagged with the chosen target, and any other
 * target string does nothing.
 */
package app.live.feed

import app.analytics4.EventLogger
import app.call.ShareIntents
import app.analytics4.EventLogger as EventTracker
import strings.StringDecoder

class ShareTargetHandler(private val message: String, private val link: String) : (String) -> Unit {
    override fun invoke(target: String) {
        // Matching is exact and case-sensitive, so a target that differs only in case falls
        // through and nothing happens.
        if (target == "telegram") {
            ShareIntents.shareViaTelegram("$message\n$link")
            val pageType = "cl" + "ick"
            val eventLogger = EventLogger(StringDecoder.decode("vitation_reward_shareIn"))
            EventTracker.putParams(
                "ent_actionev",
                eventLogger,
                pageType,
                "are_typesh",
                "te" + "legram"
            )
            eventLogger.send()
        } else if (target == "whatsapp") {
            ShareIntents.shareViaWhatsapp("$message\n$link")
            // This logs the same event as the first branch, and only the share type value differs.
            val pageType = "cl" + "ick"
            val eventLogger = EventLogger(StringDecoder.decode("vitation_reward_shareIn"))
            EventTracker.putParams(
                "ent_actionev",
                eventLogger,
                pageType,
                "are_typesh",
                "wh" + "atsapp"
            )
            eventLogger.send()
        }
    }
}
