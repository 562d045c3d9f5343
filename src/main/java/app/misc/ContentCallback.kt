package app.misc

import app.analytics4.EventLogger as TrackEvent
import app.codec.StringCodec
import app.config13.Logger2 as Logger
import app.pay.result.PayResultActivity

/**
 * The cancel call that the pay result page makes when it is left unpaid: a non-null response is
 * logged and tracked.
 */
class ContentCallback(private val activity: PayResultActivity) : (Void?) -> Unit {

    override fun invoke(it: Void?) {
        if (it != null) {
            Logger.d(activity.logTag, StringCodec.decode("y cancel callpa"))
            TrackEvent(StringCodec.decode("y_cancel_callpa")).send()
        }
    }
}
