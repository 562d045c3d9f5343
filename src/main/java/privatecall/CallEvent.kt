package privatecall

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * A LiveData of one-shot values: each posted value reaches an observer once, so a screen that is
 * re-created does not act on an old call result again.
 */
class CallEvent<T> : MutableLiveData<CallEvent.Holder<T>>() {

    class Holder<T>(val value: T) {
        var handled: Boolean = false
    }

    fun send(value: T) {
        postValue(Holder(value))
    }

    fun observeEvent(owner: LifecycleOwner, observer: (T) -> Unit) {
        observe(owner) { holder ->
            if (holder != null && !holder.handled) {
                holder.handled = true
                observer(holder.value)
            }
        }
    }
}
