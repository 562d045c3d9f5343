/*
 * Zero-argument factory returning a new SmartMatchComponent on every invoke call.
 */
package app.ref

import app.call.ui2.SmartMatchComponent

object ConstructorRefJc : () -> Any {
    override fun invoke(): Any {
        return SmartMatchComponent()
    }
}
