/*
 * Adapts a Kotlin function to a LiveData Observer. onChanged passes each value straight to the
 * function, and equality and hash code follow the wrapped function, so two wrappers around the
 * same function compare equal.
 */
package app.videotab

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper<T>(private val function1: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function1.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        val isObserver = other is Observer<*>
        val isFunction = other is FunctionAdapter
        val equals = (isObserver && isFunction) && function1 == (other as FunctionAdapter).getFunctionDelegate()
        return equals
    }

    override fun hashCode(): Int = function1.hashCode()

    override fun getFunctionDelegate(): Function<*> = this.function1
}
