/*
 * Success observer for the visibility request in FloatWindowManager.updateFloatState; it logs
 * whether open or closed was sent.
 */
package app.live.ui2

import app.config13.Logger2
import app.text.StringDecoder

class PipOpenLogger(private val isVisible: Boolean) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        Logger2.d(
            StringDecoder.decode("s-AgoraFloatUtilxh"),
            StringDecoder.decode("portPipStatus isOpen=re") + isVisible + StringDecoder.decode("uccess s")
        )
    }
}
