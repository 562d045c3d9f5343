/*
 * Success path of the mic-region emoji request: it refreshes the region, then reports the emoji
 * event with the room's details.
 */
package app.party.mic

import app.callbacks.ImageUtils
import app.draw.AppUtils
import app.event6.EventReporter
import app.live.model2.EmojiItem
import app.strings.StringDecoder

/**
 * Runs the given action, then reports the emoji event together with the room parameters.
 */
class LogRoomParamsAction(
    action: RegionShowAction,
    val roomState: EmojiItem,
    val owner: PartyMicController,
) : (Any?) -> Unit {

    val action: () -> Unit = action

    /**
     * The argument is ignored; the region update runs before the report, and missing room params
     * are sent as null text, as in the error path.
     */
    override fun invoke(_unused: Any?) {
        action()
        EventReporter.sendEmojiMessageEvent(
            StringDecoder.decode("ickcl"),
            StringDecoder.decode("ccesssu"),
            roomState.name,
            owner.roomParams?.roomType.toString(),
            if (AppUtils.isAllowedInterviewee()) StringDecoder.decode("choran") else StringDecoder.decode("erus"),
            owner.roomParams?.liveId.toString(),
            owner.roomParams?.let { ImageUtils.roomIdString(it) } ?: StringDecoder.decode("")
        )
    }
}
