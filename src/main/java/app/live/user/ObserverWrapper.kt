/*
 * Adapts a one-argument function into a LiveData Observer that forwards each new value to that
 * function. It is also a FunctionAdapter, and equality and hash code follow the wrapped function.
 * As a result, two wrappers around the same function are equal, and so is any FunctionAdapter
 * observer with that delegate.
 */
package app.live.user

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData observer
class ObserverWrapper(val function: Function1<Any?, Unit>) : FunctionAdapter,
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
