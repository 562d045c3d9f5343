/*
 * Plays the like animation on the user info card and logs a like event through EventLogger with
 * the action, target uid, room type and page mode, blocking repeat taps for 600 ms.
 */
package app.dalvolia

import android.view.View
import app.analytics4.EventLogger
import com.opensource.svgaplayer.SVGAImageView
import decoder.StringDecoder
import app.live3.RoomReporter

class LikeClickListener(
    private val target: SVGAImageView,
    private val fragment: UserInfoCardDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        target.isClickable = false
        fragment.playLikeAnim(true)
        // The action value is built from one literal by taking characters 3 to 5 and appending
        // characters 0 to 3 after them.
        val actionPart = "ickcl".substring(0, 3)
        val action = "ickcl".substring(3, 5) + actionPart
        val targetUid = fragment.targetUid
        val roomType = fragment.roomViewModel.roomType.value.toString()
        val pageMode = RoomReporter.pageMode.toString()
        val event = EventLogger(StringDecoder.decode("ve_likeli"))
        EventLogger.putParams("ent_actionev", event, action, "chor_uidan", targetUid)
        EventLogger.putParams("omfr", event, "2", "omTypero", roomType)
        event.putParam(StringDecoder.decode("de_typemo"), pageMode)
        event.send()
        target.postDelayed({
            target.isClickable = true
        }, 600)
    }
}
