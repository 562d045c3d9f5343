/*
 * A shared no-argument function that does nothing, for places that need a no-op callback.
 */
package app.dialog4

import kotlin.jvm.internal.Lambda

object UnitSupplier : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
