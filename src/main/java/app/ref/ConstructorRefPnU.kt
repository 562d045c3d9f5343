/*
 * Zero-argument factory returning a new ConnectingFallbackLayout on every invoke call.
 */
package app.ref

import app.call.connect.ConnectingFallbackLayout

object ConstructorRefPnU : () -> Any {
    override fun invoke(): Any {
        return ConnectingFallbackLayout()
    }
}
