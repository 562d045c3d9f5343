/*
 * Wraps a CallingPromptsObserver as a LiveData Observer that passes each value to it. Equality and
 * hash code go by the wrapped function, so two adapters around the same observer count as the same
 * observer.
 */
package app.call.component

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import jalsazo.camvideo.live.lib_commons.model.chat.GuideSentenceInfo

class LiveDataObserverAdapter(observer: CallingPromptsObserver) : Observer<GuideSentenceInfo>, FunctionAdapter {
    private val function: Function1<GuideSentenceInfo, Unit> = observer

    override fun onChanged(value: GuideSentenceInfo) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        var same = false
        // Only objects that are both an Observer and a FunctionAdapter can be equal, and only when
        // they wrap the same delegate.
        if (other is Observer<*> && other is FunctionAdapter) {
            same = function == other.functionDelegate
        }
        return same
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
