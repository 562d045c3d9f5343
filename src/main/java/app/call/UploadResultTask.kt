/*
 * Reports an upload the server rejected: it sets a failed UploadStatus with the response message,
 * then sends the same analytics event as UploadErrorTask, using that message.
 */
package app.call

import androidx.lifecycle.MutableLiveData
import app.analytics4.EventLogger
import app.network9.ApiResponse
import app.strings.StringDecoder
import jalsazo.camvideo.live.lib_commons.model.CheckUpload
import jalsazo.camvideo.live.lib_commons.model.web.UploadStatus

class UploadResultTask(
    val liveData: MutableLiveData<UploadStatus>,
    val response: ApiResponse<CheckUpload>,
    val uploadName: String,
    val sizeBytes: Long
) {
    fun run() {
        // As in UploadErrorTask, setValue means this must be called on the main thread, which
        // uploadMedia does.
        liveData.value = UploadStatus(false, response.msg)
        EventLogger.sendDefault(
            EventLogger(StringDecoder.decode("fo_upload_gallery_resin")).apply {
                putParam(StringDecoder.decode("atusst"), "0")
                putParam(StringDecoder.decode("pety"), uploadName)
                putParam(StringDecoder.decode("zesi"), sizeBytes.toString())
                putParam(StringDecoder.decode("gms"), response.msg)
            },
            false, 3
        )
    }
}
