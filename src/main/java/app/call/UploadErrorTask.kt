/*
 * Reports an upload that threw: it sets a failed UploadStatus with the exception message, or an
 * empty string if that is null, then sends an analytics event with the upload name, size and
 * message.
 */
package app.call

import androidx.lifecycle.MutableLiveData
import app.analytics4.EventLogger
import app.strings.StringDecoder
import jalsazo.camvideo.live.lib_commons.model.web.UploadStatus

class UploadErrorTask(
    val liveData: MutableLiveData<UploadStatus>,
    val e: Exception,
    val uploadName: String,
    val sizeBytes: Long
) {
    fun run() {
        // setValue must run on the main thread, which uploadMedia ensures.
        liveData.value = UploadStatus(false, e.message ?: "")
        EventLogger.sendDefault(
            EventLogger(StringDecoder.decode("fo_upload_gallery_resin")).apply {
                putParam(StringDecoder.decode("atusst"), "0")
                putParam(StringDecoder.decode("pety"), uploadName)
                putParam(StringDecoder.decode("zesi"), sizeBytes.toString())
                putParam(StringDecoder.decode("gms"), e.message)
            },
            false, 3
        )
    }
}
