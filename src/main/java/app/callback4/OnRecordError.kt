/*
 * Handles a recording failure by logging the exception, showing a short toast and sending an
 * analytics event with the duration and the exception message. It then returns the record view's
 * buttons and duration text to their idle state.
 */
package app.callback4

import app.analytics4.EventLogger
import app.config13.Logger
import app.config13.ToastUtil
import app.media.EventParams
import app.text.StringDecoder
import ext.gone as hide
import ext.visible as show
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.widget.record.AnchorRecordView

class OnRecordError(
    private val recordView: AnchorRecordView
) : (Exception) -> Unit {
    override fun invoke(p1: Exception) {
        Logger.logError(
            StringDecoder.decode("chorRecordViewAn"),
            StringDecoder.decode("artRecording onError st") + p1
        )
        ToastUtil.showShortRes(R.string.ryr)

        // 记录录音状态
        EventLogger(StringDecoder.decode("chor_record_statusan")).run {
            // The key comes from putAndGetKey with "0", while the success handler passes "1" for
            // the same event name.
            this.putParam(
                EventParams.putAndGetKey("0", this, StringDecoder.decode("atusst"), "rationdu"),
                recordView.recordDuration.toString()
            )
            // A null message is sent as the text "null".
            this.putParam(StringDecoder.decode("asonre"), p1.message.toString())
            sendDefault()
        }

        with(recordView){
            binding.recordButton.setImageResource(R.mipmap.mdr)
            binding.playButton.show()
            binding.recordButton.show()
            binding.durationText.text = "00:00"
            binding.durationText.hide()
            binding.stopButton.hide()
            binding.saveButton.hide()
            // Clearing recording makes the next record click start a new recording instead of
            // stopping one.
            recording = false
        }
    }
}
