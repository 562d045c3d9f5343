package app.call2

import android.content.DialogInterface
import app.call10.CallKey
import app.config13.Logger2
import kotlin.jvm.internal.Ref

/**
 * Notes when the incoming-call dialog of [incoming] appears: [startTime] then holds that moment,
 * from which the answer event's wait time is counted.
 */
class DialogShowListener(
    private val incoming: CallKey,
    private val startTime: Ref.LongRef,
    private val controller: IncomingCallController
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        startTime.element = System.currentTimeMillis()
        Logger2.debug(
            "PrivateCallController",
            "incoming dialog shown, channel=" + incoming.callData.channelId + ", answered=" + controller.isAnswered
        )
    }
}
