/*
 * Removes a published moment record in one of two ways, chosen by content.isLocalVideo: deleting
 * the local video file, or passing the record ids to PublishMomentSender. The ids of content.infos
 * are gathered first. The chosen task is then launched in the activity viewModel's viewModelScope,
 * so the work is tied to that ViewModel rather than to the view.
 */
package app.moment.ui

import androidx.lifecycle.viewModelScope
import app.moment3.DeleteFileTask
import app.moment3.PublishMomentSender
import jalsazo.camvideo.live.data.model.moment.PublishMomentRecordContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.square.activity.MomentVideoListActivity
import report.ErrorReporter

class DeleteRecordsAction(private val content: PublishMomentRecordContent,
                          private val activity: MomentVideoListActivity
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        // Only the non-local branch uses these ids; a null infos leaves the list empty.
        val list: MutableList<Int> = mutableListOf()
        val infos = content.infos
        if (infos != null) {
            for (info in infos) {
                try {
                    list.add(info.id)
                } catch (e : Exception) {
                    val tag = "xh" + "s-log"
                    ErrorReporter.report("dq", "-securityForEach error ", StringBuilder(), e, tag)
                    // A failing element stops the loop, so ids already collected are kept and the
                    // remaining ones are dropped.
                    break
                }
            }
        }

        // 是本地视频
        if (content.isLocalVideo) {
            activity.viewModel.apply {
                val path = content.localVideoPath
                // The file is deleted off the main thread; the task posts the outcome.
                @Suppress("UNCHECKED_CAST")
                viewModelScope.launch(Dispatchers.IO, block = DeleteFileTask(this, path, null) as suspend CoroutineScope.() -> Unit)
            }
        }
        else {
            // With no dispatcher given, this launch runs on viewModelScope's default, the main
            // dispatcher.
            activity.viewModel.apply {
                @Suppress("UNCHECKED_CAST")
                viewModelScope.launch(block = PublishMomentSender(list, this, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
