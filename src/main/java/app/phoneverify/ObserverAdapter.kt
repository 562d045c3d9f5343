/*
 * Adapts a one-argument function into a LiveData Observer that passes each value straight to it.
 * Equality and hash code come from the wrapped function, so two adapters around the same function
 * count as the same observer.
 */
package app.phoneverify

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(val function: Function1<*,Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value:Any?){
        @Suppress("UNCHECKED_CAST")
        (function as Function1<Any?, Unit>).invoke(value)
    }

    override fun getFunctionDelegate():Function<*> {
        return function
    }
    override fun equals(other:Any?):Boolean {
        val z = other is Observer<*> && other is FunctionAdapter
        return if (z) {
            function == (other as FunctionAdapter).getFunctionDelegate()
        } else {
            false
        }
    }
    override fun hashCode():Int {
        return function.hashCode()
    }
}
