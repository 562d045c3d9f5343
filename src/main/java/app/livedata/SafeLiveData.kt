/*
 * A MutableLiveData that can start with a value, plus observe helpers that take a Kotlin lambda
 * and an optional lifecycle owner.
 */
package app.livedata

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

public open class SafeLiveData<T>(public val initialValue: T? = null) : MutableLiveData<T>() {

    init {
        if (initialValue != null) {
            // On the main thread the initial value is set at once. Elsewhere it is posted, so
            // value stays null until the main looper handles the post.
            if (Looper.getMainLooper().thread == Thread.currentThread()) {
                setValue(initialValue)
            } else {
                postValue(initialValue)
            }
        }
    }

    /**
     * A null owner registers through observeForever, which is tied to no lifecycle. With an owner,
     * delivery follows that owner's lifecycle.
     */
    public fun observeAll(owner: LifecycleOwner?, observer: (data: T?) -> Unit) {
        if (owner == null) {
            observeForever { observer(it) }
        } else {
            observe(owner) { observer(it) }
        }
    }

    /**
     * Follows the same owner rule as observeAll, but null values are dropped, including ones set
     * later.
     */
    public fun observeNonNull(owner: LifecycleOwner?, observer: (data: T) -> Unit) {
        if (owner == null) {
            observeForever {
                if (it != null) {
                    observer(it)
                }
            }
        } else {
            // Only non-null values are forwarded to the observer.
            observe(owner) {
                if (it != null) {
                    observer(it)
                }
            }
        }
    }

    /** The value held now (null before any is set). */
    public fun currentValue(): T? = value

    public companion object {
        public const val DEFAULT_VERSION: Int = 0
    }
}
