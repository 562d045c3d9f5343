package app.profile2

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import app.analytics4.EventLogger
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api3.ContentService
import app.api3.UploadApi
import app.base3.ObservableViewModel
import com.luck.picture.lib.entity.LocalMedia
import app.config12.AppInfoProvider
import app.core4.AppContext
import app.kv.ViewUtils
import app.live.ui2.ImageUtils
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.config13.Logger2
import media.BitmapSaver
import media.ExifUtils
import com.luck.picture.lib.tools.SdkVersionUtils
import jalsazo.camvideo.live.DatingApplication
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.CheckUpload
import jalsazo.camvideo.live.lib_commons.model.ContentAttach
import jalsazo.camvideo.live.lib_commons.model.ContentData
import app.net9.ApiServiceFactory
import okhttp3.Request
import app.call.TextResHelper
import app.call.FileUploadJob
import jalsazo.camvideo.live.lib_commons.model.web.UploadStatus
import app.network9.ApiResponse
import com.jalsazo.lib.ralratia.ServiceLocator
import strings.StringDecoder
import app.flags.StringAppender

/**
 * Holds the upload state for gallery media: compressAndUpload turns a picked item into a rotated
 * cached copy, asks the server about it by md5, uploads the bytes if needed, then submits the
 * content and fetches its detail. Results reach observers through the LiveData fields, and every
 * setValue happens on Main. Failure text goes through the inherited observable.
 */
class MediaUploadViewModel : ObservableViewModel<String>() {

    /**
     * Set to the big image URL of the attachment once content is created; for pictures this is the
     * remote URL, otherwise the local temp path.
     */
    @JvmField val urlLiveData = MutableLiveData<String>()
    @JvmField val pathLiveData = MutableLiveData<String>()
    val contentLiveData = MutableLiveData<ContentData>()
    val attachLiveData = MutableLiveData<ContentData>()
    val mediaTypeLiveData = MutableLiveData<Int>()

    /** Whether the last upload created its content: true with the content, false with [postResult]. */
    val creationResult = MutableLiveData<Boolean>()

    /**
     * The item id of the last created content, written only by applyContentData.
     */
    @JvmField var selectedPath: String? = null

    /** The avatar check response of the last avatar upload, as JSON (AvatarUploadTask keeps it when the server sent one). */
    @JvmField var avatarCheckJson: String? = null

    /** The outcome of each file sent by [upload]. */
    val uploadStatusLiveData = MutableLiveData<UploadStatus>()

    /**
     * Uploads the given files (content uris, or local paths) one after another through
     * FileUploadJob; each outcome comes through [uploadStatusLiveData].
     */
    fun upload(items: List<String>) {
        // Files are sent one at a time in list order, so a slow file delays the ones after it, and
        // each FileUploadJob posts its own status.
        viewModelScope.launch(Dispatchers.IO) {
            for (item in items) {
                // A leading slash marks a local file path; anything else is parsed as a uri
                // string, such as a content uri.
                val uri = if (item.startsWith("/")) Uri.fromFile(File(item)) else Uri.parse(item)
                FileUploadJob(uri, AppContext.application, uploadStatusLiveData).run()
            }
        }
    }

    /**
     * Runs the whole compress and upload chain off the main thread, because compressAndUpload
     * decodes and writes bitmaps synchronously before it launches its network work.
     */
    fun startUpload(media: LocalMedia?) {
        viewModelScope.launch(Dispatchers.IO) {
            compressAndUpload(media)
        }
    }

    /**
     * Returns silently, posting nothing, when media is null, no path resolves, or the md5 cannot
     * be computed. compressPath is passed through unchanged to uploadFromUser.
     */
    fun compressAndUpload(media: LocalMedia?, compressPath: String = "") {
        if (media == null) return
        val fileSize = media.size

        // 获取文件路径
        val originalPath = if (media.isCompressed) {
            media.compressPath
        } else if (media.isCut) {
            media.cutPath
        } else {
            // The source path is picked in priority order: compressed copy, then cropped copy,
            // then on Q and above androidQToPath falling back to realPath, else path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                media.androidQToPath ?: media.realPath
            } else {
                media.path
            }
        } ?: return

        // 旋转角度校正逻辑
        val context = AppContext.application
        // The orientation read here is only logged; the rotation below uses media.orientation.
        val degree = ExifUtils.readOrientation(context, originalPath)
        Logger2.logInfo(StringDecoder.decode("-uploaddq"), StringDecoder.decode("gree=de") + degree)

        // 生成旋转后的 Bitmap
        val bitmap = BitmapFactory.decodeFile(originalPath)
        // The rotation comes from media.orientation, not from the EXIF degree read above, so an
        // orientation of 0 leaves the bitmap unrotated.
        val rotatedBitmap = ImageUtils.rotateBitmap(bitmap, media.orientation)

        // The cached copy is named by the current time in milliseconds, so two uploads started in
        // the same millisecond write the same file.
        val tempPath = DatingApplication.instance!!.cacheDir.path + "/" + System.currentTimeMillis()
        BitmapSaver.saveBitmap(rotatedBitmap, File(tempPath))

        // The md5 is taken from the rotated cached copy, not from the original, so the server
        // check matches the bytes that are later uploaded.
        val md5 = ImageUtils.fileMd5(tempPath) ?: return

        // 类型判定
        val type = if (media.mimeType.contains(StringDecoder.decode("ageim"), false))
            StringDecoder.decode("p") else StringDecoder.decode("v")

        // 统计日志
        val logger = EventLogger(StringDecoder.decode("fo_upload_galleryin"))
        logger.putParam(StringDecoder.decode("pety"), type)
        logger.putParam(StringDecoder.decode("zesi"), fileSize.toString())
        logger.send()

        // A second coroutine does the network part, so this function returns before any result is
        // posted.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                Logger2.logDebug(StringDecoder.decode("-UploadViewModeldq"), StringDecoder.decode("pe:ty") + type + StringDecoder.decode("ileSize:,f") + fileSize + StringDecoder.decode("ileMd5:,f") + md5)
                // 发起校验/上传申请
                val api = ApiServiceFactory.create2(UploadApi::class.java, true, true)
                val response = api.uploadByMetaUser(type, md5, fileSize)

                // A 206 status leads to uploading the file to the returned address before
                // submitting; any other success submits straight away, without uploading.
                if (response.status == 206) {
                    galleryUpload(fileSize, media, tempPath, compressPath, type, response)
                } else if (response.isSuccess) {
                    val evt = EventLogger(StringDecoder.decode("fo_upload_gallery_resin"))
                    evt.putParam(StringDecoder.decode("atusst"), StringDecoder.decode("1"))
                    evt.putParam(StringDecoder.decode("pety"), type)
                    evt.putParam(StringDecoder.decode("zesi"), fileSize.toString())
                    evt.send()
                    submitContent(type, response, tempPath, compressPath)
                } else {
                    withContext(Dispatchers.Main) {
                        postResult(type, response.msg)
                        val evt = EventLogger(StringDecoder.decode("fo_upload_gallery_resin"))
                        evt.putParam(StringDecoder.decode("atusst"), StringDecoder.decode("0"))
                        evt.putParam(StringDecoder.decode("pety"), type)
                        evt.putParam(StringDecoder.decode("zesi"), fileSize.toString())
                        evt.putParam(StringDecoder.decode("gms"), response.msg)
                        evt.send()
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // Exceptions post their message directly, so unlike postResult they leave
                    // creationResult and mediaTypeLiveData untouched.
                    observable.setValue(e.message ?: TextResHelper.getStringById(R.string.rsf))
                    val evt = EventLogger(StringDecoder.decode("fo_upload_gallery_resin"))
                    evt.putParam(StringDecoder.decode("atusst"), StringDecoder.decode("0"))
                    evt.putParam(StringDecoder.decode("pety"), type)
                    evt.putParam(StringDecoder.decode("zesi"), fileSize.toString())
                    evt.putParam(StringDecoder.decode("gms"), e.message)
                    evt.send()
                }
            }
        }
    }

    // Uploads the file to the returned storage address, then submits the content
    private suspend fun galleryUpload(fileSize: Long, media: LocalMedia, tempPath: String, compressPath: String, type: String, response: ApiResponse<CheckUpload>) {
        // uploadFile blocks on the network call, so this IO context keeps it off the caller's
        // thread whatever dispatcher that is.
        withContext(Dispatchers.IO) {
            if (uploadFile(response.data, tempPath)) {
                submitContent(type, response, tempPath, compressPath)
            } else {
                withContext(Dispatchers.Main) {
                    // A null message makes postResult fall back to the default failure string.
                    postResult(type, null)
                }
            }
        }
    }

    suspend fun submitContent(type: String, response: ApiResponse<CheckUpload>, tempPath: String, compressPath: String) {
        try {
            // The audio flag is 1 only for the type "a"; for example "v" gives 0.
            val isAudio = if (type == "a") 1 else 0
            val api = ApiServiceFactory.create2(UploadApi::class.java, true, true)
            // A missing filename is sent as an empty string rather than stopping the submit.
            val entity = api.uploadFromUser(type, isAudio, response.data.filename ?: "", compressPath)

            if (entity.isSuccess) {
                val contentService = ApiServiceFactory.create2(ContentService::class.java, true, true)
                val detailAv = contentService.getContentDetail(entity.itemId ?: "")

                if (detailAv.isSuccess) {
                    val data = detailAv.data
                    val id = data.itemId
                    val attachList = data.attachment
                    // An empty attachment list makes get(0) throw, which the catch below turns
                    // into a failure result; a null list leaves attach null.
                    val attach = attachList?.get(0)

                    // Both attachment URLs point at the local cached copy, so observers can show
                    // the file without downloading it.
                    attach?.imgUrl = tempPath
                    attach?.imgBigUrl = tempPath

                    // Only pictures get a remote big image URL, built from the filename the check
                    // response returned.
                    if (data.attachmentType == "picture") {
                        // 构造大图 URL
                        val filename = response.data.filename
                        if (filename != null && attach != null) {
                            attach.imgBigUrl = buildImageUrl(filename)
                        }
                    }

                    // applyContentData calls setValue, which needs the main thread.
                    withContext(Dispatchers.Main) {
                        applyContentData(data, id, attach)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        postResult(type, detailAv.msg)
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    postResult(type, entity.msg)
                }
            }
        } catch (e: Exception) {
            // This catch runs on the caller's dispatcher, not Main, so postResult, which calls
            // setValue, is switched to Main. Callers here run on IO.
            val builder = StringBuilder()
            StringAppender.appendParts("load failed,type=up", 17, 19, "load failed,type=up".substring(0, 17), builder)
            withContext(Dispatchers.Main) {
                postResult(type, builder.append(type).toString())
            }
        }
    }

    /**
     * Must be called on Main. It publishes the URL and content before setting creationResult to
     * true, so an observer of creationResult can read the other values already set.
     */
    private fun applyContentData(data: ContentData, itemId: String?, attach: ContentAttach?) {
        selectedPath = itemId
        urlLiveData.setValue(attach?.imgBigUrl)
        contentLiveData.setValue(data)
        creationResult.setValue(true)
    }

    /**
     * Returns false when the path is not a regular file, when the PUT throws IOException, or when
     * the status is anything but 200, such as 201 or 204.
     */
    fun uploadFile(upload: CheckUpload, path: String): Boolean {
        val file = File(path)
        if (!file.isFile) return false

        val body = FileRequestBody(file)
        val request = Request.Builder().url(upload.urlPut ?: "").put(body).build()
        val client = ViewUtils.createHttpClient()
        return try {
            val response = client.newCall(request).execute()
            // use closes the response, which releases its connection even though the body is never
            // read.
            response.use { it.code == 200 }
        } catch (e: IOException) {
            false
        }
    }

    companion object {
        @JvmStatic
        fun getMediaPath(media: LocalMedia?): String? {
            if (media == null) return null
            if (media.isCut) return media.cutPath

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                media.androidQToPath ?: media.realPath
            } else {
                media.path
            }
        }

        @JvmStatic
        fun buildImageUrl(path: String): String {
            val info = ServiceLocator.get(AppInfoProvider::class.java) as AppInfoProvider
            val uid = info.roomId
            val builder = StringBuilder()
            StringAppender.appendParts("tps://res-fq.ht", 13, 15, "tps://res-fq.ht".substring(0, 13), builder)
            return builder.append(uid).append('/').append(path).toString()
        }
    }

    /**
     * Must be called on Main because it uses setValue. The media type maps "v" to 2, "a" to 3 and
     * anything else, null included, to 1, and creationResult goes to false.
     */
    fun postResult(type: String?, msg: String?) {
        observable.setValue(msg ?: TextResHelper.getStringById(R.string.rsf))
        val mediaType = if (type == "v") 2 else if (type == "a") 3 else 1
        mediaTypeLiveData.setValue(mediaType)
        creationResult.setValue(false)
    }

    object MediaPathResolver {

        /**
         * On Q and above it picks compressPath when non-empty, else path. Below Q it takes the
         * first non-empty of compressPath, realPath, path and androidQToPath, and may still return
         * null or an empty string.
         */
        @JvmStatic
        fun resolvePath(media: LocalMedia?): String? {
            if (SdkVersionUtils.isQ()) {
                return if (!TextUtils.isEmpty(media?.compressPath)) {
                    media?.compressPath
                } else {
                    media?.path
                }
            } else {
                val compressPath = media?.compressPath
                val tag = "-UploadViewModeldq".substring(16, 18) + "-UploadViewModeldq".substring(0, 16)
                val builder = StringBuilder()
                StringAppender.appendParts("tVideo compressPath=ge", 20, 22, "tVideo compressPath=ge".substring(0, 20), builder)
                Logger2.logDebug(tag, builder.append(compressPath).toString())
                var path = compressPath
                if (TextUtils.isEmpty(path)) {
                    path = media?.realPath
                }
                if (TextUtils.isEmpty(path)) {
                    path = media?.path
                }
                if (TextUtils.isEmpty(path)) {
                    path = media?.androidQToPath
                }
                return path
            }
        }
    }
}
