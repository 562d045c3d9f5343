package render

/** Releases the render thread's offscreen GL context, if InitTask made one. */
object ReleaseTask : Runnable {
    override fun run() {
        val handler = FaceDetectHandler.getInstance()
        handler.egl?.release()
        handler.egl = null
    }
}
