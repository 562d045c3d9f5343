// Stand-in for the FaceUnity Agora renderer's set-up parameters, which no registry serves; the
// app reaches it under the repackaged name render.RenderParams and builds it with named arguments.
package render

import android.content.Context
import factories.AudioProfileHolder
import io.agora.rtc2.RtcEngine
import jalsazo.camvideo.live.diagnostics4.RenderListener

class RenderParams(
    val appContext: Context,
    val engine: RtcEngine,
    val beautyMode: AudioProfileHolder,
    val renderMode: RenderBackend,
    val mirrorConfig: MirrorConfig?,
    val listener: RenderListener?
)
