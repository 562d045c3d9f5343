package app.download2

import app.download.param.DownloadRequest

/**
 * Stored state of a download task.
 */
data class DownloadInfo(
    val taskKey: String?,
    val downloadUrl: DownloadRequest?,
    val fileDir: String?,
    var fileName: String?,
    val threadCount: Int,
    var partSupport: Boolean,
    var state: String?,
    var contentLength: Long,
    var contentType: String?,
    var errorCode: Int,
    var errorReason: String?,
    val createTime: Long,
    var updateTime: Long,
    var retryCount: Int,
    var downloadDuration: Long,
    val requestRangeAlign: Boolean,
    val requestRangeLength: Long,
    val extInfoData: String?,
    val source: String?,
    val referrer: String?
)
