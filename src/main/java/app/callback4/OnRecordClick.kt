/*
 * Toggles recording on click: when idle it starts recording; while recording it stops and resets
 * the UI only once the minimum duration is reached.
 */
package app.callback4

import android.view.View
import app.config13.Logger
import app.config13.RecordStopTask
import app.text.StringDecoder
import jalsazo.camvideo.live.internal.widget.record.AnchorRecordView

class OnRecordClick(
    private val recordView: AnchorRecordView
) : (View) -> Unit{
    override fun invoke(p1: View) {
        with(recordView){
            if (recording) {
                // With recordDuration 0 and recordMinDuration 1, the click is only logged and
                // recording continues.
                if (recordDuration < recordMinDuration) {
                    Logger.logDebug(
                        StringDecoder.decode("chorRecordViewAn"),
                        StringDecoder.decode("e time is too short recordDuration=Th") +
                                "${recordDuration}" + StringDecoder.decode("ploadRecordMinDuration= u") +
                                "$recordMinDuration"
                    )
                    return
                }
                // The stop runs on the recorder's executor; with a null recorder only the UI
                // resets.
                recorder?.run { executor.execute(RecordStopTask(this, false)) }
                resetUi()
            } else
                startRecording()
        }
    }
}
