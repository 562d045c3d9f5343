/*
 * Adapts a one-argument lambda to a LiveData Observer whose identity is the lambda: equals and
 * hashCode both use the wrapped function.
 */
package app.bravitra

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each value to the wrapped lambda.
internal class LiveDataObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {

    override fun onChanged(data: T) {
        function(data)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Any Observer that also exposes a delegate compares by that delegate alone.
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()
}
