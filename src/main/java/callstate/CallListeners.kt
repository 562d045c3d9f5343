package callstate

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The listeners told that a call has finished: the call screens (AvCallActivity, CallBaseActivity)
 * call onComplete on each when they release the call's resources. A copy-on-write list, because a
 * listener may remove itself from inside onComplete.
 */
object CallListeners {
    @JvmField
    val listeners = CopyOnWriteArrayList<CallEndObserver>()
}

/** Told once the call's resources are released. */
abstract class CallEndObserver {
    abstract fun onComplete()
}
