/*
 * Wraps a TabConfigObserver as a LiveData Observer and forwards each value to it. It compares
 * equal to another Observer that is also a FunctionAdapter wrapping the same delegate.
 */
package app.photowall2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

@Suppress("UNCHECKED_CAST")
internal class FunctionObserverWrapper(
    function: TabConfigObserver
) : Observer<Any?>, FunctionAdapter {
    /**
     * The cast lets onChanged pass Any? values straight through to the delegate.
     */
    private val function: Function1<Any?, Unit> = function as Function1<Any?, Unit>

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        val either = other is Observer<*> && other is FunctionAdapter
        if (either) {
            return function == (other as FunctionAdapter).functionDelegate
        }
        return false
    }

    /**
     * Hashing by the delegate keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
