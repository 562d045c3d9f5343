package app.misc

import app.codec.StringCodec
import app.config13.Logger2 as Logger
import app.pay.result.PayResultActivity
import app.result.ErrorInfo

/**
 * A failed cancel call from the pay result page is only logged.
 */
class ContentErrorCallback(private val activity: PayResultActivity) : (ErrorInfo?) -> Unit {

    override fun invoke(it: ErrorInfo?) {
        Logger.d(activity.logTag, StringCodec.decode("y cancel call failpa") + it)
    }
}
