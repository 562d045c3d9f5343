/*
 * Handles a failed emoji action in the mic region. It writes the error message and the emoji id to
 * Logger, then sends an event with the message, the emoji name, room type, live id and room mode.
 */
package party.micreward

import app.config13.Logger
import app.draw.AppUtils
import app.event6.EventReporter
import app.live.model2.EmojiItem
import app.result.ErrorInfo
import app.strings.StringCodec

class MicRegionErrorLogger(
    val logSource:EmojiItem,
    val owner: MicRegionController
) : (ErrorInfo) -> Unit{
    override fun invoke(error: ErrorInfo) {
        Logger.logError(
            StringCodec.decode("omMicRegionControllerRo"),
            StringCodec.decode("") + logSource.emojiId + StringCodec.decode("error:, ") + error.message
        )
        // Room fields are read from roomParams with safe calls, so a missing roomParams sends the
        // text "null" instead of throwing.
        EventReporter.sendEmojiMessageEvent(
            StringCodec.decode("ickcl"),
            "${error.message}",
            logSource.name,
            owner.roomParams?.roomType.toString(),
            StringCodec.decode(if (AppUtils.isAllowedInterviewee()) "choran" else "erus"),
            owner.roomParams?.liveId.toString(),
            owner.viewModel.roomMode.toString()
        )
    }
}
