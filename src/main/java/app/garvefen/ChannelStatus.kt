package app.garvefen

import app.callbacks3.ProgressListener

/**
 * The outcome "done" of a tracked resource request: the listener's onComplete. SingleConfigFetcher
 * also tracks a silent request's failure this way, so a silent caller is not told of an error.
 */
object ChannelStatus : (ProgressListener) -> Unit {
    override fun invoke(listener: ProgressListener) {
        listener.onComplete()
    }
}
