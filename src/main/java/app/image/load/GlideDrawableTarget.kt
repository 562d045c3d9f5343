/*
 * Bridges a Glide request into a coroutine channel of ImageState values. The Target callbacks send
 * success, cleared and error states, while the RequestListener callbacks only log. Glide asks for
 * a size through getSize, which waits on the size resolver in a coroutine before answering.
 */
package app.image.load

import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.engine.GlideException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.SizeReadyCallback

internal class GlideDrawableTarget<T>(
    private val channel: ProducerScope<ImageState<T>>,
    private val sizeResolver: CallButtonHolder
) : Target<T>, RequestListener<T> {

    /**
     * Volatile, so a request set on one thread is seen by getRequest on another.
     */
    @Volatile private var request: Request? = null

    override fun onStart() {}

    override fun onStop() {}

    override fun onDestroy() {}

    override fun getRequest(): Request? = request

    override fun setRequest(request: Request?) { this.request = request }

    override fun onResourceReady(resource: T & Any, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        TraceLog.traceLog(TAG, ResourceReadyLogMessage(isFirstResource, dataSource, model))
        // Returning false lets Glide go on to call the target's onResourceReady, which sends the
        // success state.
        return false
    }

    override fun onLoadStarted(drawable: Drawable?) {}

    override fun onLoadCleared(drawable: Drawable?) {
        // trySend does not suspend; if the channel is full or closed, the state is dropped.
        channel.trySend(ImageState.ImageStateCleared(drawable))
    }

    override fun getSize(cb: SizeReadyCallback) {
        // The coroutine runs in the channel's scope on the IO dispatcher, so cancelling that scope
        // ends the wait and Glide never gets a size.
        channel.launch(Dispatchers.IO) {
            val status = sizeResolver.awaitSize()
            TraceLog.traceLog(TAG) { "getSize $status" }
            cb.onSizeReady(status.width, status.height)
        }
    }

    override fun removeCallback(cb: SizeReadyCallback) {}

    override fun onResourceReady(o: T & Any, transition: Transition<in T>?) {
        channel.trySend(ImageState.ImageStateSuccess(o))
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
        Log.e(TAG, e?.stackTraceToString() ?: "GlideException is null")
        // False again, so Glide still calls the target's onLoadFailed, which sends the error
        // state.
        return false
    }

    override fun onLoadFailed(drawable: Drawable?) {
        channel.trySend(ImageState.ImageStateError(drawable))
    }

    companion object {
        private val TAG = "owTargetFl".substring(8, 10) + "owTargetFl".substring(0, 8)
    }
}
