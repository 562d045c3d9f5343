package preload

import app.call.DownloadFakeVideosJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Fetches the fake-video card's videos ahead of use: the urls become the shared pending list and
 * are downloaded by DownloadFakeVideosJob (as VideoListHandler does for the fake-video data).
 */
object VideoPreloader {

    @JvmStatic
    fun preload(urls: List<String>) {
        if (urls.isEmpty()) return
        MainScope().launch(block = DownloadFakeVideosJob(urls, null) as suspend CoroutineScope.() -> Unit)
    }
}
