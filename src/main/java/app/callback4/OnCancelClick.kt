/*
 * Click handler that ignores the clicked view and calls startRecording on the wrapped record view.
 */
package app.callback4

import android.view.View
import jalsazo.camvideo.live.internal.widget.record.AnchorRecordView

class OnCancelClick(
    private val recordView: AnchorRecordView
) : (View) -> Unit{
    override fun invoke(p1: View) {
        recordView.startRecording()
    }
}
