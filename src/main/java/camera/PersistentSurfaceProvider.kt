package camera

import android.media.MediaCodec
import android.view.Surface

/** Creates a MediaCodec persistent input surface and binds it once to a recorder that is prepared and released. */
class PersistentSurfaceProvider(
    private val recorderFactory: Recorder
) : () -> Surface {
    /**
     * The surface is returned only after the recorder has prepared with it and been released.
     */
    override fun invoke(): Surface {
        val surface = MediaCodec.createPersistentInputSurface()
        val recorder = recorderFactory.createRecorder(surface)
        // prepare binds the persistent surface to the recorder, and release does not invalidate
        // it.
        recorder.prepare()
        recorder.release()
        return surface
    }
}
