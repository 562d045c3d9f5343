/*
 * Zero-argument factory returning a new ConnectedLayout on every invoke call.
 */
package app.ref

import app.call.connect.ConnectedLayout

object ConstructorRefAvPnAlt : () -> Any {
    override fun invoke(): Any {
        return ConnectedLayout()
    }
}
