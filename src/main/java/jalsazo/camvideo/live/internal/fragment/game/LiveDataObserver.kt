/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the wrapped function, so
 * two wrappers around one function count as the same observer.
 */
package jalsazo.camvideo.live.internal.fragment.game

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// 扩展的 Observer 类
class LiveDataObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Any Observer that exposes an equal function delegate is treated as equal.
     */
    override fun equals(other: Any?): Boolean {
        // 当两个 Observer 携带的 function 相等时认为是同一个 Observer
        return other is Observer<*>
                && other is FunctionAdapter
                && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

}
