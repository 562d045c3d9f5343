package app.image.load

import android.graphics.drawable.Drawable
import android.util.Log
import b3t.av
import b6q.aA_2
import b6q.gp_2
import b7v.cn_2
import com.bumptech.glide.load.engine.GlideException
import h7T.GF_2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

/**
 * Bridges an image load into a channel: results arrive as ImageState values, and the size is
 * resolved asynchronously through sizeResolver.
 */
internal class GlideDrawableTarget<T>(
    private val channel: ProducerScope<ImageState<T>>,
    private val sizeResolver: CallButtonHolder
) : cn_2<T>, gp_2<T> {

    /**
     * Volatile so that a request set on one thread is seen by reads on another.
     */
    @Volatile private var request: aA_2? = null

    override fun onStart() {}

    override fun onStop() {}

    override fun onDestroy() {}

    override fun getRequest(): aA_2? = request

    override fun setRequest(request: aA_2?) { this.request = request }

    override fun T(resource: Any?, model: Any?, dataSource: bRx.u?, isFirstResource: Boolean): Boolean {
        TraceLog.traceLog(TAG, ResourceReadyLogMessage(isFirstResource, dataSource, model))
        return false
    }

    override fun onLoadStarted(drawable: Drawable?) {}

    override fun onLoadCleared(drawable: Drawable?) {
        // trySend never suspends, so if the channel is closed or full this state is dropped.
        channel.trySend(ImageState.Cleared(drawable))
    }

    override fun getSize(cb: b7v.gp_2) {
        // Runs in the producer's scope, so it is cancelled with it. The callback fires only after
        // a size arrives, and that size may carry Int.MIN_VALUE for unknown dimensions.
        channel.launch(GF_2.b2_3) {
            val status = sizeResolver.awaitSize()
            TraceLog.traceLog(TAG) { "getSize $status" }
            cb.T(status.width, status.height)
        }
    }

    override fun removeCallback(cb: b7v.gp_2) {}

    override fun onResourceReady(o: T, transition: av<in T>?) {
        channel.trySend(ImageState.Success(o))
    }

    override fun g(e: GlideException?, model: Any?, target: cn_2<*>?, isFirstResource: Boolean) {
        // Logs only. The error state reaches the channel through onLoadFailed.
        Log.e(TAG, e?.stackTraceToString() ?: "GlideException is null")
    }

    override fun onLoadFailed(drawable: Drawable?) {
        channel.trySend(ImageState.Error(drawable))
    }

    companion object {
        private val TAG = "owTargetFl".substring(8, 10) + "owTargetFl".substring(0, 8)
    }
}
