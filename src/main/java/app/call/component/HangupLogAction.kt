/*
 * Runs when the hang-up is confirmed. It reports a call event, sends a log with the channel,
 * target user and call tag id from lastData, then sends the event shared with CancelLogAction and
 * CancelDialogListener with its own type value.
 */
package app.call.component

import app.analytics4.EventLogger
import app.text.StringCodec

internal class HangupLogAction(private val overlay: CallOverlayComponent) : () -> Unit {
    override operator fun invoke() {
        with(overlay) {
            // Inside with(overlay), reportEvent and lastData resolve against the overlay.
            reportEvent(StringCodec.restore("lal"), StringCodec.restore("ngupha"), true)

            val logger = EventLogger(StringCodec.restore("nnect_hangupco"))
            // Each of these three values is null when lastData is null.
            logger.putParam(StringCodec.restore("at_idch"), lastData?.channelName)
            logger.putParam(StringCodec.restore("rget_uidta"), lastData?.userId)
            logger.putParam(StringCodec.restore("ll_tag_idca"), lastData?.extraInfo?.callTagId)
            logger.sendDefault()

            val action = StringCodec.restore("nfirmco")
            val channelName = lastData?.channelName
            // Becomes the text "null" if lastData is null.
            val retryCount = lastData?.retryCount.toString()

            val eventName = StringCodec.restore("d_of_callen")
            val key = "pety"

            val resultLogger = EventLogger(eventName)
            EventLogger.putParams(
                key = key,
                eventLogger = resultLogger,
                value = action,
                key2 = "annel_idch",
                value2 = channelName,
            )
            resultLogger.putParam(StringCodec.restore("ke_callfa"), retryCount)
            resultLogger.sendDefault()
        }
    }
}
