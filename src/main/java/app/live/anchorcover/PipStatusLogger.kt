package app.live.anchorcover

import app.callbacks.ImageDiscardingListener
import app.callbacks.ImageUtils
import app.config13.Logger2
import app.result.ErrorInfo
import app.flags.StringAppender
import app.kv.StringDecoder

/**
 * PiP status logging listener.
 *
 * Logs the open/close state and any error returned by the response callback.
 *
 * @param isOpen whether PiP is currently open
 */
class PipStatusLogger(val isOpen: Boolean) : Function1<ErrorInfo, Unit> {
    /**
     * Writes one log line with the open flag, the error code and the error message from the
     * response.
     */
    override fun invoke(errorInfo: ErrorInfo) {
        val defaultTag = Logger2.tag
        val tag = StringDecoder.decode("s-PiPControllerxh")
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("portPipStatus isOpen=re"))
        StringAppender.appendBoolean(builder, isOpen, "ode= c")
        ImageDiscardingListener.appendResolved(builder, errorInfo.code, "sg=,m")
        ImageUtils.appendAndLog(builder, errorInfo.message, tag)
    }
}
