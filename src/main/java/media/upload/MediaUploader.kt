/*
 * Uploads a local media item in the background and reports progress, success and failure to every
 * registered listener under a random upload id. startUpload builds an UploadTask, launches its job
 * on the shared IO scope and records it in tasks. If the mime type matches a decoded prefix, the
 * job first extracts a frame, uploads it as a thumbnail and attaches the returned filename before
 * uploading the media itself; otherwise the media is uploaded directly. Each upload asks
 * AssetService for a CheckUpload target, then uploadFile PUTs the file to its urlPut with up to
 * three attempts.
 */
package media.upload

import android.media.MediaMetadataRetriever
import android.os.Build
import app.api3.AssetService
import app.core4.AppContext
import com.luck.picture.lib.entity.LocalMedia
import app.device4.DeviceInfo2
import helpers.StringMatcher
import app.kv.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LogHelper
import jalsazo.camvideo.live.lib_commons.model.CheckUpload
import jalsazo.camvideo.live.lib_commons.model.ContentAttach
import app.net9.ApiServiceFactory
import okhttp3.OkHttpClient
import okhttp3.Request
import app.network9.ApiResponse
import strings.StringDecoder
import app.config13.FileStreamAction
import app.config13.Logger2
import app.config13.UploadRequestBody
import textutil.StringHelper
import app.flags.StringAppender
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.ArrayList
import java.util.UUID
import kotlin.math.min
import kotlin.random.Random

object MediaUploader {
    /**
     * One IO-dispatcher scope is shared by every upload job and by the reporter functions, so
     * listener callbacks run on IO threads.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    // 上传任务缓存
    val tasks = mutableMapOf<String, UploadTask>()

    // 上传监听器
    val listeners = ArrayList<UploadListener>()

    /**
     * key is always the id returned by startUpload, so a caller can match events to the upload it
     * started.
     */
    interface UploadListener {
        fun onSuccess(key: String, attachment: ContentAttach)
        fun onError(key: String)
        fun onProgress(progress: Int, key: String)
    }

    /**
     * 启动媒体上传
     * @param media 本地媒体
     */
    fun startUpload(media: LocalMedia): String {
        val uploadId = UUID.randomUUID().toString()
        // The three reporter functions are passed as references, so each task event fans out to
        // all listeners through its own coroutine.
        val task = UploadTask(
            scope = scope,
            uploadId = uploadId,
            media = media,
            progressCallback = ::ProgressReporter,
            attachCallback = ::AttachReporter,
            errorCallback = ::ErrorReporter
        ).apply {
            // The job starts right away. The task is stored in tasks only after launch, so early
            // callbacks can fire before the entry exists.
            job = scope.launch {
                progressCallback?.invoke(uploadId, 0) // 初始进度0%
                // The match is case-sensitive because ignoreCase is false; only matching media
                // takes the thumbnail branch.
                if (media.mimeType.startsWith(StringDecoder.decode("deovi"), false)) {
                    val mmr = MediaMetadataRetriever()
                    // Any exception while reading the frame reports an error and ends the job, and
                    // finally releases the retriever on both paths; a null frame is handled later.
                    val bitmap = try {
                        mmr.setDataSource(UploadTask.resolvePath(media))
                        mmr.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                    } catch (e: Exception) {
                        errorCallback?.invoke(uploadId)
                        return@launch
                    } finally {
                        mmr.release()
                    }
                    // The prefix is the current millis plus a random non-negative int, e.g. 1000 +
                    // 42 gives "1042".
                    val thumUrl = "${System.currentTimeMillis() + Random.Default.nextInt(Int.MAX_VALUE)}"
                    val cacheFile =
                        File.createTempFile(thumUrl, StringDecoder.decode("pg.j"), AppContext.application!!.cacheDir)
                    Logger2.logDebug(
                        StringDecoder.decode("mentPublishManagerMo"),
                        StringDecoder.decode("umbFile path = th") + cacheFile.absolutePath
                    )
                    var thumUrl_ = ""
                    // The thumbnail is uploaded only when a frame exists and compressTo returns
                    // true; it passes null callbacks, so its progress is not reported, and any
                    // failure leaves the name empty.
                    if (bitmap != null && withContext(Dispatchers.IO) {
                            bitmap.compressTo(cacheFile)
                        }) {
                        thumUrl_ = upload(
                            LocalMedia().apply {
                                path = cacheFile.absolutePath
                                duration = 0
                                mimeType = "age/jpegim".substring(8, 10) + "age/jpegim".substring(0, 8)
                            }, "mentmo".substring(4, 6) + "mentmo".substring(0, 4), null, null, null
                        ).getOrNull()?.getData()?.filename ?: ""
                    } else {
                        // When no thumbnail could be written, the name comes from
                        // StringMatcher.resolve and the blank check below decides whether the main
                        // upload runs.
                        thumUrl_ = StringMatcher.resolve(
                            "umb bitmap copy errorth",
                            StringDecoder.decode("mentPublishManagerMo"),
                            ""
                        )
                    }
                    // The temporary frame file is removed before the main upload, on both the
                    // success and the fallback path.
                    cacheFile.delete()
                    // Progress is turned into a percentage, e.g. 250 of 1000 bytes gives 25; the
                    // attachment gets the thumbnail name before it is forwarded. onFailure covers
                    // only thrown exceptions, because a failed response already reports through
                    // errorCallback inside upload.
                    if (!thumUrl_.isBlank()) upload(media, "mentmo".substring(4, 6) + "mentmo".substring(0, 4),
                        progressCallback = { sent, total ->
                            progressCallback?.invoke(uploadId, (sent.toFloat() / total * 100).toInt())
                        },
                        attachCallback = { attachment ->
                            attachment.setThumbUrl(thumUrl_)
                            attachCallback?.invoke(uploadId, attachment)
                        },
                        errorCallback = { errorCallback?.invoke(uploadId) })
                        .onFailure { errorCallback?.invoke(uploadId) }
                    else {
                        // With a blank thumbnail name the main media is never uploaded; the case
                        // is logged and reported as an error.
                        LogHelper.report(
                            "umb url emptyth", 13, 15, "umb url emptyth".substring(0, 13),
                            "mentPublishManagerMo".substring(18, 20) + "mentPublishManagerMo".substring(0, 18)
                        )
                        errorCallback?.invoke(uploadId)
                    }
                } else {
                    upload(media, StringDecoder.decode("mentmo"),
                        { sent, total ->
                            progressCallback?.invoke(uploadId, (sent.toFloat() / total * 100).toInt())
                        },
                        { attachment -> attachCallback?.invoke(uploadId, attachment) },
                        { errorCallback?.invoke(uploadId) })
                        .onFailure { errorCallback?.invoke(uploadId) }
                }
            }
        }
        tasks[uploadId] = task
        return uploadId
    }

    /**
     * Holds one upload's id, media and id-taking callbacks; job is assigned right after
     * construction by startUpload.
     */
    class UploadTask(
        val scope: CoroutineScope,
        val uploadId: String,
        val media: LocalMedia,
        val progressCallback: ((String, Int) -> Unit)?,
        val attachCallback: ((String, ContentAttach) -> Unit)?,
        val errorCallback: ((String) -> Unit)?
    ) {
        var job: Job? = null

        /**
         * Gets a target for a generated remote path, then PUTs the file. If both steps succeed, a
         * ContentAttach with the local path as image URL and the server filename as URL goes to
         * attachCallback; otherwise errorCallback runs once. The response is returned whenever
         * nothing throws, so a failed Result means an exception.
         */
        suspend fun upload(
            media: LocalMedia,
            type: String,
            progressCallback: ((Long, Long) -> Unit)?,
            attachCallback: ((ContentAttach) -> Unit)?,
            errorCallback: (() -> Unit)?
        ): Result<ApiResponse<CheckUpload>> = runCatching {
            val realPath = resolvePath(media)
            val remotePath = buildRemotePath(File(realPath))
            val response = ApiServiceFactory.create2(AssetService::class.java, true, true)
                .uploadImage(remotePath, type)
            if (response.isSuccess()) {
                if (MediaUploader.uploadFile(response.getData() as CheckUpload, realPath, media.mimeType, progressCallback).success) {
                    val attachment = ContentAttach()
                    attachment.setImgUrl(realPath)
                    attachment.setUrl((response.getData() as CheckUpload).filename)
                    attachCallback?.invoke(attachment)
                    return@runCatching response
                }
                errorCallback?.invoke()
                return@runCatching response
            }
            errorCallback?.invoke()
            response
        }

        companion object {
            // 依次选择可用的本地文件路径
            fun resolvePath(media: LocalMedia): String =
                when {
                    // Paths are tried in a fixed order: compressed, then cut, then on Android Q
                    // and later androidQToPath, realPath and path, falling back to path on older
                    // versions.
                    media.isCompressed -> media.compressPath
                    media.isCut -> media.cutPath
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> media.androidQToPath ?: media.realPath ?: media.path
                    else -> media.path
                }


            /**
             * 构建远程路径和文件名
             */
            private fun buildRemotePath(picFile: File): String {
                // The device value may be null, and both the template and StringBuilder.append
                // then write it as the text "null".
                val deviceField = DeviceInfo2.collectInfo()[StringDecoder.decode("man")] as String?
                val uuid = UUID.randomUUID().toString()
                // 扩展名
                val name = picFile.name
                val dotIndex = name.lastIndexOf(StringDecoder.decode("."))
                // The extension is taken after the last dot, e.g. "clip.final.mp4" gives "mp4"; a
                // name ending in a dot gives an empty extension.
                val extension = if (dotIndex >= 0) name.substring(dotIndex + 1) else StringDecoder.decode("")


                // With an extension the path is the decoded prefix, device value, "/", uuid, "."
                // and extension; without one StringHelper.build combines the same builder with a
                // literal suffix.
                return if (extension.isNotEmpty()) {
                    "${StringDecoder.decode("p/recycle/1m/client/upload/tm")}$deviceField/$uuid.$extension"
                } else {
                    StringHelper.build(
                        "ng.p",
                        StringBuilder().append(StringDecoder.decode("p/recycle/1m/client/upload/tm"))
                            .append(deviceField).append('/').append(uuid)
                    )
                }
            }
        }
    }

    /**
     * Each call launches a separate coroutine on the IO dispatcher, so the order in which
     * listeners see consecutive events is not fixed.
     */
    private fun ProgressReporter(uploadId: String, percent: Int) {
        scope.launch {
            listeners.forEach { it.onProgress(percent, uploadId) }
        }
    }

    private fun ErrorReporter(uploadId: String) {
        scope.launch {
            listeners.forEach { it.onError(uploadId) }
        }
    }

    private fun AttachReporter(uploadId: String, attachment: ContentAttach) {
        scope.launch {
            listeners.forEach { it.onSuccess(uploadId, attachment) }
        }
    }

    // 上传文件
    @JvmStatic
    fun uploadFile(
        manointRes: CheckUpload,
        realFilePath: String,
        mimeType: String,
        uploadProgress: ((Long, Long)->Unit)?,
    ): UploadResult {
        val result = UploadResult()
        val originalFile = File(realFilePath)
        if (!originalFile.isFile) {
            // A missing or non-regular file fails at once without any network call and with
            // success left false.
            result.message = "File failis".substring(9, 11) + "File failis".substring(0, 9)
            return result
        }

        val RETRY_TIME = 3

        // min with Long.MAX_VALUE always yields the file length, which becomes the body length;
        // uploadProgress is handed to the body to report bytes sent.
        val fileBody = UploadRequestBody(
            min(originalFile.length(),Long.MAX_VALUE),mimeType,
            FileStreamAction(originalFile),
            uploadProgress
        )
        val request: Request = Request.Builder()
            .url(manointRes.urlPut ?: "")
            .put(fileBody)
            .build()

        val okHttpClient: OkHttpClient = ViewUtils.createHttpClient()

        // Attempts run 0, 1 and 2. A non-success code or a timeout records a message and tries
        // again, and any other IOException records a message and stops.
        for (attempt in 0..<RETRY_TIME) {
            try {
                val response = okHttpClient.newCall(request).execute()
                val bodyString = StringDecoder.decode("S Response: code=OS") + response.code +
                        StringDecoder.decode("esponse= r") + response
                Logger2.logInfo(StringDecoder.decode("mentPublishManagerMo"), bodyString)
                // Only the status code and the response's text form are used, so the response is
                // closed before its status is checked and the body is never read.
                response.close()
                if (!response.isSuccessful) {
                    result.message = bodyString
                    continue
                } else {
                    // This is the only place success becomes true, and it ends the loop.
                    result.success = response.isSuccessful
                    break
                }
            } catch (e: SocketTimeoutException) {
                // The attempt number is 1-based in the message, e.g. the second try reports 2.
                val errorMsg = StringDecoder.decode("load timeout (attempt Up") + (attempt + 1) +
                        StringDecoder.decode(" ):") + e.message
                Logger2.logError(StringDecoder.decode("mentPublishManagerMo"), errorMsg)
                result.message = errorMsg
            } catch (ex: IOException) {
                val builder = StringBuilder()
                StringAppender.append("twork error: Ne", 13, 15, "twork error: Ne".substring(0, 13), builder)
                val errorMsg = builder.append(ex.message).toString()
                Logger2.logError(
                    "mentPublishManagerMo".substring(18, 20) + "mentPublishManagerMo".substring(0, 18),
                    errorMsg
                )
                result.message = errorMsg
                break
            }
        }

        // After three failed attempts success stays false and message holds the last error.
        return result
    }
}
