/*
 * Click handler that hands the record view's audioTemplateConfig to the listener's onDetached, and
 * only logs when that config is null.
 */
package app.callback4

import android.view.View
import app.config13.Logger
import jalsazo.camvideo.live.internal.widget.record.AnchorRecordView

class OnPlayClick(
    private val recordView: AnchorRecordView
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // 播放录音文件
        with(recordView){
            val file = audioTemplateConfig
            // 如果记录文件为空，则只打印日志
            if (file == null) {
                Logger.logDebug(
                    "AnchorRecordView",
                    "playRecord recordFile is null"
                )
            } else {
                // A null listener makes the click a no-op.
                listener?.onDetached(file)
            }
        }
    }
}
