/*
 * Starts downloading a received video list by launching a DownloadFakeVideosJob for it.
 */
package app.profile2

import app.call.DownloadFakeVideosJob
import app.call.SharedPendingList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.lib_commons.model.FakeVideoData

// === VideoListHandler ===
object VideoListHandler : (FakeVideoData?) -> Unit {
    override fun invoke(data: FakeVideoData?) {
        if (data != null) {
            val x = SharedPendingList.pendingItems
            val list = data.videoList
            // Null data, a null list or an empty list all skip the download.
            if (!list.isNullOrEmpty()) {
                val job = DownloadFakeVideosJob(list, null)
                val scope = MainScope()
                // The job instance itself is used as the coroutine block, and a fresh MainScope
                // runs it on the main dispatcher.
                scope.launch(block = job as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
