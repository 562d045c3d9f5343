package facebeauty

import jalsazo.camvideo.live.diagnostics4.RenderListener

/**
 * RenderListener implementation passed to the beauty render engine. The manager takes no action on
 * the engine's per-frame and scale reports: the engine needs a listener, and face tracking reaches
 * the manager through its track listener instead.
 */
class EngineCallback : RenderListener {
    override fun onFrameRendered(
        frameX: Float,
        frameY: Float,
        frameIndex: Int,
        isKeyFrame: Boolean,
        timestamp: Long,
        bufferProgress: Double
    ) {
    }

    override fun onRenderScaleChanged(scaleFactor: Float) {
    }
}
