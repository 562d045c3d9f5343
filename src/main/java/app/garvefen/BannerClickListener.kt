package app.garvefen

import app.callbacks3.ProgressListener

/** The outcome "failed" of a tracked resource request: the listener's onError with [error]. */
class BannerClickListener(private val error: Throwable) : (ProgressListener) -> Unit {
    override fun invoke(listener: ProgressListener) {
        listener.onError(error)
    }
}
