/*
 * Click handler that retries uploads on AnchorRecordActivity. It shows the loading dialog, sets
 * isReUpload on the view model, launches one ChorusUploadJob per upload item, and asks the view
 * model to check completion when no item is uploading or failed. An action event with sourceFrom
 * is logged at the end.
 */
package app.livecard

import android.view.View
import androidx.lifecycle.viewModelScope
import app.analytics4.EventLogger
import app.config13.Logger2
import app.profile2.ChorusUploadJob
import app.strings.StringDecoder
import audio.download.AudioTemplateRecord
import audio.download.UploadStatus
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.internal.activity.AnchorRecordActivity

/**
 * 重试上传
 */
class RetryUploadClick(
    private val activity: AnchorRecordActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        Logger2.d("An" + "chorRecord", "ne" + "xtBtn")
        activity.loadingDialog.show()

        val viewModel = activity.viewModel
        // 标记为重新上传
        viewModel.isReUpload = true

        // 获取上传列表
        var unfinishedFile: AudioTemplateRecord? = null
        val fileList = viewModel.uploadItems.value
        if (fileList != null) {
            // find returns the first item that is UPLOADING or UPLOAD_FAIL; the result only
            // decides whether checkAllUploaded runs and does not limit which items are retried.
            val unfinishedFileList = fileList.find { item ->
                item.uploadStatus == UploadStatus.UPLOADING || item.uploadStatus == UploadStatus.UPLOAD_FAIL
            }
            unfinishedFile = unfinishedFileList
            // Every item gets a new job, whatever its status, each in its own coroutine.
            fileList.forEachIndexed { _, uploadItem ->
                val uploadJob = ChorusUploadJob(uploadItem, viewModel)
                viewModel.viewModelScope.launch { uploadJob.upload() }
            }
        }

        // A null list leaves unfinishedFile null, so the completion check still runs.
        if (unfinishedFile == null) {
            viewModel.checkAllUploaded()
        }

        EventLogger(StringDecoder.decode("chor_record_actionan")).apply {
            putParam(StringDecoder.decode("omfr"), activity.sourceFrom)
            putParam(StringDecoder.decode("ent_actionev"), StringDecoder.decode("xtne"))
            sendDefault()
        }
    }
}
