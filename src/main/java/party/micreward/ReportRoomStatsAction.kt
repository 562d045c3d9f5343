/*
 * A one-argument callback that ignores its argument. It first runs onDone, then sends an emoji
 * message event with the emoji name and room details. Those details are read from the
 * MicRegionController at call time, not at construction.
 */
package party.micreward

import app.draw.AppUtils
import app.event6.EventReporter
import app.live.model2.EmojiItem
import codec.StringCodec
import kotlin.jvm.internal.Lambda

class ReportRoomStatsAction(
    onDone: () -> Unit,
    info: EmojiItem,
    roomState: MicRegionController
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    @JvmField
    val onDone: Function0<Unit> = onDone
    @JvmField
    val roomState: MicRegionController = roomState
    @JvmField
    val info: EmojiItem = info

    override fun invoke(p1: Any?) {
        onDone.invoke()
        val event = StringCodec.decode("ickcl")
        val success = StringCodec.decode("ccesssu")
        val name = info.name
        // If roomParams is null, the room type and live id are sent as the text "null" instead of
        // skipping the report. viewModel is asserted non-null.
        val roomtype = roomState.roomParams?.roomType.toString()
        val modeLabel = StringCodec.decode(if (AppUtils.isAllowedInterviewee()) "choran" else "erus")
        val liveId = roomState.roomParams?.liveId.toString()
        val roomMode = roomState.viewModel!!.roomMode.toString()

        EventReporter.sendEmojiMessageEvent(event, success, name, roomtype, modeLabel, liveId, roomMode)
    }
}
