/*
 * Zero-argument factory returning a new OutgoingCallComponent on every invoke call.
 */
package app.ref

import app.call.ui2.OutgoingCallComponent

object ConstructorRefAA2 : () -> Any {
    override fun invoke(): Any {
        return OutgoingCallComponent()
    }
}
