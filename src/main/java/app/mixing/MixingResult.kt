package app.mixing

import app.config13.Logger2 as Logger

/**
 * The outcome of starting the call's background audio mixing (RtcEngine.startAudioMixing): 0 when
 * the engine accepted the file, a negative engine error code when it refused it, -1 when there was
 * no path or no engine. VideoCallManager.fetchToken reports it once per pick.
 */
object MixingResult {
    @JvmStatic
    fun report(result: Int) {
        if (result < 0) {
            Logger.error("AgoraAudioMixing", "startAudioMixing failed: $result")
        } else {
            Logger.info("AgoraAudioMixing", "startAudioMixing ok: $result")
        }
    }
}
