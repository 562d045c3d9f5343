/*
 * Copies the invite text to the clipboard and confirms with a short toast. It then records a click
 * event whose share type comes from a string resource.
 */
package app.live.feed

import app.analytics4.EventLogger
import androidx.fragment.app.FragmentActivity
import app.config13.UserRepository as ClipboardHelper
import app.config13.ResourceUtils
import app.config13.ToastUtil
import jalsazo.camvideo.live.R
import app.analytics4.EventLogger as EventTracker
import strings.StringDecoder

class InviteRewardShareAction(private val context: FragmentActivity, private val shareText: String) :
    () -> Unit {
    override fun invoke() {
        ClipboardHelper.copyToClipboard(context, shareText)
        ToastUtil.showShort(ResourceUtils.getString(R.string.sfz))
        val event = "cl" + "ick"
        val pageType = ResourceUtils.getString(R.string.rzr)
        val eventLogger = EventLogger(StringDecoder.decode("vitation_reward_shareIn"))
        // Both values are attached to the same logger instance, and send() below dispatches that
        // instance.
        EventTracker.putParams(
            "ent_actionev",
            eventLogger,
            event,
            "are_typesh",
            pageType
        )
        eventLogger.send()
    }
}
