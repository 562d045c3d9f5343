/*
 * Adapts a LoadFinishedObserver to an androidx Observer, so each onChanged value is forwarded
 * unchanged to the wrapped function. Equality and hashCode both come from that function alone.
 */
package app.dalvolia

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import jalsazo.camvideo.live.lib_commons.model.ResponseWrapper

class ObserverWrapper(function: LoadFinishedObserver) : Observer<ResponseWrapper<*>?>, FunctionAdapter {
    private val function: (ResponseWrapper<*>?) -> Unit = function

    override fun onChanged(v: ResponseWrapper<*>?) {
        function.invoke(v)
    }

    // two wrappers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Any Observer that is also a FunctionAdapter can match, not only another
            // ObserverWrapper.
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
