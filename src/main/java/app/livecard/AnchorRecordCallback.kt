/*
 * Reacts to a recording record being attached or detached on AnchorRecordActivity. On attach, it
 * recomputes from the view model's upload items whether all of them are ready, stores that in
 * submitting, and starts a ChorusUploadJob for the record in viewModelScope. On detach, it toggles
 * playback by comparing the record's audioPath with activity.currentTemplate and the activity's
 * playerState, or loads the record as a new player source. Both methods read and write the
 * activity's player state and current template, so they must run against one live activity.
 */
package app.livecard

import androidx.lifecycle.viewModelScope
import app.callback4.ValueListener
import app.config13.AudioRecorder2
import app.config13.Logger2
import app.config13.ToastUtil
import app.logformat.BuilderLog
import app.media.ComboLogger
import app.profile2.ChorusUploadJob
import app.strings.StringDecoder
import app.textutil.RotatedText
import app.trace.TraceMarker
import audio.download.AudioTemplateRecord
import audio.download.UploadStatus
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.activity.AnchorRecordActivity

// 录制回调
class AnchorRecordCallback(
    private val activity: AnchorRecordActivity
) : ValueListener {
    override fun onAttached(record: AudioTemplateRecord) {
        val tagPart = "chorRecordAn".substring(0, 10)
        val tag = "chorRecordAn".substring(10, 12) + tagPart
        val builder = StringBuilder()
        RotatedText.appendRotated(
            "ayRecord onRecordSuccess info=pl", 30, 32,
            "ayRecord onRecordSuccess info=pl".substring(0, 30), builder
        )
        Logger2.d(tag, builder.append(record).toString())
        val viewModel = activity.viewModel
        val dateFileList = viewModel.uploadItems.value
        // When uploadItems holds no value, the submitting flag is left alone, no upload job starts
        // and only the first log line is written.
        if (dateFileList != null) {
            // An item counts as ready if it has a local audio file or its status is
            // UPLOAD_SUCCESS; for example, 3 items where 2 qualify give itemSize 2 and submitting
            // false.
            val itemSize = dateFileList.count {
                it.audioFile != null || it.uploadStatus == UploadStatus.UPLOAD_SUCCESS
            }
            // An empty list gives 0 == 0, so submitting becomes true even when there are no items.
            val uploadAllFinish = itemSize == dateFileList.size
            viewModel.submitting.value = uploadAllFinish

            // 启动上传任务
            val uploadJob = ChorusUploadJob(record, viewModel)
            // The upload runs in viewModelScope, so it is cancelled with the view model, and the
            // submitting flag set above reflects the items before this upload completes.
            viewModel.viewModelScope.launch { uploadJob.upload() }
            Logger2.d(
                StringDecoder.decode("chorRecordVMAn"),
                StringDecoder.decode("dateFileList fileCount=up") + itemSize + StringDecoder.decode("ize= s") + dateFileList.size
            )
        }
    }

    override fun onDetached(record: AudioTemplateRecord) {
        val tag = StringDecoder.decode("chorRecordAn")
        val builder = StringBuilder().append(StringDecoder.decode("ayRecord curAudioConfig=pl"))
        BuilderLog.appendAndLog(
            builder.append(activity.currentTemplate).append(StringDecoder.decode("layStatus=,p")),
            activity.playerState,
            tag
        )

        val previousAudio = activity.currentTemplate
        // The match is by audioPath rather than object identity: the same path in state 12 leads
        // to start() and the same path in state 11 leads to pause().
        if (previousAudio?.audioPath == record.audioPath && activity.playerState == 12) {
            // 同一录音且已暂停：继续播放
            activity.player.start()
        } else if (activity.currentTemplate?.audioPath == record.audioPath && activity.playerState == 11) {
            // 同一录音且正在播放：暂停
            activity.player.pause()
            TraceMarker.mark(1865115186)
        } else {
            // Before switching, only a player in state 11 is stopped, after the activity state is
            // set to 13; a player in any other state goes straight to loading the new source.
            if (activity.playerState == 11) {
                activity.updateRecordState(13)
                activity.player.stop()
            }
            try {
                // Prefers the record's in-memory file and otherwise builds one from audioPath; a
                // missing file only shows a short toast, and any exception while creating the file
                // or setting the source is logged, not rethrown.
                val audioFile = record.audioFile ?: AudioRecorder2.RecordFiles.createRecordFile(record.audioPath)
                if (audioFile.exists()) {
                    activity.player.setSource(audioFile.absolutePath)
                } else {
                    ToastUtil.showShortRes(R.string.skl)
                }
            } catch (e1: Exception) {
                ComboLogger.appendAndLogException("ha", "ndlePlayRecord prepare error: ", StringBuilder(), e1, "An" + "chorRecord")
            }
        }

        // Runs on every branch, including a failed load, so the next call compares against this
        // record.
        activity.currentTemplate = record
    }
}
