/*
 * Shares the title and link, joined by a newline, through the app for the given channel name. It
 * then reports the same analytics event as InviteShareAction, with the channel as the share type.
 */
package jalsazo.camvideo.live.internal.activity.login

import app.analytics4.EventLogger as EventTracker
import decoder.StringDecoder
import app.call.ShareIntents

class ShareChannelHandler(
    private val title: String,
    private val link: String,
) : (String) -> Unit {
    override fun invoke(channel: String) {
        // Only the two listed names are handled; any other value, including one with different
        // casing, shares nothing and reports nothing.
        when (channel) {
            "telegram" -> {
                ShareIntents.shareViaTelegram(title + "\n" + link)
                val tracker = EventTracker(StringDecoder.decode("vitation_reward_shareIn"))
                tracker.put(StringDecoder.decode("ent_actionev"), "cl" + "ick")
                tracker.put(StringDecoder.decode("are_typesh"), "te" + "legram")
                tracker.report()
            }

            "whatsapp" -> {
                ShareIntents.shareViaWhatsapp(title + "\n" + link)
                val tracker = EventTracker(StringDecoder.decode("vitation_reward_shareIn"))
                tracker.put(StringDecoder.decode("ent_actionev"), "cl" + "ick")
                tracker.put(StringDecoder.decode("are_typesh"), "wh" + "atsapp")
                tracker.report()
            }
        }
    }
}
