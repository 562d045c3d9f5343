/*
 * Receives the elapsed recording duration, stores it on the record view as an Int, logs it and
 * shows it formatted in the duration text.
 */
package app.callback4

import app.config13.FlowUtils
import app.config13.Logger
import jalsazo.camvideo.live.internal.widget.record.AnchorRecordView

class OnDurationUpdate(
    private val recordView: AnchorRecordView
) : (Number) -> Unit {
    override fun invoke(p1: Number) {
        val duration = p1.toLong()
        with(recordView){
            recordDuration = duration.toInt()
            Logger.logDebug(
                "AnchorRecordView",
                "st" +
                        "artRecording onDurationUpdate duration=$duration"
            )
            // Scaled by 1000 before formatting, so an update of 5 is formatted as 5000.
            val formatDuration = FlowUtils.formatDuration(duration * 1000L)
            binding.durationText.text = formatDuration
        }
    }
}
