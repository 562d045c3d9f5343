/*
 * Builds a log line from an ErrorInfo's message and code and logs it under a decoded tag, acting
 * as the observer for request errors.
 */
package app.feed

import app.result.ErrorInfo
import app.strings.StringDecoder
import app.text.appendAndLog
import app.text.appendWithDecoded

object RoomLogFormatter : (ErrorInfo) -> Unit {
    override fun invoke(p1: ErrorInfo) {
        val tag = StringDecoder.decode("rtyRoomProfileFragmentPa")
        // 拼接错误信息与错误码后输出日志
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Error message=on"))
        appendWithDecoded(builder, p1.message, "ode=,c")
        appendAndLog(builder, p1.code, tag)
    }
}
