package facebeauty

import render.RenderListener

/**
 * RenderListener implementation passed to the beauty render engine.
 */
class EngineCallback : RenderListener
