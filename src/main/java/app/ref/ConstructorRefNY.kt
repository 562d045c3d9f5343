/*
 * Zero-argument factory returning a new CallCoverFragment on every invoke call.
 */
package app.ref

import app.call.component.CallCoverFragment

object ConstructorRefNY : () -> Any {
    override fun invoke(): Any {
        return CallCoverFragment()
    }
}
