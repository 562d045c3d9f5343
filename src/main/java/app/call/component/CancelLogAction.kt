/*
 * Dialog button callback that sends the same event as CancelDialogListener. Cancelling by the
 * button and cancelling by dismissal are therefore reported alike, with channel name and retry
 * count taken from lastData.
 */
package app.call.component

import app.analytics4.EventLogger
import app.text.StringCodec

internal class CancelLogAction(private val overlay: CallOverlayComponent) : () -> Unit {
    override operator fun invoke() {

        with(overlay) {
            val param1Key = ("annel_idch")
            val eventName = StringCodec.restore("d_of_callen")
            val key = "pety"

            val channelName = lastData?.channelName
            // The text "null" is sent when lastData is null.
            val retryCount = lastData?.retryCount.toString()

            val logger = EventLogger(eventName)
            EventLogger.putParams(
                key = key,
                eventLogger = logger,
                value = ("c" + "ancel"),
                key2 = param1Key,
                value2 = channelName,
            )
            logger.putParam(StringCodec.restore("ke_callfa"), retryCount)
            logger.sendDefault()
        }
    }
}
