/*
 * Zero-argument factory returning a new VideoCallFragment on every invoke call.
 */
package app.ref

import app.call.component.VideoCallFragment

object ConstructorRefD12 : () -> Any {
    override fun invoke(): Any {
        return VideoCallFragment()
    }
}
