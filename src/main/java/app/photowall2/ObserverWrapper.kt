/*
 * Wraps a function as a LiveData Observer, passing each value to it.
 */
package app.photowall2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Any Observer that is also a FunctionAdapter over the same function counts as equal, so
     * separate wrappers of one lambda match.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                (this.function == other.functionDelegate)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes only the function, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
