/*
 * Logs whether a video upload succeeded and returns the outcome to ComInfoJsImp under the held
 * request code, using a different result string for success and for failure.
 */
package jalsazo.camvideo.live.internal.activity.login

import decoder.StringDecoder
import jalsazo.camvideo.live.lib_commons.model.ContentAttach
import app.chat2.VideoUploadController
import app.config13.Logger2 as Logger

class UploadFinishListener(private val requestCode: Int, private val imp: ComInfoJsImp) :
    VideoUploadController.ResultCallback {
    override fun onResult(isSuccess: Boolean, attachContent: ContentAttach?) {
        Logger.logInfo(StringDecoder.decode("mInfoJsImpCo"), StringDecoder.decode("FinishUpload=on") + isSuccess)
        // Both branches pass true as the third commonReturn argument; only the result string
        // differs.
        if (!isSuccess) {
            imp.commonReturn(requestCode, StringDecoder.decode(""), true)
        } else {
            imp.commonReturn(requestCode, StringDecoder.decode("1"), true)
        }
    }
}
