/*
 * Uploads one chorus recording's audio file and records the outcome on the record. upload() skips
 * records that are already uploading or uploaded and marks the record UPLOADING. It then suspends
 * until UploadViewModel.uploadFile resumes it with a result, which it accepts only when its MD5
 * matches the file on disk. Finally it asks the view model to check all uploads and sends an
 * analytics event, while UploadProgressLogger reports percentage progress during the transfer.
 */
package app.profile2

import app.analytics4.EventLogger
import codec.StringDecoder
import app.files.SystemUtils
import progress.ProgressLog
import audio.download.AudioTemplateRecord
import audio.download.UploadStatus
import app.flags.StringAppender
import app.config13.Logger2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ChorusUploadJob(
    private val uploadTask: AudioTemplateRecord,
    private val viewModel: UploadViewModel
) {
    suspend fun upload() {
        val chorRecord = uploadTask
        val chorRecordFile = chorRecord.audioFile
        Logger2.logInfo(
            StringDecoder.decode("chorRecordVMAn"),
            StringDecoder.decode("eck uploadStatus=ch") + chorRecord.uploadStatus
        )
        if (chorRecord.uploadStatus == UploadStatus.UPLOADING || chorRecord.uploadStatus == UploadStatus.UPLOAD_SUCCESS) {
            return
        }
        Logger2.logInfo(
            StringDecoder.decode("chorRecordVMAn"),
            StringDecoder.decode("gin uploadStatus=be") + chorRecord.uploadStatus + StringDecoder.decode("") + chorRecordFile
        )
        // Set before suspending, so a second call made while this one waits hits the early return
        // above.
        chorRecord.uploadStatus = UploadStatus.UPLOADING
        val uploadStatus = suspendCoroutineUninterceptedOrReturn<jalsazo.camvideo.live.lib_commons.model.web.UploadStatus> { UploadViewModel.uploadFile(viewModel, chorRecordFile, UploadProgressLogger, it) }
        // The result is applied only if the file is unchanged since it was sent, and a null file
        // compares against an empty string.
        if (uploadStatus.fileMd5 == (chorRecord.audioFile?.let { SystemUtils.computeFileMd5(it) } ?: "")) {
            chorRecord.uploadStatus =
                if (uploadStatus.isSuccess) UploadStatus.UPLOAD_SUCCESS else UploadStatus.UPLOAD_FAIL
            // A result without an attachment clears the URL to an empty string.
            chorRecord.audio?.url = uploadStatus.attach?.url ?: ""
            Logger2.logInfo(
                StringDecoder.decode("chorRecordVMAn"),
                StringDecoder.decode("") + chorRecord + StringDecoder.decode("esult= r") + uploadStatus
            )

            viewModel.checkAllUploaded()

        } else {
            val builder = StringBuilder()
            StringAppender.appendSegment(
                "le is change result=fi",
                20,
                22,
                "le is change result=fi".substring(0, 20),
                builder
            )
            Logger2.logInfo(
                "chorRecordVMAn".substring(12, 14) + "chorRecordVMAn".substring(0, 12),
                builder.append(uploadStatus).toString()
            )
        }

        // Sent for every attempt that got past the early return, matched or not, carrying the
        // success flag and the server message.
        StringDecoder.decode("chor_record_uploadan").let {
            val eventLogger = EventLogger(it)
            eventLogger.putParam(
                StringDecoder.decode("atusst"),
                StringDecoder.decode(if (uploadStatus.isSuccess) "1" else "0")
            )
            eventLogger.putParam(StringDecoder.decode("asonre"), uploadStatus.msg)

            EventLogger.sendDefault(eventLogger, false, 3)
        }
    }

    object UploadProgressLogger : (Long, Long) -> Unit {
        override fun invoke(p1: Long, p2: Long) {
            val tag = "" + "chorRecordVM"
            ProgressLog.logProgress(
                StringBuilder().append("" + "load progress="),
                ((p1.toFloat() / p2) * 100).toInt(),
                tag
            )
        }
    }
}
