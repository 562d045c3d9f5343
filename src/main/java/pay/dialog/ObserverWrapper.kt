/*
 * Wraps a CoinProductsHandler as a LiveData Observer and forwards each change to it. Equality and
 * hash code follow the handler, so any Observer that is also a FunctionAdapter with the same
 * delegate compares equal.
 */
package pay.dialog

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper(private val function: CoinProductsHandler) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(o: Any?): Boolean {
        val check1 = o is Observer<*>
        val check2 = o is FunctionAdapter
        if ((check1 && check2) == false) return false
        val sameFunction = function ==
                (o as FunctionAdapter).getFunctionDelegate()
        return sameFunction
    }

    override fun hashCode(): Int {
        val hash = function.hashCode()
        return hash
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }
}
