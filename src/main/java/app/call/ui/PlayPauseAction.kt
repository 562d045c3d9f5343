/*
 * Click listener for the play/pause button. It logs which action the tap stands for, then passes
 * the actual toggle to RoomMusicPlayerController.handlePlayButtonClick.
 */
package app.call.ui

import app.analytics4.EventLogger as TrackEvent
import android.view.View
import app.ui.binding2.PlayerPanelBaseBinding
import strings.TextDecoder

class PlayPauseAction(
    val holder: PlayerPanelBaseBinding,
    val panel: RoomMusicPlayerController
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The button's tag holds its state. The tag "play" logs a pause click; any other string,
        // an empty tag or no tag logs a play click.
        val tagValue = (holder.playImage.tag as? String)?.takeIf { it.isNotEmpty() }
        val eventId = if (tagValue != null) {
            if (tagValue == "play") "cl" + "ick_pause" else "cl" + "ick_play"
        } else {
            "cl" + "ick_play"
        }
        // Room type falls back to -1 when roomParams is null, and mode type falls back to an empty
        // string.
        val roomType = (panel.roomParams?.getRoomType() ?: -1).toString()
        val roleName = panel.getRoleName()
        val step = panel.musicAdapter.audience
        val modeType = panel.roomParams?.modeType?.toString() ?: ""
        val event = TrackEvent(TextDecoder.decode("ay_toolpl"))
        TrackEvent.putParams("ent_actionev", event, eventId, "om_typero", roomType)
        TrackEvent.putParams("lero", event, roleName, "_micon", step)
        event.put(TextDecoder.decode("de_typemo"), modeType)
        event.send()
        RoomMusicPlayerController.handlePlayButtonClick(panel)
    }
}
