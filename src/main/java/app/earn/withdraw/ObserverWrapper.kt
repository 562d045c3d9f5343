/*
 * Adapts a Kotlin lambda to a LiveData Observer, calling the lambda first and then writing a log
 * record on every change.
 */
package app.earn.withdraw

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import logging.trace.helper.LogHelper

class ObserverWrapper<T>(private val function: Function1<T?, Unit>) : Observer<T?>,
    FunctionAdapter {
    override fun onChanged(p0: T?) {
        function.invoke(p0)
        val split = 6 - 2 % 6
        val head = "EWMbwS".substring(0, split)
        LogHelper.record("EWMbwS".substring(split, 6) + head, -8519, 9015749360025739034L)
    }
    override fun getFunctionDelegate(): Function<*> = this.function

    /**
     * Two wrappers are equal when they wrap the same function, and hashCode uses that function
     * too, so equal wrappers hash alike.
     */
    override fun equals(other: Any?): Boolean {
        val bl: Boolean = other is Observer<*>
        if (bl && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            return false
        }
    }
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
