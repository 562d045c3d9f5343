/*
 * Adapts a FlagCallback to an Observer of Boolean and passes each change to that callback. It also
 * exposes the callback through FunctionAdapter, so the wrapper's identity is defined by the
 * callback it wraps.
 */
package app.live.anchorcover

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper(private val callback: FlagCallback) : Observer<Boolean>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = this.callback

    override fun onChanged(value: Boolean) {
        this.callback.invoke(value)
    }

    /**
     * Equals any Observer that is also a FunctionAdapter with an equal delegate, so two wrappers
     * of one callback match; hashCode uses the same callback.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.callback == (other as FunctionAdapter).getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return this.callback.hashCode()
    }
}
