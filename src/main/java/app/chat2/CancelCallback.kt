/*
 * Handles the response to the cancel request sent from PayResultDialog.onDestroy: a non-null
 * response is logged and tracked, and null is ignored.
 */
package app.chat2

import app.codec.StringCodec
import app.analytics4.EventLogger as TrackEvent
import app.config13.Logger2 as Logger

object CancelCallback : (Void?) -> Unit {

    override fun invoke(it: Void?) {
        if (it != null) {
            Logger.d(StringCodec.decode("lfPayResultActivityHa"), StringCodec.decode("y cancel callpa"))
            TrackEvent(StringCodec.decode("y_cancel_callpa")).send()
        }
    }
}
