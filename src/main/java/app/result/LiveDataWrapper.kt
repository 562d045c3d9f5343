package app.result

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * A loaded value as live data, together with the live status of its loading and the last error.
 */
open class LiveDataWrapper<T>(initialValue: T?) : LiveValue<T>(initialValue) {

    /** The stages a load goes through. */
    enum class Status {
        LOADING,
        SUCCESS,
        ERROR,
        CANCEL
    }

    @JvmField
    val status: LiveValue<Status> = LiveValue(null)

    @JvmField
    val error: LiveValue<ErrorInfo> = LiveValue(null)

    /** Runs block with each error that a load of this value reports. */
    fun observeError(block: (ErrorInfo) -> Unit) {
        error.observeForever { it?.let(block) }
    }
}

/** Live data whose value is set at once on the main thread and posted there from other threads. */
open class LiveValue<V>(initialValue: V?) : MutableLiveData<V>() {
    init {
        if (initialValue != null) {
            update(initialValue)
        }
    }

    /** Runs observer with each non-null value while owner is active. */
    fun observeNonNull(owner: LifecycleOwner, observer: (V) -> Unit) {
        observe(owner) { if (it != null) observer(it) }
    }

    fun update(value: V?) {
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            setValue(value)
        } else {
            postValue(value)
        }
    }
}
