/*
 * Logs an ErrorInfo's code and message as an error through Logger2 when invoked as a one-argument
 * function. Any argument that is not an ErrorInfo makes the cast throw.
 */
package app.profile2

import app.config13.Logger2
import app.result.ErrorInfo
import app.text.StringDecoder

internal object ErrorLogger : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val errorInfo = p1 as ErrorInfo
        val module = StringDecoder.decode("erInfoVMUs")
        val msg = StringBuilder()
        msg.append(StringDecoder.decode("viteTakMic error: code=in"))
            .append(errorInfo.code)
            .append(StringDecoder.decode("essage=,m"))
            .append(errorInfo.message)
        Logger2.logError(module, msg.toString())
    }

}
