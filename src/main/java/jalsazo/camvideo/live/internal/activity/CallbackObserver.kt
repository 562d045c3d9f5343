/*
 * Adapts a ProductLoadCallback into a LiveData Observer that forwards each emitted value to it;
 * equality and hashing follow the wrapped function rather than the observer instance.
 */
package jalsazo.camvideo.live.internal.activity

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver(callback: ProductLoadCallback) : Observer<Any?>, FunctionAdapter {
    private val callback: (Any?) -> Unit = callback

    override fun onChanged(p1: Any?) {
        callback(p1)
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that also exposes a function delegate is equal when it wraps the same
        // callback.
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.callback == other.functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
