/*
 * Wraps a Kotlin one-argument function as a LiveData Observer. Equality and hash follow the
 * wrapped function, so two wrappers around the same function compare equal.
 */
package jalsazo.camvideo.live.internal.activity.pay

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionWrapper(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        var z = false
        if (other is Observer<*> && other is FunctionAdapter) {
            val delegate = other.getFunctionDelegate()
            z = function == delegate
        }
        return z
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
