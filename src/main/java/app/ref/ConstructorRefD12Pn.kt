/*
 * Zero-argument factory returning a new ConnectingLayout on every invoke call.
 */
package app.ref

import app.call.connect.ConnectingLayout

object ConstructorRefD12Pn : () -> Any {
    override fun invoke(): Any {
        return ConnectingLayout()
    }
}
