package app.dalvolia

import app.config13.ToastUtil
import app.live3.RoomReporter
import app.result.ErrorInfo
import app.text.StringCodec

/**
 * Error side of the go-live check that DebouncedClickListener starts for RtyWallFragment: the
 * server's message is shown, and the failed start is reported the way a refused permission is.
 */
class RequestErrorCallback(val fragment: RtyWallFragment) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        val message = error.message
        if (!message.isNullOrEmpty()) {
            ToastUtil.showShort(message)
        }
        RoomReporter.report(
            StringCodec.decode("ick_start_livecl"), StringCodec.decode("iledfa"),
            StringCodec.decode("ror:er") + (message ?: error.code ?: "")
        )
    }
}
