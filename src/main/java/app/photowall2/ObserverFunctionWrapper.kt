/*
 * Adapts a plain function into a LiveData Observer that forwards each value to it.
 */
package app.photowall2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionWrapper(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Equal to any FunctionAdapter observer with the same delegate, and hashCode matches, so
        // two wrappers of one function compare equal.
        return (other is Observer<*> && other is FunctionAdapter) && function == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()
}
