/*
 * Handles a click on a minimize control. It logs the click, sends an analytics event tagged with
 * the current room and mode types, then releases the float window through FloatWindowManager.
 */
package app.live.ui2

import android.view.View
import app.analytics4.EventLogger
import app.config13.Logger2
import app.text.StringDecoder
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType

object MinimizeClickHandler : (View) -> Unit {
    override fun invoke(v: View) {
        Logger2.d(StringDecoder.decode("s-AgoraFloatUtilxh"), StringDecoder.decode("PartyCloseiv"))
        val action = StringDecoder.decode("ppi")
        EventLogger(StringDecoder.decode("ve_more_minimizeli")).apply {
            addExtras(StringDecoder.decode("ent_actionev"), action)
            // Falls back to -1 when no live param is set.
            addExtras(StringDecoder.decode("om_typero"), (FloatWindowManager.liveParam?.modeType ?: -1).toString())
            addExtras(StringDecoder.decode("pety"), StringDecoder.decode("osecl"))
            // Falls back to MODE_NONE when the param or its room info is missing.
            addExtras(StringDecoder.decode("de_typemo"), (FloatWindowManager.liveParam?.roomInfo?.modeType ?: RoomModeType.MODE_NONE).toString())
        }.sendDefault()
        FloatWindowManager.leaseFloat(StringDecoder.decode("oat_closefl"))
    }
}
