/*
 * Zero-argument factory returning a new OutgoingCallComponent2 on every invoke call.
 */
package app.ref

import app.call.ui2.OutgoingCallComponent2

object ConstructorRefIN2 : () -> Any {
    override fun invoke(): Any {
        return OutgoingCallComponent2()
    }
}
