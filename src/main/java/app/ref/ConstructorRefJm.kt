/*
 * Zero-argument factory returning a new VideoCallFragment2 on every invoke call.
 */
package app.ref

import app.call.video.VideoCallFragment2

object ConstructorRefJm : () -> Any {
    override fun invoke(): Any {
        return VideoCallFragment2()
    }
}
