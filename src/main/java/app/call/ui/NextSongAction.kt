/*
 * Click listener for the next-song button. It sends a tracking event with the room type, role, the
 * adapter's audience value and the mode type, then moves the adapter selection forward.
 */
package app.call.ui

import app.analytics4.EventLogger as TrackEvent
import android.view.View
import app.ui.binding2.PlayerPanelBaseBinding
import strings.TextDecoder

class NextSongAction(
    val holder: PlayerPanelBaseBinding,
    val panel: RoomMusicPlayerController
) : (View) -> Unit {
    override fun invoke(view: View) {
        // An info layout dimmed to dimAlpha means the control is disabled, so the click is dropped
        // before anything is logged.
        if (holder.infoLayout.alpha == panel.dimAlpha) return
        val eventId = "ne" + "xt_song"
        val roomType = (panel.roomParams?.getRoomType() ?: -1).toString()
        val panelMode = panel.getRoleName()
        val step = panel.musicAdapter.audience
        val modeType = panel.roomParams?.modeType?.toString() ?: ""
        val event = TrackEvent(TextDecoder.decode("ay_toolpl"))
        TrackEvent.putParams("ent_actionev", event, eventId, "om_typero", roomType)
        TrackEvent.putParams("lero", event, panelMode, "_micon", step)
        event.put(TextDecoder.decode("de_typemo"), modeType)
        event.send()
        panel.musicAdapter.moveSelection(true)
    }
}
