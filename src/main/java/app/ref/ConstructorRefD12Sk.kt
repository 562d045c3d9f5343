/*
 * Zero-argument factory returning a new CallPreviewFragment on every invoke call.
 */
package app.ref

import app.call.ui2.CallPreviewFragment

object ConstructorRefD12Sk : () -> Any {
    override fun invoke(): Any {
        return CallPreviewFragment()
    }
}
