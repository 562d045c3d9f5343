/*
 * Wraps a gift-list callback as a LiveData Observer that passes each emitted list straight to that
 * callback.
 */
package app.chat3

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import jalsazo.camvideo.live.lib_commons.model.GiftInfo

/**
 * Adapts the gift-list callback to a LiveData observer; equality follows the wrapped function.
 */
class CallbackObserverWrapper(callback: GiftListLoadedCallback) : Observer<List<GiftInfo>>, FunctionAdapter {
    @JvmField
    val callback: (List<GiftInfo>) -> Unit = callback

    override fun onChanged(value: List<GiftInfo>) {
        callback(value)
    }

    /**
     * Two wrappers around the same function are equal, so removing an observer with a new wrapper
     * matches the one already registered.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = callback

    override fun hashCode(): Int = callback.hashCode()
}
