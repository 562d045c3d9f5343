/*
 * Follows the call's peer when the follow icon is tapped. It logs the target uid, launches the
 * follow action for that uid, and sends an analytics event holding the channel, the target uid and
 * the call tag id, each of which may be null when there is no call state.
 */
package app.call.component

import android.view.View
import android.widget.ImageView
import app.analytics4.EventLogger
import app.config13.Logger2
import app.follow5.FollowCache
import textcodec.TextCodec
import textutil.StringConcat
import app.media.EventParams

class FollowClickListener(private val target: ImageView, private val host: CallComponent) : View.OnClickListener {
    override fun onClick(v: View?) {
        target.setClickable(false)
        // The empty fallback goes to the log and the follow action, while the event below gets the
        // raw nullable user id.
        val targetUid = host.callState?.userId ?: ""
        val message = StringConcat.concat("-follow targetUid=dq", StringBuilder(), targetUid)
        Logger2.logDebug(host.logTag, message)
        FollowCache.launchFollowAction(targetUid, TextCodec.decode("_call_followin"))
        val dbEvent = EventLogger(TextCodec.decode("deo_callvi"))
        // The inner putAndGetKey result feeds the outer call, and the outer result becomes the key
        // for the channel name.
        val paramKey = EventParams.putAndGetKey("llowfo", dbEvent, EventParams.putAndGetKey("llow_clickfo", dbEvent, TextCodec.decode("ent_typeev"), "ent_stateev"), "at_idch")
        dbEvent.putParam(paramKey, host.callState?.channelName)
        dbEvent.putParam(TextCodec.decode("rget_uidta"), host.callState?.userId)
        dbEvent.putParam(TextCodec.decode("ll_tag_idca"), host.callState?.extraInfo?.callTagId)
        dbEvent.sendDefault()
        target.postDelayed(fun() {
            target.isClickable = true
        }, 600L)
    }
}
