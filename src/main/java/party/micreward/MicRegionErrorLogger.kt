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
            StringCodec.decode("") + logSource.id + StringCodec.decode("error:, ") + error.message
        )
        EventReporter.sendEmojiMessageEvent(
            eventId = StringCodec.decode("ickcl"),
            message = "${error.message}",
            type = logSource.name,
            roomType = owner.roomParams?.roomType.toString(),
            roomKind = StringCodec.decode(if (AppUtils.isAllowedInterviewee()) "choran" else "erus"),
            liveId = owner.roomParams?.liveId.toString(),
            mode = owner.viewModel.roomMode.toString()
        )
    }
}
