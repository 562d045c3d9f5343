/*
 * Copies the invite link to the clipboard, shows a short confirmation toast, then reports an
 * analytics event with a fixed action and a share type read from a string resource.
 */
package jalsazo.camvideo.live.internal.activity.login

import app.analytics4.EventLogger as EventTracker
import androidx.appcompat.app.AppCompatActivity
import decoder.StringDecoder
import jalsazo.camvideo.live.R
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.config13.UserRepository

class InviteShareAction(
    private val activity: AppCompatActivity,
    private val inviteLink: String,
) : () -> Unit {
    override fun invoke() {
        UserRepository.copyToClipboard(activity, inviteLink)
        ToastUtil.showShort(ResourceUtils.getString(R.string.sfz))
        // The event name and action keys match those in ShareChannelHandler, so copy-link shares
        // differ from channel shares only by share type.
        val action = "cl" + "ick"
        val shareType = ResourceUtils.getString(R.string.rzr)
        val tracker = EventTracker(StringDecoder.decode("vitation_reward_shareIn"))
        tracker.put(StringDecoder.decode("ent_actionev"), action)
        tracker.put(StringDecoder.decode("are_typesh"), shareType)
        tracker.report()
    }
}
