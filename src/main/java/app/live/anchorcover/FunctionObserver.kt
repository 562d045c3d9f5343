/*
 * Wraps a one-argument Kotlin function as an androidx Observer and forwards each changed value to
 * it; equality and hashing follow the wrapped function.
 */
package app.live.anchorcover

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any other Observer adapter that has the same delegate function counts as equal.
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
