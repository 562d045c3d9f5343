/*
 * Sends a feedback entry to the server and reports completion through feedbackState.loadingFlag.
 * The flag is true only when the API reports success, and false on an API failure or any
 * exception. After a successful submit, and only when a Gaze instance exists, it also posts a log
 * upload request tied to the new feedback id.
 */
package app.profile2

import app.api3.FeedbackApi
import codec.StringDecoder
import app.files2.FeedbackLogUploader
import app.gaze.detect.Gaze
import jalsazo.camvideo.live.lib_commons.model.FeedbackModel
import app.net9.ApiServiceFactory
import app.report2.DetectStatus
import app.config13.Logger2
import app.config13.ToastUtil

class FeedbackSubmitJob(
    private val category: String,
    private val content: String,
    private val contact: String,
    private val feedbackState: UploadViewModel2
) {
    suspend fun submit() {
        try {
            val result = ApiServiceFactory.create2(FeedbackApi::class.java, true, true)
                .addFeedback(category, content, contact)
            if (!result.isSuccess) {
                ToastUtil.showShort(result.msg)
            } else if (Gaze.getInstance() != null) {
                // Assumes a successful response carries a FeedbackModel, and the request attaches
                // an empty list.
                val request = FeedbackLogUploader.RequestFactory.create((result.data as FeedbackModel).feedbackId, emptyList())
                Gaze.post(request) { status: DetectStatus ->
                    Logger2.logInfo(StringDecoder.decode(""), StringDecoder.decode("g upload fid=lo") + (result.data as FeedbackModel).feedbackId + StringDecoder.decode("uccess= s") + status.isOk())
                }
            }
            // Posted whether or not the Gaze upload was started, because that upload's outcome is
            // only logged.
            feedbackState.loadingFlag.postValue(result.isSuccess)
            val tag = ""
            Logger2.logDebug("" + tag, result.toString())
        } catch (e: Exception) {
            val tag = ""
            Logger2.logDebug("" + tag, e.message.toString())
            feedbackState.loadingFlag.postValue(false)
        }
    }
}
