/*
 * Receives the bind result for the media projection service. On connection with a LocalBinder, it
 * stores the service on the owning ScreenRecordController and installs a stop callback. That
 * callback shows the highlight popup and posts a highlights command, both named by the owner's
 * view model room name, which must be non-null when recording stops. Both connect and disconnect
 * are logged with the component name.
 */
package app.call.ui

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.config13.Logger2
import app.core3.HighlightPopup
import app.bus.EventBus
import app.flags.StringAppender
import jalsazo.camvideo.live.lib_commons.service.MediaProjectionService
import jalsazo.camvideo.live.msg.nimsdk.customcmd.LiveHighlightsCmd

class MediaProjectionConnection(
    private val owner: ScreenRecordController,
) : ServiceConnection {
    override fun onServiceConnected(
        name: ComponentName?,
        service: IBinder?
    ) {
        // Any other binder type is ignored: no service is stored, no callback is set and nothing
        // is logged.
        if (service is MediaProjectionService.LocalBinder) {
            owner.recordingService = service.service
            service.service?.onStopCallback = {
                Logger2.logDebug("Me" + "diaProjectionController", "sh" + "owShareDialog")
                HighlightPopup.showHighlightPopup(owner.activity, owner.viewModel!!.roomName, true)
                EventBus.post(LiveHighlightsCmd().apply { liveId=owner.viewModel!!.roomName })
            }
            val builder = StringBuilder()
            StringAppender.appendSlice(
                "ServiceConnected connection on", 28, 30,
                "ServiceConnected connection on".substring(0, 28), builder
            )
            Logger2.logDebug("Me" + "diaProjectionController", builder.append(name).toString())
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        val builder = StringBuilder()
        StringAppender.appendSlice("ServiceDisconnected on", 20, 22, "ServiceDisconnected on".substring(0, 20), builder)
        Logger2.logDebug("Me" + "diaProjectionController", builder.append(name).toString())
    }
}
