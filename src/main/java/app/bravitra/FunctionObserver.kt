package app.bravitra

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * FunctionObserver
 *
 * Observer that forwards every change to [function]; two observers are equal when they wrap equal functions.
 */
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {

    /**
     * Every emitted value is passed on unchanged.
     */
    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        // Equality goes by the wrapped function, so two wrappers of the same lambda count as the
        // same observer.
        return if (other is Observer<*> && other is FunctionAdapter)
            function == other.getFunctionDelegate()
        else false
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Matches equals so that equal observers hash alike.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
