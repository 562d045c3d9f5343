/*
 * Resolves a video URL for a FakeCallController and delivers a local file path to its coinsState
 * LiveData. A cached copy from ShareUtils is used when it exists; otherwise the URL is fetched
 * through DownloadTaskManager. cancelCountDown runs on both paths, so the countdown stops even
 * when the download fails and no path is posted.
 */
package app.call8

import app.config13.Logger2
import decoder.StringDecoder
import dispatch.StringHelper
import app.download5.DownloadTaskManager
import app.share.ShareUtils
import app.flags.StringAppender
import videocache.FakeVideoHistory
import app.call.SharedPendingList

class FakeVideoDownloader(
    private val fakeVideoUrl: String?,
    private val viewModel: FakeCallController
) {

    /**
     * With no URL given, it picks the first configured URL not yet in the used history and records
     * it as used. If every URL is used, it falls back to a random URL of the full list.
     */
    suspend fun download() {
        var url = fakeVideoUrl
        if (url.isNullOrEmpty()) {
            // 优先选还没用过的视频地址
            val pendingUrl = SharedPendingList.pendingItems.firstOrNull { item ->
                val usedUrls = FakeVideoHistory.usedUrls
                // firstOrNull stops at the first match, so each call adds at most one URL to the
                // used history.
                if (usedUrls.isEmpty() || usedUrls.none { it == item }) {
                    usedUrls.add(item)
                    Logger2.logInfo(
                        StringDecoder.decode("keCallHelperFa"),
                        StringDecoder.decode("tFakeVideoUrl ge") + item + StringDecoder.decode("ize= s") + usedUrls.size
                    )
                    return@firstOrNull true
                }
                false
            } ?: SharedPendingList.pendingItems.random()
            // random() throws NoSuchElementException on an empty list, so pendingItems must hold
            // at least one URL whenever no URL is passed in.
            url = pendingUrl
        }

        // An existing cached file skips the network entirely; postValue lets this run off the main
        // thread.
        val filePath = ShareUtils.getCacheFile(url)
        if (filePath != null && filePath.exists()) {
            val tag = "keCallViewModelFa".substring(15, 17) + "keCallViewModelFa".substring(0, 15)
            val builder = StringBuilder()
            StringAppender.appendRotated("undFile=so", 8, 10, "undFile=so".substring(0, 8), builder)
            Logger2.logDebug(tag, builder.append(filePath.absolutePath).toString())
            viewModel.coinsState.postValue(filePath.absolutePath)
            viewModel.cancelCountDown()
        } else {
            val tag = "keCallViewModelFa".substring(15, 17) + "keCallViewModelFa".substring(0, 15)
            StringHelper.logSubstring(
                "tFakeVideoFilePath startDownloadAlone beginge",
                43,
                45,
                "tFakeVideoFilePath startDownloadAlone beginge".substring(0, 43),
                tag
            )
            val result = DownloadTaskManager.downloadFile(url)
            val resultTag = "keCallViewModelFa".substring(15, 17) + "keCallViewModelFa".substring(0, 15)
            val builder = StringBuilder()
            StringAppender.appendRotated(
                "tFakeVideoFilePath startDownloadAlone result=ge",
                45,
                47,
                "tFakeVideoFilePath startDownloadAlone result=ge".substring(0, 45),
                builder
            )
            Logger2.logDebug(resultTag, builder.append(result).toString())
            // A failed result, or a success without a file, posts nothing, but the countdown is
            // still cancelled below.
            if (result.success) {
                val downloadedFile = result.file
                if (downloadedFile != null) {
                    viewModel.coinsState.postValue(downloadedFile.absolutePath)
                }
            }
            viewModel.cancelCountDown()
        }
    }
}
