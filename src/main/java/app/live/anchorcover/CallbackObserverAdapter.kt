/*
 * Wraps a SuperWinStateObserver so it can be registered as an androidx Observer, and each
 * onChanged call forwards the value to it. Equality and hashCode both use the wrapped function.
 */
package app.live.anchorcover

import androidx.lifecycle.Observer
import app.drasatec.LiveSidebarUseRsp
import kotlin.jvm.internal.FunctionAdapter

// 把状态观察者适配为 Observer
class CallbackObserverAdapter(stateObserver: SuperWinStateObserver) : Observer<LiveSidebarUseRsp?>, FunctionAdapter {

    private val function: (LiveSidebarUseRsp?) -> Unit = stateObserver

    override fun onChanged(value: LiveSidebarUseRsp?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Another adapter-style Observer is equal only when it wraps the same function
            // instance; any other object is never equal.
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = function.hashCode()
}
