/*
 * Delivers each dispatched value synchronously to the registered callbacks in registration order,
 * skipping those whose owner is gone or DESTROYED. A callback bound to an owner also attaches a
 * LifecycleEventObserver that removes it on ON_DESTROY. hooks keeps those observers so that
 * removeObservers can detach them earlier.
 */
package app.lifecycle2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 生命周期安全的EventBus
 */
class LifecycleBus<R> {

    /**
     * Lazy, so a bus that nobody observes never allocates a list; copy-on-write lets dispatch keep
     * iterating while a callback or a destroy event removes entries.
     */
    private val observers = lazy { CopyOnWriteArrayList<Pair<WeakReference<LifecycleOwner>?,(R)->Unit>>() }

    // Each owner-bound entry's hook on its owner's lifecycle, so that removeObservers drops it too.
    private val hooks = HashMap<Pair<WeakReference<LifecycleOwner>?, (R) -> Unit>, LifecycleEventObserver>()

    fun dispatch(value: R) {
        // 尚未有任何订阅者时不创建列表
        if (!observers.isInitialized()) {
            return
        }

        observers.value.forEach { entry->
            val reference = entry.first
            // 若没有绑定生命周期，则直接下发消息
            if (reference == null){
                entry.second.invoke(value)
            } else {
                val owner = reference.get()
                // An owner that has been collected or is DESTROYED only suppresses delivery here;
                // the entry stays in the list.
                if (owner != null && owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    // 绑定了生命周期，但未结束则发送消息
                    entry.second.invoke(value)
                }
            }
        }
    }

    fun observe(owner: LifecycleOwner? = null, callback: (R) -> Unit) {
        val entry: Pair<WeakReference<LifecycleOwner>?, (R) -> Unit> = owner?.let {
            Pair(WeakReference(it), callback)
        }?: Pair(null, callback)

        // 没绑定生命周期，无需关注生命周期
        if (owner != null) {
            val observer = object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Clearing the reference first means a dispatch still iterating a snapshot
                        // that holds this entry finds no owner and skips it.
                        entry.first?.clear()
                        observers.value.remove(entry)
                        hooks.remove(entry)
                        owner.lifecycle.removeObserver(this)
                    }
                }
            }

            // A DESTROYED lifecycle never sends ON_DESTROY to a newly added observer, so such an
            // entry could never be cleaned up; returning here drops the callback instead.
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return
            }
            owner.lifecycle.addObserver(observer)
            hooks[entry] = observer
        }

        // Added after the lifecycle observer is attached; an owner already destroyed never
        // reaches this point.
        observers.value.add(entry)
    }

    /**
     * Drops every callback bound to owner, with its hook on the owner's lifecycle.
     */
    fun removeObservers(owner: LifecycleOwner) {
        // Matches owners by identity through the weak reference. Filtering into a new list first
        // keeps hooks from being modified while its keys are iterated; an entry whose reference
        // was already cleared never matches.
        for (entry in hooks.keys.filter { it.first?.get() === owner }) {
            observers.value.remove(entry)
            hooks.remove(entry)?.let { owner.lifecycle.removeObserver(it) }
        }
    }

}
