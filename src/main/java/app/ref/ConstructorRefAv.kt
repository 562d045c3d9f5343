/*
 * Zero-argument factory returning a new CallStatusComponent on every invoke call.
 */
package app.ref

import app.call.ui2.CallStatusComponent

object ConstructorRefAv : () -> Any {
    override fun invoke(): Any {
        return CallStatusComponent()
    }
}
