package lat

import cipher.StringDecoder
import app.result.ErrorInfo
import logutil.LogBuilders
import logutil.LogWriters

/**
 * A stateless singleton that only logs the error's message and code. It changes no UI state.
 */
object BackgroundDialogListener : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        val tag = StringDecoder.decode("ayGameRewardViewModelPl")
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("tGameRewardInfo onError message=ge"))
        LogBuilders.appendValueAndLabel(builder, errorInfo.message, "ode= c")
        // Appends the error code and writes the finished line under the tag.
        LogWriters.appendAndLog(builder, errorInfo.code, tag)
    }
}
