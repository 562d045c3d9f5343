/*
 * Zero-argument factory returning a new ConnectingCallComponent on every invoke call.
 */
package app.ref

import app.call.ui2.ConnectingCallComponent

object ConstructorRefG92 : () -> Any {
    override fun invoke(): Any {
        return ConnectingCallComponent()
    }
}
