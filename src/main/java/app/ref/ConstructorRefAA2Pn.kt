/*
 * Zero-argument factory returning a new RingingLayout on every invoke call.
 */
package app.ref

import app.call.connect.RingingLayout

object ConstructorRefAA2Pn : () -> Any {
    override fun invoke(): Any {
        return RingingLayout()
    }
}
