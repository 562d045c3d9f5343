package scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/**
 * The owner's lifecycle scope, or null once the owner is destroyed, so nothing is launched for an
 * owner that is gone.
 */
fun lifecycleScopeOrNull(owner: LifecycleOwner): LifecycleCoroutineScope? {
    if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return null
    return owner.lifecycleScope
}
