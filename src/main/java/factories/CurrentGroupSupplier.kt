/*
 * Returns whatever GroupRegistry's companion reports as current, on each call.
 */
package factories

import groups.GroupRegistry

object CurrentGroupSupplier : Function0<Any?> {
    override fun invoke(): Any? = GroupRegistry.Companion.current()
}
