/*
 * Handles a failed mic-region emoji request: it logs the emoji id with the error message and sends
 * an emoji event carrying that message and the room's details.
 */
package app.party.mic

import app.callbacks.ImageUtils
import app.config13.Logger2
import app.draw.AppUtils
import app.event6.EventReporter
import app.flags.ListJoiner
import app.live.model2.EmojiItem
import app.result.ErrorInfo
import app.strings.StringDecoder

/**
 * Logs the failure for the given emoji and reports it together with the room parameters.
 */
class LogMicRegionError(
    val roomState: EmojiItem,
    val owner: PartyMicController,
) : (ErrorInfo) -> Unit {

    override fun invoke(chainError: ErrorInfo) {
        val message = chainError.message
        Logger2.logError(
            StringDecoder.decode("omVideoPartyMicRegionControllerRo"),
            StringDecoder.decode("ndBigEmoji emojiId:se") +
                roomState.emojiId +
                StringDecoder.decode("error:, ") +
                message
        )
        // With no room params, room type and live id are sent as the text null through Kotlin's
        // nullable toString, and the room id falls back to a decoded constant; the role value
        // depends on AppUtils.isAllowedInterviewee.
        EventReporter.sendEmojiMessageEvent(
            StringDecoder.decode("ickcl"),
            ListJoiner.join("il:fa", StringBuilder(), message),
            roomState.name,
            owner.roomParams?.roomType.toString(),
            if (AppUtils.isAllowedInterviewee()) StringDecoder.decode("choran") else StringDecoder.decode("erus"),
            owner.roomParams?.liveId.toString(),
            owner.roomParams?.let { ImageUtils.roomIdString(it) } ?: StringDecoder.decode("")
        )
    }
}
