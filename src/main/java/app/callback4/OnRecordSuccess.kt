/*
 * On a finished recording, stores the file and optional download info on the record view's
 * audioTemplateConfig and sets uploadStatus to NONE. It then notifies the listener, resets the UI
 * and sends an analytics event carrying the duration.
 */
package app.callback4

import app.analytics4.EventLogger
import audio.download.DownloadInfo
import audio.download.UploadStatus
import app.config13.Logger
import app.media.EventParams
import app.text.StringDecoder
import jalsazo.camvideo.live.internal.widget.record.AnchorRecordView
import java.io.File

class OnRecordSuccess(
    private val recordView: AnchorRecordView
) : (File, DownloadInfo?) -> Unit {

    override fun invoke(p1: File, p2: DownloadInfo?) {
        Logger.logDebug(
            StringDecoder.decode("chorRecordViewAn"),
            StringDecoder.decode("artRecording onSuccess audio=st") + p2 + StringDecoder.decode("ile= f") + p1
        )
    
        // Everything inside run, including the listener call, UI reset and event, is skipped when
        // audioTemplateConfig is null.
        with(recordView) {
            // Update record data
            audioTemplateConfig?.run {
                audioFile = p1
                audio = p2
                uploadStatus = UploadStatus.NONE

                // Notify listener
                listener?.onAttached(this)

                // Reset UI
                resetUi()
    
                // 记录录音状态
                val event = EventLogger(StringDecoder.decode("chor_record_statusan"))
                // The key comes from putAndGetKey with "1", where the error handler passes "0" for
                // the same event name.
                event.putParam(
                    EventParams.putAndGetKey("1", event, StringDecoder.decode("atusst"), "rationdu"),
                    recordDuration.toString()
                )
                event.sendDefault()
            }
        }
    }
}
