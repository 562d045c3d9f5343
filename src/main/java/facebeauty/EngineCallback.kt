package facebeauty

import jalsazo.camvideo.live.diagnostics4.RenderListener

/**
 * RenderListener implementation passed to the beauty render engine.
 */
class EngineCallback : RenderListener
