/*
 * Returns a new StateBinding on every call, typed as Any.
 */
package app.live.user

import adapters.StateBinding

object StateBindingFactory : () -> Any {
    override fun invoke(): Any = StateBinding()
}
