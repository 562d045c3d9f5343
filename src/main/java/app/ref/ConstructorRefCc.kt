/*
 * Zero-argument factory returning a new CallPreviewComponent on every invoke call.
 */
package app.ref

import app.call.ui2.CallPreviewComponent

object ConstructorRefCc : () -> Any {
    override fun invoke(): Any {
        return CallPreviewComponent()
    }
}
