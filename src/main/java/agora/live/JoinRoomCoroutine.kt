package agora.live

import app.callreport.ChatStateManager
import kotlinx.coroutines.CoroutineScope

class JoinRoomCoroutine(val streamer: AgoraLiveStreamer) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Re-apply the anchor's video mute state unless the chat state is busy
        if (!ChatStateManager.getInstance().isBusy.get()) {
            // This passes the streamer's current videoEnabled value, so the mute follows whatever
            // that flag holds right now.
            streamer.setVideoEnable(streamer.videoEnabled)
        }
    }
}
