/*
 * Failure observer for updateFloatState's visibility request; it logs the requested state with the
 * error code and message and does not retry.
 */
package app.live.ui2

import app.config13.Logger2
import app.result.ErrorInfo
import app.text.StringDecoder

class PipStatusReporter(private val isVisible: Boolean) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        Logger2.d(
            StringDecoder.decode("s-AgoraFloatUtilxh"),
            StringDecoder.decode("portPipStatus isOpen=re") + isVisible +
                StringDecoder.decode("ode= c") + error.code +
                StringDecoder.decode("sg=,m") + error.message
        )
    }
}
