/*
 * Sends an analytics event when the confirmation dialog is cancelled. It carries the channel name
 * and retry count from the overlay's lastData. It uses the same event name and keys as
 * CancelLogAction, with "cancel" as the value.
 */
package app.call.component

import android.content.DialogInterface
import app.analytics4.EventLogger
import app.text.StringCodec

internal class CancelDialogListener(
    private val overlay: CallOverlayComponent,
) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface?) {
        with(overlay) {
            val param1Key = ("annel_idch")

            val eventName = StringCodec.restore("d_of_callen")
            val key = "pety"

            val param1Value = lastData?.channelName
            // A null lastData gives a null channel and the text "null" for the retry count.
            val param2Value = lastData?.retryCount.toString()

            val logger = EventLogger(eventName)
            EventLogger.putParams(
                key = key,
                eventLogger = logger,
                value = ("ca" + "ncel"),
                key2 = param1Key,
                value2 = param1Value,
            )
            logger.putParam(StringCodec.restore("ke_callfa"), param2Value)
            logger.sendDefault()
        }
    }
}
